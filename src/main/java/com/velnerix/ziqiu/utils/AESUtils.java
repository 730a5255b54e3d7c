package com.velnerix.ziqiu.utils;

import android.content.Context;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts passwords before they are sent: AES/CBC/PKCS5Padding with the fixed key and iv below,
 * UTF-8 text in, Base64 (no line breaks) out. The server decrypts with the same key and iv.
 */
public class AESUtils {

    private static final String KEY = "ZiQiuAesKey2017!";
    private static final String IV = "ZiQiuAesIv201701";

    public static String encryptStringValue(Context context, String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes("UTF-8"), "AES"),
                    new IvParameterSpec(IV.getBytes("UTF-8")));
            return Base64.encodeToString(cipher.doFinal(value.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
