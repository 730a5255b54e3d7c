/*
 * Response holding one LoveRecordList as data, with the inherited status fields.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.LoveRecordList;

public class LoveRecordData extends BaseData {
	@Expose
	public LoveRecordList data;
}
