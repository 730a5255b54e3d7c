/*
 * Response holding one Images object as data, with the inherited status fields.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.Images;

public class ImagesData extends BaseData {
	@Expose
	public Images data;
}
