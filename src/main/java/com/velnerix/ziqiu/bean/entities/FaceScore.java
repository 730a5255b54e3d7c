/*
 * Five string fields read by Gson. Ranking and time stay strings here, so no numeric parsing
 * happens in this class.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;

/**
 * 履行： 成绩单信息
 */

public class FaceScore implements IObject{
    @Expose public String name;
    @Expose public String time;
    @Expose public String imgUrl;
    @Expose public String result;
    @Expose public String ranking;
}
