/*
 * Response that adds one code string to the inherited status code and message.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;

public class CodeData extends BaseData {
	@Expose
	public String code;
}
