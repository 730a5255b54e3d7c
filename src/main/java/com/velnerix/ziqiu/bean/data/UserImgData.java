/*
 * Response holding a list of UserImg entries plus two int flags, isFollow and isPk. Both flags
 * default to 0 when absent.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.UserImg;

import java.util.List;

public class UserImgData extends BaseData {
	@Expose
	public int isFollow;
	@Expose
	public int isPk;
	@Expose
	public List<UserImg> data;
}
