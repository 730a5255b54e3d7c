/*
 * Describes one visit record with the visitor's profile fields, all marked @Expose except
 * isChecked.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;

public class VisitRecorder implements IObject {
    @Expose
    public int oid;
    @Expose
    public long recordTime;
    @Expose
    public int uid;
    @Expose
    public String recordContent;
    @Expose
    public String nickName;
    @Expose
    public int age;
    @Expose
    public String avatorUrl;
    @Expose
    public int sex;
    public boolean isChecked;
}
