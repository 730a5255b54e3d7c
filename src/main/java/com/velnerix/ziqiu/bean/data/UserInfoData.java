/*
 * Response holding one UserInfo object as data, with the inherited status fields.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.UserInfo;

public class UserInfoData extends BaseData {
	@Expose
	public UserInfo data;
}
