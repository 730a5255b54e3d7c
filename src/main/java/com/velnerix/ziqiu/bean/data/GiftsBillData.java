/*
 * Response whose data field is a list of MyPresent entries, next to the inherited status fields.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.MyPresent;

import java.util.List;

public class GiftsBillData extends BaseData {
	@Expose
	public List<MyPresent> data;
}
