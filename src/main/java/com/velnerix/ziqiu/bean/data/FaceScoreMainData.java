/*
 * Groups FaceScoreMain entries under four keys: two single objects and two lists. Gson matches
 * each key by its exact field name, shoolMatch included.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.FaceScoreMain;

import java.util.List;

public class FaceScoreMainData extends BaseData {
	@Expose
	public FaceScoreMain chinaMatch;
	@Expose
	public FaceScoreMain cityMatch;
	@Expose
	public List<FaceScoreMain> shoolMatch;
	@Expose
	public List<FaceScoreMain> matchs;
}
