/*
 * Models a user profile as Gson reads it, with identity, contact, body, location, ranking, media
 * and privacy fields. The ranking list classes hold lists of these. Nearly every field is boxed,
 * so keys missing from a reply stay null, and unboxing one, such as comparing uid as an int,
 * throws NullPointerException. Only isSeeContactInfo and loveCount are primitives, and they read 0
 * when absent.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velnerix.ziqiu.bean.IObject;

public class UserInfo implements IObject {
    @Expose  public Long birthday;
    @Expose  public String wexinNo;
    @Expose  public String company;
    @Expose  public Integer waistline;
    @Expose  public Integer schoolId;
    @Expose  public String levelName;
    @Expose  public Integer isCheck;
    @Expose  public Integer isSeeInfo;
    @Expose  public int isSeeContactInfo;
    @Expose  public String firstPhoto11Url;
    @Expose  public String cityName;
    @Expose  public Double   longitude;
    @Expose  public Integer isSeeMyGifts;
    @Expose  public Integer isSeeAbout;
    @Expose  public Integer reviewCount;
    @Expose  public String reviewLevel;
    @Expose  public String firstPhoto10Url;
    @Expose  public Integer height;
    @Expose  public Integer flowerCount;
    @Expose  public Integer uid;
    @Expose  public Integer nation;
    @Expose  public Integer winCount;
    @Expose  public Double beauty;
    @Expose  public Integer isFollow;
    @Expose  public Double  userRate;
    @Expose  public String mobile;
    @Expose  public String email;
    @Expose  public String image;
    @Expose
    @SerializedName("interest")
    public String Interest;
    @Expose  public String alipay;
    @Expose  public Integer bloodType;
    @Expose  public Integer sex;
    @Expose  public Integer level;
    @Expose  public Integer userStatus;
    @Expose  public Integer beautyStage;
    @Expose  public String nickName;
    @Expose  public String no;
    @Expose  public Integer isVideoReport;
    @Expose  public Double latitude;
    @Expose  public Integer age;
    @Expose  public String userName;
    @Expose  public Integer cityId;
    @Expose  public String realName;
    @Expose  public Integer hipline;
    @Expose  public String videoImgUrl;
    @Expose  public Integer weight;
    @Expose  public Long    victoryDatetime;
    @Expose  public Integer followCount;
    @Expose  public Double totalPay;
    @Expose  public String provinceName;
    @Expose  public String  homeAddress;
    @Expose  public Integer constellation;
    @Expose  public int    loveCount;
    @Expose  public String videoUrl;
    @Expose  public String schoolName;
    /**
     * Same mapping as Interest: the JSON key is identityName.
     */
    @Expose
    @SerializedName("identityName")
    public String IdentityName;
    @Expose  public Long    curFunds;
    @Expose  public String avatorUrl;
    @Expose  public Integer distance;
    @Expose  public String englishName;
    @Expose  public String userBgUrl;
    /**
     * A Float holds only about seven significant digits. For example, 1234567891 is read as
     * 1234567936.
     */
    @Expose  public Float   lastActiveDate;
    /**
     * An array rather than a List. Gson maps a JSON number array element by element, and a JSON
     * null element stays null.
     */
    @Expose  public Integer[] goodPosition;
    @Expose  public Integer bust;
    @Expose  public String hxid;
    @Expose  public String ranking;
    @Expose  public Integer id;
    @Expose  public Integer isChat;
}
