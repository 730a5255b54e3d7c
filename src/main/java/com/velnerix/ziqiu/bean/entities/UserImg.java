/*
 * One image or video entry read by Gson: url, type, isReport and videoUrl.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;

public class UserImg implements IObject {

    /**
     * url : string
     * type : 0
     * isReport : 0
     * videoUrl : string
     */
    @Expose  public String url;
    @Expose  public int type;
    @Expose public int isReport;
    @Expose public String videoUrl;
    public boolean isSelected = false;
}
