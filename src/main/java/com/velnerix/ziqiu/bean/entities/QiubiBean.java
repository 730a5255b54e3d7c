/*
 * Plain holder for values passed to the constructor: the current, changed and total top-up counts
 * as doubles, and an int level. It has no Gson marks.
 */
package com.velnerix.ziqiu.bean.entities;

/**
 * 履行： 鱼丸对象
 */

public class QiubiBean {
    public QiubiBean(double qiubiCount, double changeQiubiCount, double totalTopupQiuCount, int level) {
        this.qiubiCount = qiubiCount;
        this.changeQiubiCount = changeQiubiCount;
        this.totalTopupQiuCount = totalTopupQiuCount;
        this.level = level;
    }

    public double qiubiCount;
    public double changeQiubiCount;
    public double totalTopupQiuCount;
    public int level;
}
