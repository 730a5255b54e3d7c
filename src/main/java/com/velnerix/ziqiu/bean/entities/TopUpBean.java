/*
 * One top-up option read by Gson: an id, an int qiuMoney amount and a double price.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;

/**
 * 履行： 充值
 */

public class TopUpBean implements IObject {

    /**
     * id : 0
     * qiuMoney : 0
     * price : 0
     */
    @Expose public int id;
    @Expose public int qiuMoney;
    @Expose public double price;
}
