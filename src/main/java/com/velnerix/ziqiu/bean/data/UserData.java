/*
 * Response holding a single Contact as data; ContactData is the list form.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.Contact;

public class UserData extends BaseData {
	@Expose
	public Contact data;
}
