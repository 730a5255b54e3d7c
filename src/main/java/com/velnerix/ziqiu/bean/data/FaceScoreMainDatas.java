/*
 * Outer response whose data is a FaceScoreMainData, which also extends BaseData and so has its own
 * respcode and msg.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;

public class FaceScoreMainDatas extends BaseData {
	@Expose
	public FaceScoreMainData data;

}
