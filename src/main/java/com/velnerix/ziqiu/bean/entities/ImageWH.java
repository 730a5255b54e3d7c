/*
 * One image given by its URL together with integer width and height. Dynamic.imgs holds a list of
 * these.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;

public class ImageWH implements IObject {
    /**
     * url : string
     * width : 0
     * height : 0
     */
    @Expose  public String url;
    @Expose  public int width;
    @Expose  public int height;
}
