package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;

/**
 * 履行： 颜值榜，颜值用户基本信息
 */

public class FaceLibraryUser implements IObject{
    /**
     * id : 0
     * uid : 0
     * image : string
     * level : 0
     * levelName : string
     * victoryDatetime : 0
     * lastActiveDate : 0
     * beauty : 0
     * beautyStage : 0
     * isCheck : 0
     * distance : 0
     */
    @Expose  public int id;
    @Expose  public int uid;
    @Expose  public String image;
    @Expose  public int level;
    @Expose  public String levelName;
    @Expose  public long victoryDatetime;
    @Expose  public long lastActiveDate;
    /**
     * beauty is a double, so fractional scores parse.
     */
    @Expose  public double beauty;
    @Expose  public int beautyStage;
    @Expose  public int isCheck;
    /**
     * distance is an int here but a long in Dynamic, so values past the int range fail to parse.
     */
    @Expose  public int distance;
}
