/*
 * Static helpers: a readable multi-line report of an AMap location result, a time formatter
 * sharing one SimpleDateFormat, a mobile number check and lenient number parsing. getLocationStr
 * and formatUTC are both static synchronized, so they lock the same class monitor. That lock
 * guards the shared sdf, whose pattern formatUTC resets on each call.
 */
package com.velnerix.ziqiu.utils;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.broil.support.utils.ValidateUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * @ClassName: Utils
 * @Description: 工具
 */
public class Utils {

    /**
     * Created lazily on the first formatUTC call and reused afterwards; since its pattern changes
     * per call, touch it only under the class lock.
     */
    private static SimpleDateFormat sdf = null;
    public static final String KEY_URL = "URL";
    public static final String URL_H5LOCATION = "file:///android_asset/location.html";
    // 以下常量用于来自h5的定位
    public static final int MSG_LOCATION_START = 0;//开始定位
    public static final int MSG_LOCATION_FINISH = 1;//定位结束
    public static final int MSG_LOCATION_STOP = 2;//停止定位

    /**
     * Returns null for a null location; otherwise newline-separated lines whose content depends on
     * the error code and the provider.
     */
    public static synchronized String getLocationStr(AMapLocation location){
        if(null == location){
            return null;
        }
        StringBuffer sb = new StringBuffer();
        //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
        if(location.getErrorCode() == 0){
            sb.append("定位成功" + "\n");
            sb.append("定位类型: " + location.getLocationType() + "\n");
            sb.append("经    度    : " + location.getLongitude() + "\n");
            sb.append("纬    度    : " + location.getLatitude() + "\n");
            sb.append("精    度    : " + location.getAccuracy() + "米" + "\n");
            sb.append("提供者    : " + location.getProvider() + "\n");

            if (location.getProvider().equalsIgnoreCase("gps")) {
                // 以下信息只有提供者是GPS时才会有
                sb.append("速    度    : " + location.getSpeed() + "米/秒" + "\n");
                sb.append("角    度    : " + location.getBearing() + "\n");
                // 获取当前提供定位服务的卫星个数
                sb.append("星    数    : " + location.getSatellites() + "\n");
            } else {
                // 提供者是GPS时是没有以下信息的
                sb.append("国    家    : " + location.getCountry() + "\n");
                sb.append("省            : " + location.getProvince() + "\n");
                sb.append("市            : " + location.getCity() + "\n");
                sb.append("城市编码 : " + location.getCityCode() + "\n");
                sb.append("区            : " + location.getDistrict() + "\n");
                sb.append("区域 码   : " + location.getAdCode() + "\n");
                sb.append("地    址    : " + location.getAddress() + "\n");
                sb.append("兴趣点    : " + location.getPoiName() + "\n");
                //定位完成的时间
                sb.append("定位时间: " + formatUTC(location.getTime(), "yyyy-MM-dd HH:mm:ss") + "\n");
            }
        } else {
            //定位失败
            sb.append("定位失败" + "\n");
            sb.append("错误码:" + location.getErrorCode() + "\n");
            sb.append("错误信息:" + location.getErrorInfo() + "\n");
            sb.append("错误描述:" + location.getLocationDetail() + "\n");
        }
        //定位之后的回调时间
        sb.append("回调时间: " + formatUTC(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss") + "\n");
        //解析定位结果，
        return sb.toString();
    }

    /**
     * 格式化UTC
     * @param l time
     * @param strPattern format
     * @return formated date string.
     */
    public static synchronized String formatUTC(long l, String strPattern) {
        // Null and empty patterns both fall back to the default.
        if (TextUtils.isEmpty(strPattern)) {
            strPattern = "yyyy-MM-dd HH:mm:ss";
        }
        // If constructing the formatter throws, sdf stays null, the literal "NULL" is returned,
        // and the next call tries to build it again.
        if (sdf == null) {
            try {
                sdf = new SimpleDateFormat(strPattern, Locale.CHINA);
            } catch (Throwable e) {
            }
        } else {
            sdf.applyPattern(strPattern);
        }
        // The long is formatted as epoch milliseconds in the default time zone.
        return sdf == null ? "NULL" : sdf.format(l);
    }

    /*
	 * 判断手机号码是否正确
	 * @param 输入的手机号码
	 * @return true or false
	 */

    public static boolean isMobileNumber(String number ) {
        // Accepts 11 digits: a 13x, 145/147/149, 15x other than 154, 170/171/173/175-178 or 18x
        // prefix followed by eight digits; e.g. 13812345678 passes.
        String reg = "^((13[0-9])|(14[5,7,9])|(15[^4,\\D])|(17[0,1,3,5-8])|(18[0-9]))\\d{8}$";
        return ValidateUtils.validate(reg, number);
    }

    /*
     * 转Double类型
     */
    public static Double toDouble(String text){
        double value;
        try {
            // Unparsable text yields 0 instead of an error; e.g. "abc" returns 0.0.
            value = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            value = 0;
            e.printStackTrace();
        }
        return value;
    }

    /*
    * 转Int类型
    */
    public static Integer toInt(String text){
        Integer value;
        try {
            // Same rule for integers: "12.5" or out-of-range text such as "9999999999" returns 0.
            value = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            value = 0;
            e.printStackTrace();
        }
        return value;
    }
}
