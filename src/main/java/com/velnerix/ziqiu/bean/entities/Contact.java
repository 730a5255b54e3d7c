/*
 * Holds a chat contact both as a greenDAO entity keyed by hxid and, by extending EaseUser, as a
 * user object the chat UI can show. The @Expose fields are the ones Gson maps when it is set to
 * skip fields without that annotation.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.hyphenate.easeui.domain.EaseUser;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A chat contact (greenDAO entity, table CONTACT), keyed by its chat id hxid. The nick and index
 * letter come from EaseUser and are not stored.
 */
@Entity
public class Contact extends EaseUser {
    @Expose public String id;
    /**
     * hxid, not id, is the primary key, so two contacts with the same hxid share one row.
     */
    @Id
    @Expose public String hxid;
    @Expose public String avatorUrl;
    @Expose public String nickName;
    @Expose public Integer age;
    @Expose public Integer sex;
    @Expose public Integer isFollow;

    public String getId() {
        return id;
    }

    public String getHxid() {
        return hxid;
    }

    public void setHxid(String hxid) {
        this.hxid = hxid;
    }

    public String getAvatorUrl() {
        return avatorUrl;
    }

    public void setAvatorUrl(String avatorUrl) {
        this.avatorUrl = avatorUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setIsFollow(Integer isFollow) {
        this.isFollow = isFollow;
    }
}
