/*
 * Describes one comment as Gson reads it: the writer's uid, nickname, avatar, level, beauty score
 * and stage, plus the comment's id, time, text and isCheck flag.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;

public class Comment implements IObject {


    /**
     * uid : 0
     * avatorUrl : string
     * nickName : string
     * level : 0
     * beauty : 0
     * beautyStage : 0
     * id : 0
     * datetime : 0
     * content : string
     * isCheck : 0
     */
    @Expose  public int uid;
    @Expose  public String avatorUrl;
    @Expose  public String nickName;
    @Expose  public int level;
    @Expose  public double beauty;
    @Expose  public int beautyStage;
    @Expose  public int id;
    /**
     * Stored as a long, so values above int's 2147483647 limit still fit.
     */
    @Expose  public long datetime;
    @Expose  public String content;
    @Expose  public int isCheck;
}
