/*
 * Stores a text string and a type string, set once in the constructor and kept in private fields.
 */
package com.velnerix.ziqiu.bean.entities;

/**
 * 履行： 用户列表基本属性
 */

public class MifUserAttr {

    private String text;
    private String type;

    public MifUserAttr(String text, String type) {
        this.text = text;
        this.type = type;
    }
}
