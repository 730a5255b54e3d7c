/*
 * Response holding a list of VisitRecorder entries together with two ints, totalRow and isSee.
 * Both ints stay 0 when missing from the JSON.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.VisitRecorder;

import java.util.List;

public class VisitRecorderData extends BaseData {
	@Expose
	public int totalRow;
	@Expose
	public int isSee;
	@Expose
	public List<VisitRecorder> data;
}
