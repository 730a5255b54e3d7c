/*
 * Response whose data is a Gift, which carries the present list and the totals.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;

public class PresentData extends BaseData {
	@Expose
	public Gift data;
}
