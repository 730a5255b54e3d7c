/*
 * Collects filter and sort options for a search request. Most fields are boxed, so an option left
 * unset stays null, and Gson by default leaves null fields out when it writes JSON.
 */
package com.velnerix.ziqiu.bean.entities;

import com.velnerix.ziqiu.bean.IObject;

import java.util.ArrayList;

public class FaceLibraryRequestBean implements IObject {
    public Integer order;
    public Long activeTime;
    public Integer isVerify;
    public Integer orderType;
    public Double faceScoreFrom;
    public Double faceScoreTo;
    public Integer cityId;
    public Integer ageFrom;
    public Integer ageTo;
    public Integer levelFrom;
    public Integer levelTo;
    public ArrayList<Integer> positions;
    public String searchText;
    /**
     * A primitive, so it is always written and defaults to 0.
     */
    public int sex;
}
