/*
 * Callers start with openCamera, which returns a file Uri they must keep and pass back, or with
 * openAlbum, then route each onActivityResult through onActivityResultJump. jump ignores request
 * codes that are not its own and reports a cancel as a failure. It then turns a camera or gallery
 * result into a cache file, copying gallery images byte for byte, and crop either finishes at once
 * or launches the crop request. The crop target waits in the static sCropUri between launch and
 * result, so only one crop can be pending at a time.
 */
package com.velnerix.ziqiu.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo with the camera app or picks one from the gallery, then crops it through a crop
 * activity when the device has one (aspect type 1 avatar or face 1:1, 3 background 16:9, 4 body
 * 3:4, 2 free), and hands back a file Uri of the result. Without a crop activity the picked image
 * itself is handed back. Files live in the app's cache and reach other apps through the
 * FileProvider "<package>.fileprovider".
 */
public class HanderEditorTool {
    /**
     * Request codes for this tool's three launches; jump uses them to recognise its own results.
     */
    private static final int CAMERA = 6701;
    private static final int ALBUM = 6702;
    private static final int CROP = 6703;
    /**
     * File Uri the pending crop writes to, set just before the crop request starts and read when
     * its result arrives.
     */
    private static Uri sCropUri;

    public interface HandleCropListener {
        void onSuccess(Uri croppedUri);

        void onFail(String msg);
    }

    /**
     * The returned Uri names the file the camera will write; the caller must hold it and pass it
     * back as cameraUri, because the camera result intent is not read.
     */
    public static Uri openCamera(Activity host) {
        return camera(host);
    }

    public static Uri openCamera(Fragment host) {
        return camera(host);
    }

    public static void openAlbum(Activity host) {
        start(host, new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), ALBUM);
    }

    public static void openAlbum(Fragment host) {
        start(host, new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), ALBUM);
    }

    /** Handles the results of this tool's own requests and ignores any other. */
    public static void onActivityResultJump(Activity host, Uri cameraUri, int resultCode, int requestCode,
                                            Intent data, HandleCropListener listener, int aspectType) {
        jump(host, cameraUri, resultCode, requestCode, data, listener, aspectType);
    }

    public static void onActivityResultJump(Fragment host, Uri cameraUri, int resultCode, int requestCode,
                                            Intent data, HandleCropListener listener, int aspectType) {
        jump(host, cameraUri, resultCode, requestCode, data, listener, aspectType);
    }

    private static Context context(Object host) {
        // A Fragment uses its host activity as Context; any other host must itself be a Context.
        return host instanceof Fragment ? ((Fragment) host).getActivity() : (Context) host;
    }

    private static void start(Object host, Intent intent, int requestCode) {
        // Starting from the Fragment routes the result to that fragment's onActivityResult, so the
        // caller must forward it from there.
        if (host instanceof Fragment) {
            ((Fragment) host).startActivityForResult(intent, requestCode);
        } else {
            ((Activity) host).startActivityForResult(intent, requestCode);
        }
    }

    private static File newFile(Context context, String prefix) {
        // Names look like camera_<millis>.jpg in the cache directory; the millisecond stamp keeps
        // successive captures and crops from overwriting one another.
        return new File(context.getCacheDir(), prefix + System.currentTimeMillis() + ".jpg");
    }

    private static Uri share(Context context, File file) {
        // getUriForFile turns a cache file into a content Uri that another app can read or write
        // once granted; it needs a provider with this authority that covers the cache directory.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    private static Uri camera(Object host) {
        Context context = context(host);
        File file = newFile(context, "camera_");
        // The camera writes through the content Uri under the write grant, while the plain file
        // Uri returned below is what this app later reads itself.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, share(context, file))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(host, intent, CAMERA);
        return Uri.fromFile(file);
    }

    private static void jump(Object host, Uri cameraUri, int resultCode, int requestCode, Intent data,
                             HandleCropListener listener, int aspectType) {
        // Results for other request codes belong to the host, so they return without calling the
        // listener.
        if (requestCode != CAMERA && requestCode != ALBUM && requestCode != CROP) {
            return;
        }
        // Any result other than RESULT_OK, such as backing out of the camera or crop screen, goes
        // to onFail.
        if (resultCode != Activity.RESULT_OK) {
            listener.onFail("已取消");
            return;
        }
        // The crop activity wrote its output to the file behind sCropUri, so the result intent is
        // not read.
        if (requestCode == CROP) {
            listener.onSuccess(sCropUri);
            return;
        }
        Context context = context(host);
        File picked;
        try {
            // Camera images are read from the file behind cameraUri; gallery images are copied
            // into the cache so they can be shared for cropping. Any exception here, such as a
            // null intent or an unreadable stream, ends in onFail.
            picked = requestCode == CAMERA ? new File(cameraUri.getPath()) : copy(context, data.getData());
        } catch (Exception e) {
            listener.onFail("图片读取失败");
            return;
        }
        crop(host, context, picked, aspectType, listener);
    }

    private static File copy(Context context, Uri uri) throws IOException {
        File file = newFile(context, "album_");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop; with a non-empty
            // buffer it never returns 0.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private static void crop(Object host, Context context, File picked, int aspectType, HandleCropListener listener) {
        Uri pickedUri = Uri.fromFile(picked);
        Intent intent = new Intent("com.android.camera.action.CROP").setDataAndType(pickedUri, "image/*");
        // When no activity answers the crop action, the picked file is handed back uncropped.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            listener.onSuccess(pickedUri);
            return;
        }
        File out = newFile(context, "crop_");
        Uri target = share(context, out);
        intent.setDataAndType(share(context, picked), "image/*")
                .putExtra("crop", "true")
                .putExtra("scale", true)
                .putExtra("return-data", false)
                .putExtra(MediaStore.EXTRA_OUTPUT, target)
                .putExtra("outputFormat", "JPEG")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Grant flags cover only the data Uri and the ClipData Uris, so the output Uri goes into
        // ClipData to receive the write grant as well.
        intent.setClipData(ClipData.newRawUri(null, target));
        if (aspectType != 2) {
            // Aspect type 3 gives 16:9, type 4 gives 3:4, and any other value except 2 gives 1:1;
            // type 2 sets no ratio, so the crop is free.
            intent.putExtra("aspectX", aspectType == 3 ? 16 : aspectType == 4 ? 3 : 1)
                    .putExtra("aspectY", aspectType == 3 ? 9 : aspectType == 4 ? 4 : 1);
        }
        // Set before the launch so that jump can report it when the CROP result comes back.
        sCropUri = Uri.fromFile(out);
        start(host, intent, CROP);
    }
}
