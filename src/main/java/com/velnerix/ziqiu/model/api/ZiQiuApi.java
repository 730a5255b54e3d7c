/*
 * Declares the app's HTTP endpoints for Retrofit, which builds an implementation from the
 * annotations. Each method names a path relative to the base URL set where the Retrofit instance
 * is created, and returns an RxJava 1 Observable that emits the response body parsed into the
 * stated data type. GET methods send their arguments as URL query parameters. Methods marked
 * FormUrlEncoded and POST send them as an application/x-www-form-urlencoded body. Retrofit leaves
 * out any Query or Field whose value is null, so boxed Integer or Long arguments can be null to
 * omit them, while primitive int, long and double arguments are always sent.
 */
package com.velnerix.ziqiu.model.api;

import com.velnerix.ziqiu.bean.data.AData;
import com.velnerix.ziqiu.bean.data.AlipayData;
import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.bean.data.CheckChatData;
import com.velnerix.ziqiu.bean.data.CodeData;
import com.velnerix.ziqiu.bean.data.CommentData;
import com.velnerix.ziqiu.bean.data.ContactData;
import com.velnerix.ziqiu.bean.data.DynamicData;
import com.velnerix.ziqiu.bean.data.DynamicListData;
import com.velnerix.ziqiu.bean.data.FaceLibraryData;
import com.velnerix.ziqiu.bean.data.FaceScoreCityData;
import com.velnerix.ziqiu.bean.data.FaceScoreMainDatas;
import com.velnerix.ziqiu.bean.data.FaceScoreSchoolData;
import com.velnerix.ziqiu.bean.data.FaceScoreTop500Data;
import com.velnerix.ziqiu.bean.data.GiftsBillInfoData;
import com.velnerix.ziqiu.bean.data.GivePresentData;
import com.velnerix.ziqiu.bean.data.GivePresentListData;
import com.velnerix.ziqiu.bean.data.ImagesData;
import com.velnerix.ziqiu.bean.data.LoginUserData;
import com.velnerix.ziqiu.bean.data.LoveData;
import com.velnerix.ziqiu.bean.data.LoveRecordData;
import com.velnerix.ziqiu.bean.data.PKUsersData;
import com.velnerix.ziqiu.bean.data.PraiseData;
import com.velnerix.ziqiu.bean.data.PraiseHeaderData;
import com.velnerix.ziqiu.bean.data.PresentData;
import com.velnerix.ziqiu.bean.data.PresnentBillData;
import com.velnerix.ziqiu.bean.data.RelationshipData;
import com.velnerix.ziqiu.bean.data.RoseData;
import com.velnerix.ziqiu.bean.data.ShareContentData;
import com.velnerix.ziqiu.bean.data.StringData;
import com.velnerix.ziqiu.bean.data.TopUpData;
import com.velnerix.ziqiu.bean.data.TopupRecordData;
import com.velnerix.ziqiu.bean.data.UpdateAttrData;
import com.velnerix.ziqiu.bean.data.UpdateValueData;
import com.velnerix.ziqiu.bean.data.UserData;
import com.velnerix.ziqiu.bean.data.UserImgData;
import com.velnerix.ziqiu.bean.data.UserInfoData;
import com.velnerix.ziqiu.bean.data.ValueLevelDatailData;
import com.velnerix.ziqiu.bean.data.VisitRecorderData;
import com.velnerix.ziqiu.bean.data.WithdrawalsData;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * With Retrofit's RxJava adapter, calling a method only builds the request. The HTTP exchange
 * starts when the returned Observable is subscribed.
 */
public interface ZiQiuApi {

    /**
     * Interface fields are implicitly public static final, so these names are read as
     * ZiQiuApi.PARAM_HASH and the like without an instance.
     */
    String PARAM_API_KEY = "apikey";
    String PARAM_HASH = "hash";
    String PARAM_TIMESTAMP = "ts";

    /**
     * All five values go as form fields of one POST body. A null String drops its field rather
     * than sending an empty one.
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<LoginUserData> login(@Field("username") String username, @Field("password") String password, @Field("os") String os, @Field("type") String type, @Field("imei") String imei);

    /**
     * Two overloads share the name register but post to different paths. Java picks this one for
     * five String arguments. The parameter openid is sent under the field name uniqid, because
     * Retrofit uses the annotation value, not the parameter name.
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<LoginUserData> register(@Field("phone") String phone, @Field("password") String password, @Field("nickname") String nickname, @Field("mobilecode") String mobilecode, @Field("uniqid") String openid);

    /**
     * Paging arguments are boxed, so a null is left out of the query string. For example,
     * getloveList(1, 20, null) requests Love/loveList?page=1&rows=20.
     */
    @GET("Love/loveList")
    Observable<LoveRecordData> getloveList(@Query("page") Integer page, @Query("rows") Integer rows, @Query("type") Integer type);

