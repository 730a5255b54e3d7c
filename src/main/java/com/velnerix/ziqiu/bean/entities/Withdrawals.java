/*
 * Carries a text, an RMB amount as a double and an int prompt, each exposed to Gson.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;

public class Withdrawals implements IObject {
    @Expose
    public String text;
    @Expose
    public double rmbMoney;
    @Expose
    public int prompt;
}
