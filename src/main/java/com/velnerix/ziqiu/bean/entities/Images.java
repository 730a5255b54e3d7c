/*
 * Holds a video cover image string and a list of ImageBean entries, each pairing an img string
 * with a videoUrl.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;

import java.util.List;

public class Images implements IObject {
    @Expose
    public String videoImg;
    @Expose
    public List<ImageBean> images;

    class ImageBean {
        @Expose  public String img;
        @Expose  public String videoUrl;
    }
}