    /**
     * Field names come from the annotations: the value passed as nickName is sent as thirdCode,
     * and latit and longi are sent as latitude and longitude. loginType, birthday and the
     * coordinates are primitives, so they are always in the body.
     */
    @FormUrlEncoded
    @POST("user/thirdLogin")
    Observable<LoginUserData> thirdLogin(@Field("loginType") int loginType, @Field("thirdCode") String nickName, @Field("birthday") long birthday, @Field("sex") String sex, @Field("os") String os, @Field("type") String type, @Field("imei") String imei, @Field("latitude") double latit, @Field("longitude") double longi);

    @FormUrlEncoded
    @POST("user/submitBindingThirdLogin")
    Observable<BaseData> bindThirdPart(@Field("thirdCode") String nickName, @Field("type") String type);

    /**
     * The argument named mobile is posted under the field name code.
     */
    @FormUrlEncoded
    @POST("user/submitBindingMobile")
    Observable<BaseData> bindMobile(@Field("code") String mobile, @Field("password") String password);

    /**
     * type is a primitive int and therefore always in the query.
     */
    @GET("user/getValidateCode")
    Observable<CodeData> getValidateCode(@Query("mobile") String mobile, @Query("type") int type);

    /**
     * As in bindMobile, the argument called mobile travels as the field code, and userName travels
     * as username.
     */
    @FormUrlEncoded
    @POST("user/mifPassword")
    Observable<BaseData> resetPassword(@Field("code") String mobile, @Field("password") String password, @Field("username") String userName);

    /**
     * This overload takes three Strings followed by a long birthday and an int sex, and posts to
     * user/submitRegister rather than user/register.
     */
    @FormUrlEncoded
    @POST("user/submitRegister")
    Observable<BaseData> register(@Field("mobile") String mobile, @Field("password") String password, @Field("code") String code, @Field("birthday") long birthday, @Field("sex") int sex);

    /**
     * Retrofit expands an Iterable Field into one pair per element. With uid 7 and ids [2, 5], the
     * body is uid=7&types=2&types=5.
     */
    @FormUrlEncoded
    @POST("user/submitUserReport")
    Observable<BaseData> personReport(@Field("uid") Integer uid, @Field("types") ArrayList<Integer> ids);

    @FormUrlEncoded
    @POST("review/submitReport")
    Observable<BaseData> commitInform(@Field("type") int type, @Field("uid") int uid);

    @FormUrlEncoded
    @POST("user/mifUserPassword")
    Observable<BaseData> modifyPassword(@Field("code") String code, @Field("password") String password);

    /**
     * text is declared as Object, and Retrofit turns the value into a string before encoding.
     * Callers can pass a number or a string for the attribute named by type.
     */
    @FormUrlEncoded
    @POST("user/mifUserAttr")
    Observable<BaseData> mifUserAttr(@Field("text") Object text, @Field("type") String type);

    /**
     * The whole payload is one form field, so the caller must serialize it to a JSON string first.
     */
    @FormUrlEncoded
    @POST("user/mifUserMoreAttr")
    Observable<BaseData> mifUserMoreAttr(@Field("json") String json);

    @FormUrlEncoded
    @POST("user/updatePhotoWall")
    Observable<BaseData> updatePhotoWall(@Field("urls") String urls);

    @GET("user/getPhotoWall")
    Observable<StringData> getPhotoWall(@Query("uid") Integer uid);

    @FormUrlEncoded
    @POST("user/submitMyPhoto")
    Observable<BaseData> submitMyPhoto(@Field("json") String json, @Field("type") int type);

    /**
     * Unlike most uid parameters here, uid is a Long. A null type or uid leaves that parameter
     * out.
     */
    @GET("user/getUserImgList")
    Observable<UserImgData> getUserImgList(@Query("type") Integer type, @Query("uid") Long uid);

    @GET("user/getUserUpdateAttr")
    Observable<UpdateAttrData> getUserUpdateAttr();

    /******************************* 面对面所需数据************************************/
    @GET("facescore/getFaceScoreList")
    Observable<FaceScoreCityData> getFaceScorecityList(@Query("page") Integer page, @Query("rows") Integer rows, @Query("type") Integer type, @Query("cityId") Long cityId, @Query("sex") int sex);

