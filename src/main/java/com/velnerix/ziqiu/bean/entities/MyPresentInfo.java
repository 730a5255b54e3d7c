/*
 * Describes one gift record: its type, note, the nickname and avatar shown with it, the creation
 * time, the totals and a message, plus a list of PresentInfo rows.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;

import java.util.List;

public class MyPresentInfo implements IObject {
    @Expose  public int type;
    @Expose  public String note;
    @Expose  public String nickName;
    @Expose  public String avatorUrl;
    @Expose  public long createTime;
    /**
     * totalPrice is a whole-number long, while totalMoney on the next line is a double that can
     * carry fractions.
     */
    @Expose  public long totalPrice;
    @Expose  public double totalMoney;
    @Expose  public int totalCount;
    @Expose  public String msg;

    /**
     * Each row gives one gift's id, name, icon, price, count, giftType and uid.
     */
    public class PresentInfo {
        @Expose  public int id;
        @Expose  public String name;
        @Expose  public String iconUrl;
        @Expose  public long price;
        @Expose  public int count;
        @Expose  public int giftType;
        @Expose  public int uid;
    }

    @Expose  public List<PresentInfo> list;

}
