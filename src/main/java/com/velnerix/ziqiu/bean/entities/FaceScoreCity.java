/*
 * One ranking list: an id, a title, the UserInfo entries and a total. The total is read from JSON
 * and is not computed from users.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;

import java.util.List;

/**
 * 履行： 颜值排行本地数据
 */

public class FaceScoreCity implements IObject {
    @Expose  public int id;
    @Expose  public String title;
    @Expose  public List<UserInfo> users;
    @Expose  public int total;
}