    /**
     * Unlike getFaceScorecityList, this call has no type parameter. sex is primitive and always
     * sent.
     */
    @GET("facescore/getShoolFaceScoreList")
    Observable<FaceScoreSchoolData> getFaceScoreschoolList(@Query("page") Integer page, @Query("rows") Integer rows, @Query("cityId") Long cityId, @Query("sex") int sex);

    @GET("facescore/getCityFaceScoreList")
    Observable<FaceScoreCityData> getFaceCityList(@Query("page") Integer page, @Query("rows") Integer rows, @Query("cityId") Long cityId, @Query("sex") int sex);

    /**
     * All four parameters are primitives, so cityId, sex, type and typeId are always in the query,
     * even when zero.
     */
    @GET("facescore/getFaceScoreShare")
    Observable<ShareContentData> getFaceShareContent(@Query("cityId") long cityId, @Query("sex") int sex, @Query("type") int type, @Query("typeId") long typeId);

    //获取全城排名和学校排名
    @GET("facescore/getFaceScoreList")
    Observable<FaceScoreCityData> getFaceScoreSchoolList(@Query("page") Integer page, @Query("rows") Integer rows, @Query("type") Integer type, @Query("sex") int sex, @Query("cityId") Long cityId, @Query("typeId") Long typeId);

    //获取全城新秀
    @GET("facescorelib/getFaceScoreMain")
    Observable<FaceScoreCityData> getFaceScoreNewCityList(@Query("page") Integer page, @Query("rows") Integer rows, @Query("cityId") Long cityId);

    //得到面对面主界面数据
    @GET("facescorelib/getFaceScoreMain")
    Observable<FaceScoreMainDatas> getFaceScoreMainList(@Query("cityId") Long cityId, @Query("sex") int sex);

    //得到找一找列表数据
    @FormUrlEncoded
    @POST("facescorelib/getFaceScoreLibList")
    Observable<FaceLibraryData> getFaceLibraryUserList(@Field("activeTime") Long activeTime, @Field("ageFrom") Integer ageFrom, @Field("ageTo") Integer ageTo, @Field("cityId") Integer cityId, @Field("faceScoreFrom") Double faceScoreFrom,
                                                       @Field("faceScoreTo") Double faceScoreTo, @Field("isVerify") Integer isVerify, @Field("levelFrom") Integer levelFrom, @Field("levelTo") Integer levelTo, @Field("order") Integer order,
                                                       @Field("orderType") Integer orderType, @Field("positions") String positions, @Field("searchText") String searchText, @Field("sex") Integer sex);
    //get Top500

    @GET("facescore/getFaceScoreList")
    Observable<FaceScoreTop500Data> getFaceTop500(@Query("type") int type, @Query("page") Integer page, @Query("rows") Integer rows, @Query("sex") int sex);

    /******************************* 钱袋所需数据************************************/
    @GET("shop/getRechargeList")
    Observable<TopUpData> getRechargeList();//充值列表

    /**
     * page and rows are boxed; passing null for either omits it and leaves paging to the server.
     */
    @GET("shop/getQiuMoneyRecordList")
    Observable<TopupRecordData> getQiuMoneyRecordList(@Query("page") Integer page, @Query("rows") Integer rows);//充值记录

    @GET("shop/getGiveGiftList")
    Observable<GivePresentListData> getGiveGiftsList();

    @GET("shop/getGiftTypeList")
    Observable<GivePresentData> getGiveGifts(@Query("page") Integer page, @Query("rows") Integer rows);//送礼界面所有礼物列表

    /**
     * startDate and endDate are passed through unchanged as the Strings fromDatetime and
     * toDatetime. The caller must produce whatever format the server expects.
     */
    @GET("shop/getMyGiftRecordList")
    Observable<PresnentBillData> getGiftsBill(@Query("page") Integer page, @Query("rows") Integer rows, @Query("typeId") Integer typeId, @Query("fromDatetime") String startDate, @Query("toDatetime") String endDate);//礼物账单列表

    @GET("shop/getMyGiftRecordInfo")
    Observable<GiftsBillInfoData> getGiftsBillInfo(@Query("page") Integer page, @Query("rows") Integer rows, @Query("oid") Integer oid);//礼物账单信息

