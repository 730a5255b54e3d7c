// Stand-in for the UpYun upload SDK (small working replacement written from this app's callers): the storage server can't be had, so a form upload copies the file under its save-key into a local storage root (system property ziqiu.upload.dir, default <app files dir>/upyun) and answers like UpYun.
package com.upyun.library.common;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

public class UploadManager {
    private static UploadManager sInstance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized UploadManager getInstance() {
        if (sInstance == null) {
            sInstance = new UploadManager();
        }
        return sInstance;
    }

    private static File storageRoot() {
        String dir = System.getProperty("ziqiu.upload.dir");
        if (dir != null) {
            return new File(dir);
        }
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return new File(app.getFilesDir(), "upyun");
        } catch (Exception e) {
            return new File(System.getProperty("java.io.tmpdir"), "upyun");
        }
    }

    /**
     * Answers onComplete(true, {"code":200,"message":"ok","url":save-key,"time":…[,"image-width","image-height"]}),
     * or onComplete(false, {"code":…,"message":…}) when the file can't be stored.
     */
    public void formUpload(final File file, final Map<String, Object> params, String apiKey,
                           final UpCompleteListener completeListener, final UpProgressListener progressListener) {
        // apiKey is ignored, and nothing is signed or sent over the network. The UpYun SDK uses
        // that key to sign the form policy it posts to the storage server.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final JSONObject result = new JSONObject();
                boolean ok = false;
                try {
                    String key = String.valueOf(params.get("save-key"));
                    // The save-key is used literally as a relative path here. The UpYun server
                    // instead expands placeholders written in a save-key, such as {year} or
                    // {filemd5}, before storing the file.
                    File target = new File(storageRoot(), key.replaceFirst("^/+", ""));
                    target.getParentFile().mkdirs();
                    final long total = file.length();
                    long written = 0;
                    InputStream in = new FileInputStream(file);
                    OutputStream out = new FileOutputStream(target);
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        written += n;
                        final long done = written;
                        if (progressListener != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressListener.onRequestProgress(done, total);
                                }
                            });
                        }
                    }
                    in.close();
                    out.close();
                    result.put("code", 200).put("message", "ok").put("url", key).put("time", System.currentTimeMillis() / 1000);
                    BitmapFactory.Options o = new BitmapFactory.Options();
                    o.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(target.getPath(), o);
                    if (o.outWidth > 0) {
                        result.put("image-width", o.outWidth).put("image-height", o.outHeight);
                    }
                    ok = true;
                } catch (Exception e) {
                    try {
                        result.put("code", 500).put("message", String.valueOf(e));
                    } catch (Exception ignored) {
                    }
                }
                final boolean success = ok;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        completeListener.onComplete(success, result.toString());
                    }
                });
            }
        }).start();
    }
}
