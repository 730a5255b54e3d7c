/*
 * Response holding one Withdrawals object as data, with the inherited status fields.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.Withdrawals;

public class WithdrawalsData extends BaseData {
	@Expose
	public Withdrawals data;
}
