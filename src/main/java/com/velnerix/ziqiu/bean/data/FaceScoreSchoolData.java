/*
 * Response whose data field is a list of FaceScoreMain entries, unlike FaceScoreCityData's single
 * object.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.FaceScoreMain;

import java.util.List;

public class FaceScoreSchoolData extends BaseData {
	@Expose
	public List<FaceScoreMain> data;

}
