/*
 * Paged form of the Dynamic response: data holds the Dynamic items and totalCount is a separate
 * int.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.Dynamic;

import java.util.List;

public class DynamicListData extends BaseData {
	@Expose
	public int totalCount;
	@Expose
	public List<Dynamic> data;
}
