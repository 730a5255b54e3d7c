/*
 * Response whose data field is a list of Present entries, next to the inherited status fields.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.Present;

import java.util.List;

public class GivePresentData extends BaseData {
	@Expose
	public List<Present> data;
}
