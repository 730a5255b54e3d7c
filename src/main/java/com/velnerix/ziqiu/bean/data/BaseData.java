/*
 * Status code and message shared by every response class that extends this one; Gson also fills
 * fields inherited from it.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;

public class BaseData {
	@Expose
	public String respcode;
	@Expose
	public String msg;
}
