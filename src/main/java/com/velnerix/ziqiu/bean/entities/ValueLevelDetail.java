/*
 * Holds one level's summary with its text, amounts and a list of ValueLevel entries; every field
 * carries @Expose for Gson.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;

import java.util.List;

public class ValueLevelDetail implements IObject {
    @Expose
    public int level;
    @Expose
    public String effectiveText;
    @Expose
    public double chaPower;
    @Expose
    public long addQiuMoney;
    @Expose
    public List<ValueLevel> list;
    @Expose
    public String chaPowerInfoText;

    /**
     * Each ValueLevel has its own level field, separate from the outer level. As a non-static
     * inner class, each instance is tied to an enclosing ValueLevelDetail.
     */
    public class ValueLevel {
        @Expose
        public int type;
        @Expose
        public long price;
        @Expose
        public double money;
        @Expose
        public boolean isShow;
        @Expose
        public int level;
        @Expose
        public double authenticationMoney;
    }
}
