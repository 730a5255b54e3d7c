/*
 * Pairs a uid with an avatar URL. The constructor takes avatorUrl first and uid second, the
 * reverse of the field order.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;

public class PraiseHeader implements IObject{
    @Expose public int uid;
    @Expose public String avatorUrl;

    public PraiseHeader(String avatorUrl, int uid) {
        this.uid = uid;
        this.avatorUrl = avatorUrl;
    }
}
