/*
 * One gift in a list the user can pick from. Gson fills id, name, url, price and count from JSON.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;

/**
 * 履行： 礼物(列表)
 */

public class Present implements IObject{

    /**
     * id : 0
     * name : string
     * url : string
     * price : 0
     * count : 0
     */
    @Expose public int id;
    @Expose public String name;
    @Expose public String url;
    @Expose public double price;
    @Expose public int count;
    public boolean isSelected;
    public int selectCount;
}
