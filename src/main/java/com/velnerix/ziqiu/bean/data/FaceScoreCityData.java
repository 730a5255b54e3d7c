/*
 * Response holding one FaceScoreMain as data, with the inherited status fields.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.FaceScoreMain;

public class FaceScoreCityData extends BaseData {
	@Expose
	public FaceScoreMain data;
	
}
