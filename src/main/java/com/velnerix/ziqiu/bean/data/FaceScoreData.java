/*
 * Response holding one FaceScore as data, with the inherited status fields.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.FaceScore;

public class FaceScoreData extends BaseData {
	@Expose
	public FaceScore data;

}
