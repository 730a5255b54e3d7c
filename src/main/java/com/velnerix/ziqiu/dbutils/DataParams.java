/*
 * Maps numeric codes to Chinese display labels for review level, ethnic group, blood type and
 * zodiac sign. Each lookup is a static method with its own fallback. Review level and blood type
 * return a default label, and the zodiac lookup returns an empty string. The ethnic group lookup
 * indexes its array directly.
 */
package com.velnerix.ziqiu.dbutils;

public class DataParams {

    /**
     * The code arrives as a string, so "1" through "7" match, but "01" or " 1" fall to the
     * default. A null argument throws NullPointerException at the switch.
     */
    public static String getReviewLevel(String s) {
        switch (s) {
            case "1":
                s = "新手";
                break;
            case "2":
                s = "初级";
                break;
            case "3":
                s = "中一级";
                break;
            case "4":
                s = "中二级";
                break;
            case "5":
                s = "高级";
                break;
            case "6":
                s = "专业级";
                break;
            case "7":
                s = "大师级";
                break;
            default:
                s = "其他";
                break;
        }
        return s;
    }

    /**
     * The index is 1-based over 56 names, rebuilt on every call. An index of 1 gives the first
     * name and 56 the last; 0 or anything above 56 throws ArrayIndexOutOfBoundsException.
     */
    public static String getNation(int index) {
        String[] nation = new String[]{"汉族", "壮族", "满族", "回族", "苗族",
                "维吾尔族", "土家族", "彝族", "蒙古族", "藏族", "布依族",
                "侗族", "瑶族", "朝鲜族", "白族", "哈尼族", "哈萨克族", "黎族", "傣族", "畲族",
                "傈僳族", "仡佬族", "东乡族", "高山族", "拉祜族", "水族", "佤族", "纳西族", "羌族",
                "土族", "仫佬族", "锡伯族", "柯尔克孜族", "达斡尔族", "景颇族", "毛南族", "撒拉族",
                "布朗族", "塔吉克族", "阿昌族", "普米族", "鄂温克族", "怒族", "京族", "基诺族", "德昂族",
                "保安族", "俄罗斯族", "裕固族", "乌孜别克族", "门巴族", "鄂伦春族", "独龙族", "塔塔尔族", "赫哲族", "珞巴族"};
        // For index 3 this reads nation[2], the third name.
        return nation[index - 1];
    }

    public static String getBloodType(int type) {
        String result;
        switch (type) {
            case 1:
                result = "A型";
                break;
            case 2:
                result = "AB型";
                break;
            case 3:
                result = "B型血";
                break;
            case 4:
                result = "O型血";
                break;
            // Code 5 and any unlisted value both yield the same label.
            case 5:
                result = "其他血型";
                break;
            default:
                result = "其他血型";
                break;
        }
        return result;
    }

    /**
     * Codes 1 to 12 map in order to the twelve labels. Any other value leaves the initial empty
     * string.
     */
    public static String getConstellation(int i){
        String constellation = "";
        switch (i){
            case 1:
                constellation = "白羊座";
                break;
            case 2:
                constellation = "金牛座";
                break;
            case 3:
                constellation = "双子座";
                break;
            case 4:
                constellation = "巨蟹座";
                break;
            case 5:
                constellation = "狮子座";
                break;
            case 6:
                constellation = "处女座";
                break;
            case 7:
                constellation = "天秤座";
                break;
            case 8:
                constellation = "天蝎座";
                break;
            case 9:
                constellation = "射手座";
                break;
            case 10:
                constellation = "摩羯座";
                break;
            case 11:
                constellation = "水瓶座";
                break;
            case 12:
                constellation = "双鱼座";
                break;
            default:
                break;
        }

        return constellation;
    }
}
