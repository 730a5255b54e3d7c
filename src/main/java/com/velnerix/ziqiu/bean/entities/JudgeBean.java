/*
 * Plain holder for a level and a reviewCount, set through the constructor or the public fields.
 */
package com.velnerix.ziqiu.bean.entities;

public class JudgeBean {
    public JudgeBean(int level, int reviewCount) {
        this.level = level;
        this.reviewCount = reviewCount;
    }

    public int level;
    public int reviewCount;
}
