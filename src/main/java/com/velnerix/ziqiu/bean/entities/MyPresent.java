package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;

/**
 * 履行： 我获得的礼物(详情)
 */

public class MyPresent implements IObject {


    /**
     * id : 0
     * name : string
     * iconUrl : string
     * type : 0
     * note : string
     * uid : 0
     * nickName : string
     * avatorUrl : string
     * create_time : 0
     * totalPrice : 0
     * count : 0
     * giftType : 0
     */
    @Expose  public int id;
    @Expose  public String name;
    @Expose  public String iconUrl;
    @Expose  public int type;
    @Expose  public String note;
    @Expose  public int uid;
    @Expose  public String nickName;
    @Expose  public String avatorUrl;
    /**
     * The field name create_time matches the snake-case JSON key, so renaming it needs a
     * SerializedName.
     */
    @Expose  public long create_time;
    /**
     * totalPrice is a long, so a fractional JSON value fails to parse.
     */
    @Expose  public long totalPrice;
    @Expose  public int count;
    @Expose  public int giftType;
}
