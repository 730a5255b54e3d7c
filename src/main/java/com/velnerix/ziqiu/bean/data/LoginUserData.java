/*
 * Login response holding the User as data and a token string beside it.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.User;

public class LoginUserData extends BaseData {
	@Expose
	public User data;
	@Expose
	public String token;
}
