/*
 * Gson reads all three values into String fields, even though the sample shows qiuMoney and
 * totalMoney as numbers.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;

public class Alipay {
    /**
     * qiuMoney : 0
     * text : string
     * totalMoney : 0
     */
    @Expose
    public String qiuMoney;
    @Expose
    public String text;
    @Expose
    public String totalMoney;
}
