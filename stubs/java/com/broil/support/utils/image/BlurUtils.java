// Stand-in for the com.broil.support helper library, written from this app's callers.
package com.broil.support.utils.image;

import android.content.Context;
import android.graphics.Bitmap;

/** Box blur in plain Java on a quarter-size copy (no RenderScript). */
public class BlurUtils {
    private static final int RADIUS = 6;

    public static Bitmap blur(Context context, Bitmap source) {
        int w = Math.max(1, source.getWidth() / 4);
        int h = Math.max(1, source.getHeight() / 4);
        Bitmap bitmap = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int k = 0; k < 2; k++) {
            pass(pixels, w, h, 1, w);
            pass(pixels, h, w, w, 1);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** Averages each pixel with its neighbours along lines of length n (step s), lines m apart by t. */
    private static void pass(int[] p, int n, int m, int s, int t) {
        int[] line = new int[n];
        for (int l = 0; l < m; l++) {
            for (int i = 0; i < n; i++) {
                line[i] = p[l * t + i * s];
            }
            for (int i = 0; i < n; i++) {
                int a = 0, r = 0, g = 0, b = 0, c = 0;
                for (int j = Math.max(0, i - RADIUS); j <= Math.min(n - 1, i + RADIUS); j++, c++) {
                    a += line[j] >>> 24;
                    r += (line[j] >> 16) & 0xff;
                    g += (line[j] >> 8) & 0xff;
                    b += line[j] & 0xff;
                }
                p[l * t + i * s] = (a / c) << 24 | (r / c) << 16 | (g / c) << 8 | b / c;
            }
        }
    }
}
