/*
 * One page of records. totalPage and totalNum come from the reply and describe the whole result
 * set, while list holds this page's LoveRecord rows.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;

import java.util.List;

/**
 * 履行： 添加亲密度记录信息
 */

public class LoveRecordList implements IObject {

    @Expose  public int totalPage;
    @Expose  public int totalNum;
    @Expose  public List<LoveRecord> list;

    /**
     * id : 0
     * uid : 0
     * userName : string
     * sex : 0
     * age : 0
     * createTime : 0
     * url : string
     */

    public static class LoveRecord {
        /**
         * Stored as a long, unlike uid, so ids above 2147483647 still fit.
         */
        @Expose  public long id;
        @Expose  public int uid;
        @Expose  public String userName;
        @Expose  public int sex;
        @Expose  public int age;
        @Expose  public long createTime;
        @Expose  public String url;
        public boolean isChecked;
    }
}
