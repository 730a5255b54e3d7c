/*
 * Response carrying a list of AD entries alongside the status fields inherited from BaseData.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.AD;

import java.util.List;

public class AData extends BaseData{
	@Expose
	public List<AD> data;
}
