/*
 * One gift bill entry read by Gson: a uid, type, id, note, a long create_time and a long
 * totalPrice.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;

public class PresentBillBean implements IObject{

    /**
     * uid : 0
     * create_time : 0
     * type : 0
     * id : 0
     * totalPrice : 0
     * note : string
     */
    @Expose public int uid;
    @Expose public long create_time;
    @Expose public int type;
    @Expose public int id;
    @Expose public long totalPrice;
    @Expose public String note;
}
