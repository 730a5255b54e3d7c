/*
 * Plain title and image URL pair. It has no @Expose marks, unlike most neighbouring beans.
 */
package com.velnerix.ziqiu.bean.entities;

import com.velnerix.ziqiu.bean.IObject;

public class Banner implements IObject {
    public String title;
    public String imageUrl;
}
