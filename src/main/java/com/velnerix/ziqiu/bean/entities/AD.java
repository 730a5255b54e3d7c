/*
 * Holds one advertisement entry as Gson fills it from JSON: a title, an image string and an html
 * string.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;

public class AD implements IObject {
    /**
     * title : string
     * img : string
     * html : string
     */
    @Expose
    public String title;
    @Expose
    public String img;
    @Expose
    public String html;
}
