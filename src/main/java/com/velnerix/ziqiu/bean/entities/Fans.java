/*
 * Minimal follower row: a user name and an avatar string, both read by Gson.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;

public class Fans implements IObject{

    @Expose  public String userName;
    @Expose  public String avatar;
}
