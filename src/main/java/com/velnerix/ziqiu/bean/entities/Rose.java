/*
 * Holds a single int count read by Gson. It stays 0 if the key is absent.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;

/**
 * 履行： 鲜花
 */

public class Rose implements IObject{
    @Expose
    public int count;
}
