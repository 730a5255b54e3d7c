/*
 * Pairs the list of Present items with the int curFunds, both read from the same reply.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;

import java.util.List;

/**
 * 履行： 送礼
 */

public class GivePresent implements IObject {

    @Expose  public List<Present> list;
    @Expose  public int curFunds;
}
