/*
 * Response whose data field is a list of TopUpBean entries, next to the inherited status fields.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.TopUpBean;

import java.util.List;

public class TopUpData extends BaseData {
	@Expose
	public List<TopUpBean> data;
}
