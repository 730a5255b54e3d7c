/*
 * Response holding one Rose object as data, with the inherited status fields.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.Rose;

public class RoseData extends BaseData{
	@Expose
	public Rose data;
}
