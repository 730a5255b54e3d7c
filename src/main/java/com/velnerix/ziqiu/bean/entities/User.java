/*
 * Holds the account both as a Gson-mapped object and as a greenDAO row in USER keyed by the string
 * id. login and loginTime carry no @Expose, so a Gson set to exposed fields only neither reads nor
 * writes them; they are set only on the device, through setLogin and setLoginTime.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The logged-in account (greenDAO entity, table USER). The key is the server's id; login and
 * loginTime are kept on the device only.
 */
@Entity
public class User {
    /**
     * UserDao binds this key first and returns it from getKey; it must be non-null for an insert.
     */
    @Id
    @Expose public String id;
    @Expose public String hxid;
    @Expose public String hxPassword;
    @Expose public String avatorUrl;
    @Expose public String nickName;
    @Expose public Integer age;
    @Expose public Integer sex;
    @Expose public String phone;
    @Expose public String unionid;
    /**
     * Stored as 1 or 0 in the NOT NULL LOGIN column.
     */
    public boolean login;
    /**
     * Stored as-is in the NOT NULL LOGIN_TIME column; no unit is fixed here.
     */
    public long loginTime;

    public String getId() {
        return id;
    }

    public String getHxid() {
        return hxid;
    }

    public void setHxPassword(String hxPassword) {
        this.hxPassword = hxPassword;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }
}
