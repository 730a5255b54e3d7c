/*
 * Response holding one UpdateValue object as data, with the inherited status fields.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.UpdateValue;

public class UpdateValueData extends BaseData {
	@Expose
	public UpdateValue data;
}
