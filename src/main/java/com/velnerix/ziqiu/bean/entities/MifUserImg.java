/*
 * Wraps an int type that is fixed at construction and read back only through getType.
 */
package com.velnerix.ziqiu.bean.entities;

/**
 * 履行： 用户列表基本的图片信息
 */

public class MifUserImg {
    private int type;


    public MifUserImg(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
