// Stand-in for the UpYun upload SDK (small working replacement written from this app's callers): MD5 helper.
package com.upyun.library.utils;

import java.math.BigInteger;
import java.security.MessageDigest;

public class UpYunUtils {
    public static String md5(String string) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, hash));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
