/*
 * Response holding one FaceScoreTop500 as data, with the inherited status fields.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.FaceScoreTop500;

public class FaceScoreTop500Data extends BaseData {
	@Expose
	public FaceScoreTop500 data;

}
