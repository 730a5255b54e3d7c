/*
 * Response whose data field is a plain list of strings, next to respcode and msg.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;

import java.util.List;

public class StringData extends BaseData {
	@Expose
	public List<String> data;
}
