/*
 * Response holding one TopupRecord object as data, with the inherited status fields.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.TopupRecord;

public class TopupRecordData extends BaseData {
	@Expose
	public TopupRecord data;
}
