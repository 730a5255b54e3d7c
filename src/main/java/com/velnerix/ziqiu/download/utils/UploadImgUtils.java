/*
 * Uploads a local file to an UpYun storage bucket through the library's form upload, and makes the
 * random names used for it. uploadVideo fills the form parameters and hands the file to the shared
 * UploadManager. The parameters are the bucket from Const and a save path ending in a fresh
 * hyphen-free UUID. Progress and the final result reach the caller only through the two listeners
 * it passes in.
 */
package com.velnerix.ziqiu.download.utils;

import android.content.Context;

import com.upyun.library.common.UploadManager;
import com.upyun.library.listener.SignatureListener;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;
import com.upyun.library.utils.UpYunUtils;
import com.velnerix.ziqiu.app.Const;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UploadImgUtils {
    public static void uploadVideo(Context mContext, File temp,
                                   UpProgressListener upProgressListener,
                                   UpCompleteListener upCompleteListener) {
        //UUID生成随机数
        String uuid = getUUID();
        Map<String, Object> paramsMap = new HashMap<>();
        //上传空间名
        paramsMap.put("bucket", Const.SPACE);
        //保存路径与名字
        paramsMap.put("save-key", "/uploads/images/img" + uuid);
        //请求返回地址
        paramsMap.put("return-url", "httpbin.org/post");
        SignatureListener signatureListener = new SignatureListener() {
            @Override
            public String getSignature(String raw) {
                return UpYunUtils.md5(raw + Const.KEY);
            }
        };
        //表单上传（本地签名）
        UploadManager.getInstance().formUpload(temp,
                paramsMap, Const.KEY,
                upCompleteListener, upProgressListener);
    }

    /**
     * 随机生成UUID
     */
    public static String getUUID(){
        // The canonical 36-character form has hyphens at indexes 8, 13, 18 and 23, so the five
        // substrings join into 32 hex digits; for example aaaaaaaa-bbbb-cccc-dddd-eeeeeeeeeeee
        // becomes aaaaaaaabbbbccccddddeeeeeeeeeeee.
        UUID uuid = UUID.randomUUID();
        String str = uuid.toString();
        // 去掉 "-" 符号
        String uuidStr = str.substring(0, 8)
                + str.substring(9, 13)
                + str.substring(14, 18)
                + str.substring(19, 23)
                + str.substring(24);
        return uuidStr;
    }
}