    /**
     * count and oid are Strings while uid is an Integer, so a null uid omits that field.
     */
    @FormUrlEncoded
    @POST("shop/submitGifts")
    Observable<BaseData> giveGifts(@Field("count") String count, @Field("msg") String msg, @Field("oid") String oid, @Field("uid") Integer uid);//赠送礼物

    /**
     * buyGifts is overloaded. A (String, Integer) call resolves to this endpoint, and a
     * single-argument call resolves to the one below, which posts to a different path.
     */
    @FormUrlEncoded
    @POST("shop/submitShopGifts")
    Observable<BaseData> buyGifts(@Field("json") String json, @Field("type") Integer type);//购买礼物

    /**
     * text is an Object that Retrofit stringifies into the single form field.
     */
    @FormUrlEncoded
    @POST("shop/submitConfirmShopGifts")
    Observable<BaseData> buyGifts(@Field("text") Object text);//购买礼物-----支付验证

    /**
     * Takes no parameters; the request carries only the path.
     */
    @GET("shop/submitCashingMoney")
    Observable<BaseData> giftExchange();//礼物兑换秋币

    /**
     * qiuMoney is a primitive double written in its string form, so 12.5 becomes qiuMoney=12.5.
     */
    @FormUrlEncoded
    @POST("shop/submitWithdrawals")
    Observable<WithdrawalsData> submitWithdrawals(@Field("qiuMoney") double qiuMoney);//提现

    @FormUrlEncoded
    @POST("shop/submitWithdrawalsMoney")
    Observable<BaseData> submitWithdrawalsMoney(@Field("text") String text);//提现-----支付验证

    @FormUrlEncoded
    @POST("user/submitBindingAlipay")
    Observable<BaseData> submitBindingAlipay(@Field("alipay") String alipay, @Field("alipayName") String alipayName, @Field("code") String code);//绑定提现账号

    /**
     * The result is parsed as AlipayData rather than BaseData. type is a primitive int and is
     * always posted.
     */
    @FormUrlEncoded
    @POST("shop/submitShopLevel")
    Observable<AlipayData> submitCharge(@Field("oid") String oid, @Field("text") String text, @Field("type") int type);

    /**
     * The Java parameter oids maps to the query name oid.
     */
    @GET("shop/getLevelNeedPrice")
    Observable<UpdateValueData> getLevelNeedPrice(@Query("oid") int oids);

    /******************************* 我所需数据************************************/
    @GET("user/getSign")
    Observable<BaseData> signIn();//祈福

    /**
     * A null uid leaves the query string empty.
     */
    @GET("user/getUserAttr")
    Observable<UserInfoData> getUserAttr(@Query("uid") Integer uid);

    @GET("user/getFaceValShare")
    Observable<ShareContentData> getLookingReport();

    /**
     * userId is a String sent as uid. type, page and rows are boxed and can be null to omit them.
     */
    @GET("user/getBrowsingRecordList")
    Observable<VisitRecorderData> getBrowsingRecordList(@Query("page") Integer page, @Query("rows") Integer rows, @Query("type") Integer type, @Query("uid") String userId);

    /**
     * oids is a single String field. Several ids must be joined by the caller into that one value.
     */
    @FormUrlEncoded
    @POST("user/delBrowsingRecord")
    Observable<BaseData> deleteVisitRecorder(@Field("oids") String oids);

    @GET("shop/getLevelList")
    Observable<ValueLevelDatailData> getLevelList();

    @GET("user/getFlowerCount")
    Observable<RoseData> getRosenum(@Query("uid") Integer uid);

    @GET("shop/getUserGifts")
    Observable<PresentData> getUserGifts(@Query("uid") Integer uid);

    @GET("user/getAd")
    Observable<AData> getADs(@Query("typeId") int typeId);


    /**
     * All three are primitives, so type, page and rows are always sent and none can be left out.
     */
    @GET("fans/getFriendsList")
    Observable<ContactData> getFollowers(@Query("type") int type, @Query("page") int page, @Query("rows") int rows);

    /**
     * The user is looked up by hxid, the same identifier ChatModel.saveContact matches stored
     * contacts on.
     */
    @GET("fans/getFriendAttrs")
    Observable<UserData> getUserInfo(@Query("hxid") String userId);

    /**
     * uid is a primitive int, so a follow request always names a user, even zero.
     */
    @FormUrlEncoded
    @POST("user/submitFollowUser")
    Observable<PraiseData> submitFollowUser(@Field("uid") int uid);

    /**
     * uid is taken as a String here and sent as given.
     */
    @GET("user/getFriendsInfo")
    Observable<RelationshipData> getFriendInfo(@Query("uid") String uid);

