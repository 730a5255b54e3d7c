/*
 * Carries a set of profile attributes read by Gson: loveCount, reviewLevel, beauty, beautyStage,
 * level and isVideoReport.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;

public class UpdateAttr implements IObject {

    /**
     * loveCount : 0
     * reviewLevel : string
     * isVideoReport : 0
     * beauty : 0
     * beautyStage : 0
     * level : 0
     */

    @Expose   public int loveCount;
    @Expose  public String reviewLevel;
    /**
     * A boxed Double, so a missing beauty reads as null, while the int fields fall back to 0.
     */
    @Expose  public Double beauty;
    @Expose  public int beautyStage;
    @Expose  public int level;
    @Expose  public int isVideoReport;

}
