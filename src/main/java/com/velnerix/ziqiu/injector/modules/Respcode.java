/*
 * Holds the string codes stored under the respcode key and builds a one-entry map from a code. The
 * class has only static members and cannot be instantiated.
 */
package com.velnerix.ziqiu.injector.modules;

import java.util.HashMap;
import java.util.Map;

/**
 * http请求码
 */
public class Respcode {
    /**
     * Map key used by getRespcode; the codes below are the values stored under it.
     */
    public final static String key = "respcode";
    public final static String E000 = "E000";// api异常
    public final static String E001 = "E001";// 身份认证失败，请重新登录
    public final static String E002 = "E002";// 失败
    public final static String E003 = "E003";// 小朋友查看联系方式不在同一学校
    public final static String E004 = "E004";// 非当前家长加入的活动
    public final static String E901 = "E901";// 请求参数为空
    public final static String E902 = "E902";// 暂无数据
    public final static String E903 = "E903";// 参数解析异常
    public final static String E904 = "E904";// 操作失败
    public final static String E905 = "E905";// 获取的接口数据个数模过少
    public final static String S000 = "S000";// 成功
    public final static String V000 = "V000";// api异常
    public final static String M000 = "M000";// 系统异常
    public final static String L001 = "L001";// 登录账号不存在
    public final static String L002 = "L002";// 登录密码错误
    public final static String L003 = "L003";// 账户已被冻结，请联系管理员
    public final static String L004 = "L004";// 用户已存在
    public final static String L005 = "L005";// 手机号码已使用
    public final static String L006 = "L006";// 验证码不正确
    public final static String L007 = "L007";// 登录账号不能为空
    public final static String L008 = "L008";// 登录手机号不能为空
    public final static String L100 = "L100";// 系统无此标识
    public final static String L101 = "L101";// 学校无此标识
    public final static String L102 = "L102";// 年级无此标识
    public final static String L103 = "L103";// 班级无此标识
    public final static String L200 = "L200";// 入参不合法
    public final static String L201 = "L201";// 短信发送异常

    /**
     * Private, so the class is used only through its static members.
     */
    private Respcode() {
        // need to do nothing
    }


    /**
     * @return 添加码返回
     */
    public static Map<String, Object> getRespcode(String respcode) {
        // A new mutable HashMap is built on each call, so callers may add further entries. For
        // example, getRespcode(S000) returns {respcode=S000}; a null argument gives
        // {respcode=null}, since HashMap accepts null values.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(Respcode.key, respcode);
        return params;
    }
}
