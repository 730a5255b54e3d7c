/*
 * Bundles an account's top-up summary with its history. It holds the mobile, level, current and
 * total amounts, an isAlipay flag, and a list of Topups rows, each with a type, amounts, datetime
 * and status.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;

import java.util.List;

/**
 * 履行： 充值记录
 */

public class TopupRecord implements IObject {

    /**
     * mobile : string
     * level : 0
     * curQiuMoney : 0
     * curMoney : 0
     * totalQiuMoney : 0
     * totalMoney : 0
     * isAlipay : 0
     * list : [{"type":0,"qiuMoney":0,"rmbMoney":0,"datetime":0,"status":0}]
     */

    @Expose  public String    mobile;
    @Expose  public int       level;
    /**
     * curQiuMoney is a long but totalQiuMoney is an int, so only the current amount can hold
     * values above 2147483647.
     */
    @Expose  public long      curQiuMoney;
    @Expose  public double    curMoney;
    @Expose  public int       totalQiuMoney;
    @Expose  public double    totalMoney;
    @Expose  public int       isAlipay;
    @Expose  public List<Topups> list;

    /**
     * Each row gives one entry's int qiuMoney, double rmbMoney, long datetime and int type and
     * status codes.
     */
    public class Topups {
        /**
         * type : 0
         * qiuMoney : 0
         * rmbMoney : 0
         * datetime : 0
         * status : 0
         */

        @Expose public int type;
        @Expose public int qiuMoney;
        @Expose public double rmbMoney;
        @Expose public long datetime;
        @Expose public int status;
    }

}
