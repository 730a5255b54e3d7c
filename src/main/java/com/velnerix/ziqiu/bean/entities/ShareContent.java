package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;

/**
 * All four fields are strings and stay null, not empty, when their key is absent.
 */
public class ShareContent implements IObject {
    /**
     * title : string
     * text : string
     * imageUrl : string
     * htmlUrl : string
     */
    @Expose
    public String title;
    @Expose
    public String text;
    @Expose
    public String imageUrl;
    @Expose
    public String htmlUrl;
}
