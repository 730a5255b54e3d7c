/*
 * Models one feed post as Gson reads it. It holds the author's profile fields, the post's id,
 * time, text and counters, flags such as isFollow, isPraise and isReport, and a list of sized
 * images.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velnerix.ziqiu.bean.IObject;

import java.util.List;

public class Dynamic implements IObject {

    /**
     * uid : 0
     * avatorUrl : string
     * nickName : string
     * sex : 0
     * age : 0
     * level : 0
     * distance : 0
     * cityName : string
     * provinceName : string
     * id : 0
     * createDatetime : 0
     * isReport : 0
     * isCheck : 0
     * isFollow : 0
     * imgCount : 0
     * beauty : 0
     * beautyStage : 0
     * content : string
     * browsingNumber : 0
     * commentNumber : 0
     * praiseNumber : 0
     * isPraise : 0
     * imgs : [{"url":"string","width":0,"height":0}]
     */
    @Expose  public int uid;
    /**
     * hxid and userBgUrl do not appear in the sample above, but Gson still reads them when they
     * are present.
     */
    @Expose  public String hxid;
    @Expose  public String avatorUrl;
    @Expose  public String nickName;
    @Expose  public int sex;
    @Expose  public int age;
    @Expose  public int level;
    @Expose  public long distance;
    @Expose  public String cityName;
    @Expose  public String provinceName;
    /**
     * A boxed Integer, unlike the other int fields, so a missing id stays null instead of becoming
     * 0.
     */
    @Expose  public Integer id;
    @Expose  public long createDatetime;
    @Expose  public int isReport;
    @Expose  public int isCheck;
    @Expose  public int isFollow;
    @Expose  public int imgCount;
    @Expose  public double beauty;
    @Expose  public int beautyStage;
    /**
     * The JSON key is content, as in the sample, while Java code reads it as mood. The field can
     * be renamed without changing the key.
     */
    @Expose
    @SerializedName("content")
    public String mood;
    @Expose  public long browsingNumber;
    @Expose  public long commentNumber;
    @Expose  public long praiseNumber;
    @Expose  public int isPraise;
    /**
     * Each entry holds a url, width and height. The list stays null when the key is absent.
     */
    @Expose  public List<ImageWH> imgs;
    @Expose  public String userBgUrl;
}
