/*
 * Price details read by Gson: an int type, plus text, price and deductingPrice, all three held as
 * doubles.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;

/**
 * 履行： 是否锁图片时的价格
 */

public class UpdateValue implements IObject {
    /**
     * type : 0
     * text : 0
     * price : 0
     * deductingPrice : 0
     */
    @Expose  public int type;
    @Expose  public double text;
    @Expose  public double price;
    @Expose  public double deductingPrice;
}
