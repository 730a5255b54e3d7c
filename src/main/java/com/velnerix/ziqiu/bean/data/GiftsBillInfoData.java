/*
 * Response holding one MyPresentInfo as data, with the inherited status fields.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.MyPresentInfo;

public class GiftsBillInfoData extends BaseData {
   @Expose
   public MyPresentInfo data;
}
