/*
 * Response whose data field is a list of PresentBillBean entries, next to the inherited status
 * fields.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.PresentBillBean;

import java.util.List;

public class PresnentBillData extends BaseData {
	@Expose
	public List<PresentBillBean> data;
}
