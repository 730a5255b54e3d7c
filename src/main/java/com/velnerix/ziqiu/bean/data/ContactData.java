/*
 * Response whose data field is a list of Contact entries, next to respcode and msg.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.Contact;

import java.util.List;

public class ContactData extends BaseData {
	@Expose
	public List<Contact> data;
}
