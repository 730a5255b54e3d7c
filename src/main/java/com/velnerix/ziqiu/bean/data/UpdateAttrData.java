/*
 * Response holding one UpdateAttr object as data, with the inherited status fields.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.UpdateAttr;

public class UpdateAttrData extends BaseData {
	@Expose
	public UpdateAttr data;
}
