/*
 * Response whose data field holds a single Alipay object, plus the inherited status fields.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.Alipay;

public class AlipayData extends BaseData {
	@Expose
	public Alipay data;
}
