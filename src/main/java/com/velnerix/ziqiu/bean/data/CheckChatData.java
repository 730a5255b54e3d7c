/*
 * Response carrying a CheckChat payload plus two flower counts. The counts are plain ints, so a
 * count missing from the JSON stays 0.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.CheckChat;

public class CheckChatData extends BaseData {
	@Expose
	public CheckChat data;
	@Expose
	public int myFlowerCount;
	@Expose
	public int useFlowerCount;
}
