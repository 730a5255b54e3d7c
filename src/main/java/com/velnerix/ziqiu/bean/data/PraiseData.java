/*
 * Two flower counts plus an Integer array; the boxed elements allow JSON nulls inside data.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;

public class PraiseData extends BaseData {
	@Expose
	public int myFlowerCount;
	@Expose
	public int useFlowerCount;
	@Expose
	public Integer[] data;
}
