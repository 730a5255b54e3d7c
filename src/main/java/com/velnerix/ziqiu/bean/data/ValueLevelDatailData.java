/*
 * Response holding one ValueLevelDetail object as data, with the inherited status fields.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.ValueLevelDetail;

public class ValueLevelDatailData extends BaseData {
	@Expose
	public ValueLevelDetail data;
}
