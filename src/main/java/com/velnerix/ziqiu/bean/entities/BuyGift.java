package com.velnerix.ziqiu.bean.entities;

/**
 * 履行： 购买礼物
 */

public class BuyGift {

}
