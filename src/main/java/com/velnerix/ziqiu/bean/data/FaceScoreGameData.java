/*
 * Response whose data field is a list of FaceScoreGame entries, next to the inherited status
 * fields.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.FaceScoreGame;

import java.util.List;

public class FaceScoreGameData extends BaseData {
	@Expose
	public List<FaceScoreGame> data;

}
