/*
 * Uploads a local video to UpYun by form upload, then takes a frame from it, saves the frame as a
 * PNG in the public Downloads folder and uploads it too. One 32-character id from getUUID names
 * the video key, the local image file and the image key. A horizontal progress dialog tracks the
 * video upload. The video completion listener starts the image step, and the image completion
 * listener dismisses the dialog and reports both parsed responses to the caller's
 * ProgressListener.
 */
package com.velnerix.ziqiu.video;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import com.upyun.library.common.UploadManager;
import com.upyun.library.listener.SignatureListener;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;
import com.upyun.library.utils.UpYunUtils;
import com.velnerix.ziqiu.app.Const;
import com.velnerix.ziqiu.utils.GSONUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UploadVideoUtil {
    /**
     * Progress covers the video upload only; onComplete receives both JSON responses parsed into
     * maps, with empty maps substituted on the failure paths.
     */
    public interface ProgressListener {
        void onRequestProgress(long bytesWrite, long contentLength);

        void onComplete(boolean isSuccess, String result, Map<String, Object> videoMap, Map<String, Object> imageMap);
    }

    /**
     * Uploads the video, then grabs a frame, saves it and uploads it as an image. pl.onComplete
     * fires after the image upload, or earlier with false if a step before it fails.
     */
    public static void uploadVideo(Context context, final File temp, final ProgressListener pl) {
        // The completion listener below captures this id and reuses it for the frame's file name
        // and upload key.
        String uuid = getUUID();  //获取文件名
        Map paramsMap = new HashMap();
        paramsMap.put("bucket", Const.SPACE);
        paramsMap.put("save-key", "uploads/videos/authentication/" + "video" + uuid); //保存视频路径
        paramsMap.put("return-url", "httpbin.org/post");
        //dialog
        final ProgressDialog myDialog = new ProgressDialog(context);
        myDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        myDialog.setIndeterminate(false);
        myDialog.setCancelable(true);
        myDialog.setMessage("视频上传中...");
        myDialog.setMax(100);
        myDialog.setProgress(0);
        myDialog.show();
        // set() stores the dialog and caller listener on the anonymous instance and returns it, so
        // it can be chained at construction.
        UpProgressListener progressListener = new UpProgressListener() {
            @Override
            public void onRequestProgress(long bytesWrite, long contentLength) {
                // Progress is shown and forwarded only while the dialog is still showing, so after
                // the user cancels it pl stops hearing progress.
                if (dialog != null && dialog.isShowing()) {
                    // Multiplying in long before the int cast avoids overflow; 512 of 2048 bytes
                    // gives 51200 / 2048 = 25 percent.
                    dialog.setProgress((int) ((100 * bytesWrite) / contentLength));
                    if (pl != null) {
                        pl.onRequestProgress(bytesWrite, contentLength);
                    }
                }
            }

            ProgressDialog dialog;
            ProgressListener pl;

            public UpProgressListener set(ProgressDialog myDialog, ProgressListener pl) {
                this.dialog = myDialog;
                this.pl = pl;
                return this;
            }
        }.set(myDialog, pl);
        UpCompleteListener completeListener = new UpCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, String result) {
                // If the dialog was cancelled or dismissed, this callback does nothing and pl
                // never receives onComplete.
                if (dialog != null && dialog.isShowing()) {
                    if (!isSuccess) {
                        notifyFailure(dialog, pl, result);
                        return;
                    }
                    try {
                        Bitmap bitmap = createVideoThumbnail(temp.getPath());  //获取第一帧示例图
                        // The frame is stored as image plus the id, with no extension, and the
                        // video response is parsed into a map so the final callback can report it
                        // next to the image response.
                        File outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "image" + uuid);
                        //保存图片至本地
                        saveBitmapFile(bitmap, outputFile);
                        //图片上传
                        uploadImage(context, outputFile, dialog, pl, uuid, GSONUtils.getObjectByString(result, Map.class));//上传示例视频图
                    } catch (Exception e) {
                        // A null frame makes saveBitmapFile throw. Any such failure closes the
                        // dialog and reports false to pl.
                        notifyFailure(dialog, pl, result);
                        e.printStackTrace();
                    }
                }
            }

            ProgressDialog dialog;
            ProgressListener pl;

            public UpCompleteListener set(ProgressDialog myDialog, ProgressListener pl) {
                this.dialog = myDialog;
                this.pl = pl;
                return this;
            }
        }.set(myDialog, pl);
        SignatureListener signatureListener = new SignatureListener() {
            @Override
            public String getSignature(String raw) {
                return UpYunUtils.md5(raw + Const.KEY);
            }
        };
        UploadManager.getInstance().formUpload(temp, paramsMap, Const.KEY, completeListener, progressListener);
    }

    //捕获视频的第一帧 示例图截图
    public static Bitmap createVideoThumbnail(String filePath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // Errors from setting the source or releasing are swallowed, so any failure shows only as
        // a null return.
        try {
            retriever.setDataSource(filePath);
            // A negative time lets the retriever return any frame it considers representative.
            bitmap = retriever.getFrameAtTime(-1);
        } catch (IllegalArgumentException e) {
        } catch (RuntimeException e) {
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
        if (bitmap == null) {

        }
        return bitmap;
    }

    public static void uploadImage(Context context, File temp, final ProgressDialog myDialog, final ProgressListener pl, String uuid, Map<String, Object> videomap) {
        Map paramsMap = new HashMap();
        paramsMap.put("bucket", Const.SPACE);
        paramsMap.put("save-key", "/uploads/videos/authentication/image" + uuid);  //自定义保存路径
        paramsMap.put("return-url", "httpbin.org/post");

        // Image progress is ignored, so the dialog keeps the video's last value until dismissed.
        UpProgressListener progressListener = new UpProgressListener() {
            @Override
            public void onRequestProgress(long bytesWrite, long contentLength) {
            }
        };
        UpCompleteListener completeListener = new UpCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, String result) {
                // The dialog is dismissed on every image outcome before pl is told.
                myDialog.dismiss();
                if (pl != null) {
                    try {
                        // If parsing fails, the catch reports false but still passes the video
                        // map, with an empty image map.
                        Map<String, Object> imagemap = GSONUtils.getObjectByString(result, Map.class);
                        pl.onComplete(isSuccess, result, videomap, imagemap);
                    } catch (Exception e) {
                        pl.onComplete(false, result, videomap, new HashMap<String, Object>());
                        e.printStackTrace();
                    }
                }
            }
        };
        SignatureListener signatureListener = new SignatureListener() {
            @Override
            public String getSignature(String raw) {
                return UpYunUtils.md5(raw + Const.KEY);  //签名
            }
        };

        /**
         * 表单上传(自定义上传路径和自定义命名空间)
         */
        UploadManager.getInstance().formUpload(temp, paramsMap, Const.KEY, completeListener, progressListener);
    }

    public static void saveBitmapFile(Bitmap bitmap, File file) {
        // Try-with-resources closes the stream even when compress or flush throws.
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // Rethrown unchecked so the catch in the video completion listener turns a write
            // failure into a reported failure.
            throw new RuntimeException(e);
        }
    }

    /**
     * Dismisses the dialog and sends false with the raw response and two empty maps, so pl gets no
     * null maps here.
     */
    private static void notifyFailure(ProgressDialog dialog, ProgressListener pl, String result) {
        dialog.dismiss();
        if (pl != null) {
            pl.onComplete(false, result, new HashMap<String, Object>(), new HashMap<String, Object>());
        }
    }

    public static String getUUID() {
        UUID uuid = UUID.randomUUID();
        String str = uuid.toString();
        // Drops the hyphens at indexes 8, 13, 18 and 23 of the 36-character UUID text, leaving 32
        // hex digits: 123e4567-e89b-12d3-a456-426614174000 becomes
        // 123e4567e89b12d3a456426614174000.
        String temp = str.substring(0, 8) + str.substring(9, 13) + str.substring(14, 18) + str.substring(19, 23) + str.substring(24);
        return temp;
    }
}
