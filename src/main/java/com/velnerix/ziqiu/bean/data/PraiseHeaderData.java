/*
 * Response whose data field is a list of PraiseHeader entries, next to the inherited status
 * fields.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.PraiseHeader;

import java.util.List;

public class PraiseHeaderData extends BaseData {
	@Expose
	public List<PraiseHeader> data;
}
