/*
 * Three int counters read by Gson from one reply: follows, fans and friends. Each stays 0 when its
 * key is missing.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;

public class RelationshipCount implements IObject {
    /**
     * followCount : 0
     * fansCount : 0
     * friendsCount : 0
     */
    @Expose  public int  followCount;
    @Expose  public int  fansCount;
    @Expose  public int  friendsCount;
}
