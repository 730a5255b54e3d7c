/*
 * A ranking list with an id, title, users and total. It also has a boxed cityId, which stays null
 * when the reply leaves it out.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;

import java.util.List;

/**
 * 履行： 主颜值排行信息
 */

public class FaceScoreMain implements IObject {
    @Expose  public int id;
    @Expose  public String title;
    @Expose  public Long cityId;
    @Expose  public List<UserInfo> users;
    @Expose  public int total;
}
