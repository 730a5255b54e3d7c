// Stand-in for the AdvancedLuban library (me.shaohui.advancedluban), written from this app's callers.
package me.shaohui.advancedluban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * Decodes the image, turns it upright, scales it within the max width and height, and writes it
 * as a JPEG of at most maxSize KB into the cache folder. Only the custom gear (4), the one this
 * app picks, is implemented, so putGear's value changes nothing.
 */
public class Luban {
    private final Context mContext;
    private final File mFile;
    private int mMaxSize;
    private int mMaxWidth;
    private int mMaxHeight;

    private Luban(Context context, File file) {
        mContext = context;
        mFile = file;
    }

    public static Luban compress(Context context, File file) {
        return new Luban(context, file);
    }

    public Luban putGear(int gear) {
        return this;
    }

    public Luban setMaxSize(int maxSizeKb) {
        mMaxSize = maxSizeKb;
        return this;
    }

    public Luban setMaxWidth(int maxWidth) {
        mMaxWidth = maxWidth;
        return this;
    }

    public Luban setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        return this;
    }

    public Observable<File> asObservable() {
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return compress();
            }
        });
    }

    private File compress() throws IOException {
        String path = mFile.getAbsolutePath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not an image: " + path);
        }
        int degrees = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
        degrees = degrees == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : degrees == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : degrees == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        boolean turned = degrees % 180 != 0;
        int width = turned ? options.outHeight : options.outWidth;
        int height = turned ? options.outWidth : options.outHeight;
        float scale = 1f;
        if (mMaxWidth > 0) scale = Math.min(scale, (float) mMaxWidth / width);
        if (mMaxHeight > 0) scale = Math.min(scale, (float) mMaxHeight / height);
        int targetWidth = Math.max(1, Math.round(width * scale));
        int targetHeight = Math.max(1, Math.round(height * scale));

        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (width / (options.inSampleSize * 2) >= targetWidth && height / (options.inSampleSize * 2) >= targetHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + path);
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        int decodedWidth = turned ? bitmap.getHeight() : bitmap.getWidth();
        int decodedHeight = turned ? bitmap.getWidth() : bitmap.getHeight();
        matrix.postScale((float) targetWidth / decodedWidth, (float) targetHeight / decodedHeight);
        bitmap = transform(bitmap, matrix);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        while (true) {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            if (mMaxSize <= 0 || out.size() <= mMaxSize * 1024 || bitmap.getWidth() < 16 || bitmap.getHeight() < 16) {
                break;
            }
            if (quality > 10) {
                quality -= 10;
            } else {
                Matrix shrink = new Matrix();
                shrink.setScale(0.8f, 0.8f);
                bitmap = transform(bitmap, shrink);
            }
        }
        bitmap.recycle();
        File result = File.createTempFile("luban", ".jpg", mContext.getCacheDir());
        FileOutputStream stream = new FileOutputStream(result);
        try {
            out.writeTo(stream);
        } finally {
            stream.close();
        }
        return result;
    }

    private static Bitmap transform(Bitmap bitmap, Matrix matrix) {
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }
}
