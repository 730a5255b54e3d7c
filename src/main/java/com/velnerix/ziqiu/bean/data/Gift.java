/*
 * Serializable through IObject rather than a BaseData response. It holds a Present list with an
 * int count and two double totals, and PresentData nests it as data.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;
import com.velnerix.ziqiu.bean.entities.Present;

import java.util.List;

public class Gift implements IObject {
	@Expose
	public List<Present> list;
	@Expose
	public int totalCount;
	@Expose
	public double totalPrice;
	@Expose
	public double rmbMoney;
}
