package com.velnerix.ziqiu.bean.entities;

import com.velnerix.ziqiu.bean.IObject;

/**
 * Same fields as FaceScore but without Expose marks; imgUrl is an int here.
 */
public class PersonScore implements IObject {
    public String name;
    public String ranking;
    public String time;
    public int imgUrl;
    public String result;
}
