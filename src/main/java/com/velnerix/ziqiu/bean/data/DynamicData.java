/*
 * Response holding a single Dynamic as data; DynamicListData is the list form.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.Dynamic;

public class DynamicData extends BaseData {
	@Expose
	public Dynamic data;
}
