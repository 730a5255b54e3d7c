/*
 * Compresses an image file and uploads it to an UpYun bucket by form upload, with a modal progress
 * dialog shown meanwhile. uploadImage builds the form parameters and the dialog, then wires three
 * listeners. The progress listener moves the dialog and forwards to the caller. The completion
 * listener dismisses the dialog and forwards the raw result together with a parsed map. The
 * signature listener signs requests with an MD5 that includes Const.KEY. The Luban pipeline then
 * hands the compressed file to UploadManager.
 */
package com.velnerix.ziqiu.utils;

import android.app.ProgressDialog;
import android.content.Context;

import com.upyun.library.common.UploadManager;
import com.upyun.library.listener.SignatureListener;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;
import com.upyun.library.utils.UpYunUtils;
import com.velnerix.ziqiu.app.Const;
import com.velnerix.ziqiu.video.UploadVideoUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import me.shaohui.advancedluban.Luban;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadImageUtil {
    /**
     * Prefixes passed as savePath; each ends with a slash, because the save key appends "img" and
     * the UUID directly after it.
     */
    public static final String USERBASIC_PATH = "uploads/images/userbasicimg/";
    public static final String USERIMG_PATH = "uploads/images/userimg/";
    public static final String DYNAMICIMG_PATH = "uploads/images/dynamicimg/";
    /**
     * @param context
     * @param temp 图片文件
     * @param message 上传提示信息
     * @param listener 上传监听
     * @param savePath 保存路径（末尾需/）
     */
    public static void uploadImage(Context context, File temp, String message, ProgressListener listener, String savePath){
        String uuid=UploadVideoUtil.getUUID();
        Map<String, Object> paramsMap = new HashMap<>();
        //上传空间
        paramsMap.put("bucket", Const.SPACE);
        //保存路径,配合存放路径
        paramsMap.put("save-key",  savePath +"img"+ uuid);
        //返回地址
        paramsMap.put("return-url", "httpbin.org/post");
        final ProgressDialog myDialog = new ProgressDialog(context);
        myDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        myDialog.setIndeterminate(false);
        // Not cancelable, so the dialog stays up until the completion listener dismisses it.
        myDialog.setCancelable(false);
        myDialog.setMessage(message);
        myDialog.setMax(100);
        myDialog.setProgress(0);
        // If show throws, the error is only printed and compression and upload still go ahead.
        try {
            myDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
        //长传进度监听
        UpProgressListener progressListener = new UpProgressListener() {
            @Override
            public void onRequestProgress(long vl, long l) {
                // Percent is computed in long arithmetic before narrowing; e.g. 512 of 2048 bytes
                // gives 25.
                myDialog.setProgress((int) (vl*100/l));
                if (listener!=null){
                    listener.onRequestProgress(vl,l);
                }
            }
        };
        //请求完成监听
        UpCompleteListener completeListener = new UpCompleteListener() {
            @Override
            public void onComplete(boolean b, String s) {
                myDialog.dismiss();
                if (listener!=null){
                    // map stays null when the result string cannot be parsed into a Map; the
                    // caller still receives the raw string.
                    Map<String,Object> map=null;
                    try {
                        map=GSONUtils.getObjectByString(s,Map.class);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    listener.onComplete(b,s,map);
                }
            }
        };
        //签名监听
        SignatureListener signatureListener = new SignatureListener() {
            @Override
            public String getSignature(String s) {
                // The signature is the MD5 of the library-supplied string followed by Const.KEY.
                return UpYunUtils.md5(s+ Const.KEY);
            }
        };
        // Compression runs on the io scheduler and the upload is started on the main thread. A
        // compression error is reported as a failed completion, which dismisses the dialog, and
        // no upload happens.
        Luban.compress(context.getApplicationContext(), temp)
                .setMaxSize(200)                // 限制图片大小最大 200K
                .setMaxHeight(1920)             // 限制图片长度最大1920
                .setMaxWidth(1080)              // 限制图片宽带最大1080
                .putGear(4)                     // 选择压缩算法
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(it -> {
                    it.printStackTrace();
                    completeListener.onComplete(false, String.valueOf(it.getMessage()));
                })
                .onErrorResumeNext(throwable -> Observable.empty())
                .subscribe(
                        file -> {
                            // 文件对象 file
                            UploadManager.getInstance().formUpload(file, paramsMap, Const.KEY,completeListener,progressListener);
                        }
                );
    }
    /**
     * Callback for callers; onComplete also fires with isSuccess false and the exception message
     * as result when compression fails.
     */
    public interface ProgressListener{
        void onRequestProgress(long bytesWrite, long contentLength);
        void onComplete(boolean isSuccess, String result,Map<String,Object> map);
    }
}
