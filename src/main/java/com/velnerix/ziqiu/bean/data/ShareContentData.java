/*
 * Response holding one ShareContent object as data, with the inherited status fields.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.ShareContent;

public class ShareContentData extends BaseData {
	@Expose
	public ShareContent data;
	
}
