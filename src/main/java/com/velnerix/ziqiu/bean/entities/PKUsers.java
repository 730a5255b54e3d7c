/*
 * Describes one PK round as Gson reads it: its log id, title, level, sex and reviewCount, plus the
 * users taking part. Each user has an image or a video and an isLove flag.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velnerix.ziqiu.bean.IObject;

import java.util.List;

public class PKUsers implements IObject {

    /**
     * pkLogId : 0  //pkId
     * title : string
     * level : 0
     * sex : 0
     * reviewCount : 0
     * pkUsers : [{"uid":0,"nameNick":"string","image":"string","isVideo":0,"videoImg":"string","isLove":0}]
     */

    @Expose  public int pkLogId;
    @Expose  public String title;
    @Expose  public int level;
    @Expose  public int sex;
    @Expose  public int reviewCount;

    /**
     * The JSON key stays pkUsers, as in the sample, while Java code uses pkUserslist. The
     * annotation lets the field be renamed without changing the key.
     */
    @Expose
    @SerializedName("pkUsers")
    public List<PKUser> pkUserslist;

    public class PKUser {
        /**
         * uid : 0
         * nameNick : string
         * image : string
         * isVideo : 0  //0.图片 1.视频
         * videoImg : string   //没有时为空
         * isLove : 0
         */
        @Expose  public int uid;
        @Expose  public String nameNick;
        @Expose  public String image;
        @Expose  public int isVideo;
        @Expose  public String videoImg;
        @Expose  public int isLove;

    }
}
