package com.velnerix.ziqiu.app;

/**
 * Keys of the outside services: the UpYun form-API key and space (bucket), and the WeChat app id.
 */
public class Const {
    public static final String KEY = "ziqiu-form-api-key";
    public static final String SPACE = "ziqiu";
    public static final String WX_APP_ID = "wx0000000000000000";
}
