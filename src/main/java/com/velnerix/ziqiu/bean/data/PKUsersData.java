/*
 * Response holding one PKUsers object as data, with the inherited status fields.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.PKUsers;

public class PKUsersData extends BaseData {
	@Expose
	public PKUsers data;
}
