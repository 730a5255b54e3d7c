/*
 * Does not extend BaseData: it declares its own respcode but has no msg field. isFollow is an int,
 * so it reads as 0 when absent.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;

public class FollowData{
	@Expose
	public String respcode;
	@Expose
	public int isFollow;

}