    /**
     * Same String uid as getFriendInfo; a null omits it.
     */
    @GET("user/getUserBrowsingRecord")
    Observable<VisitRecorderData> getUserVisitorList(@Query("uid") String uid);

    /**
     * Result parsed as CheckChatData; uid is a String.
     */
    @GET("fans/getChat")
    Observable<CheckChatData> checkIsChat(@Query("uid") String uid);
    /******************************* PK所需数据************************************/

    @GET("facescoreshow/getFacescoreshowMain")
    Observable<DynamicListData> getFacescoreshowMain(@Query("activeId") Integer activeId, @Query("rows") Integer rows, @Query("oid") int oid);

    /**
     * Takes no parameters; the request carries only the path.
     */
    @GET("user/intoPk")
    Observable<BaseData> intoPk();

    /**
     * sex is a primitive int and always sent.
     */
    @GET("review/getPkUser")
    Observable<PKUsersData> getPKUsers(@Query("sex") int sex);

    /**
     * Both type and uid are primitives and always posted.
     */
    @FormUrlEncoded
    @POST("review/submitVideoReport")
    Observable<BaseData> submitVideoReport(@Field("type") int type, @Field("uid") int uid);

    /**
     * pkLogId and uid are primitive ints, so both are always in the body.
     */
    @FormUrlEncoded
    @POST("review/submitWinner")
    Observable<BaseData> commitWinner(@Field("pkLogId") int pkLogId, @Field("uid") int uid);
    /******************************* 魅力秀所需数据************************************/

    @GET("facescoreshow/getUserFacescoreshow")
    Observable<DynamicListData> getPersonalDynamic(@Query("page") int page, @Query("rows") int rows, @Query("uid") Integer uid);

    /**
     * oid is a primitive long, while the report type is a String field.
     */
    @FormUrlEncoded
    @POST("facescoreshow/submitReport")
    Observable<BaseData> reportFacescoreshow(@Field("oid") long oid, @Field("type") String type);

    /**
     * The deletion is requested with a GET carrying a primitive long oid.
     */
    @GET("facescoreshow/delMyFacescoreshow")
    Observable<BaseData> delMyFacescoreshow(@Query("oid") long oid);

    /**
     * oid is a String here, while the related comment and praise calls take it as an int or
     * Integer.
     */
    @GET("facescoreshow/getUserFacescoreshowInfo")
    Observable<DynamicData> getDynamicDetail(@Query("oid") String oid);

    /**
     * A null oid leaves the field out of the body; content is sent as given.
     */
    @FormUrlEncoded
    @POST("facescoreshow/submitComment")
    Observable<BaseData> submitComment(@Field("content") String content, @Field("oid") Integer oid);

    /**
     * page, rows and oid are all boxed, so any can be null to omit it.
     */
    @GET("facescoreshow/getCommentList")
    Observable<CommentData> getCommentList(@Query("page") Integer page, @Query("rows") Integer rows, @Query("oid") Integer oid);

    @GET("facescoreshow/getPraiseHeaderList")
    Observable<PraiseHeaderData> getPraiseHeaderList(@Query("oid") int oid);

    /**
     * The result is parsed as PraiseData, the same type submitFollowUser returns.
     */
    @FormUrlEncoded
    @POST("facescoreshow/submitPraise")
    Observable<PraiseData> submitPraise(@Field("oid") int oid);

    /**
     * The image and video URLs are separate form fields.
     */
    @FormUrlEncoded
    @POST("user/submitCheckVideo")
    Observable<BaseData> submitCheckVideo(@Field("imageUrl") String imageUrl, @Field("videoUrl") String videoUrl);

    @FormUrlEncoded
    @POST("user/submitFeedback")
    Observable<BaseData> feedback(@Field("content") String content);

    /**
     * uid is primitive and always in the query.
     */
    @GET("review/getUserAllPkData")
    Observable<ImagesData> showBigImage(@Query("uid") int uid);

    /**
     * The path begins with a capital L; Retrofit sends paths exactly as written.
     */
    @FormUrlEncoded
    @POST("Love/Handle")
    Observable<LoveData> love(@Field("uid") int uid);

    /**
     * content and json are separate form fields. json carries a string the caller has already
     * serialized.
     */
    @FormUrlEncoded
    @POST("facescoreshow/submitUserFacescoreshow")
    Observable<BaseData> submitUserFacescoreshow(@Field("content") String content, @Field("json") String json);
}
