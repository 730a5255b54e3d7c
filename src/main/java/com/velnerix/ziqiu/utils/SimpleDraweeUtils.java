package com.velnerix.ziqiu.utils;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;

public class SimpleDraweeUtils {

    /**
     * 100px
     */
    public static final String w100Ah = "!w100Ah";
    /**
     * 200px
     */
    public static final String w200Ah = "!w200Ah";
    /**
     * 400px
     */
    public static final String w400Ah = "!w400Ah";
    public static final String w400AhGF = "!w400AhGF";
    /**
     * 1080px
     */
    public static final String w1080Ah = "!w1080Ah";
    /**
     * 720px
     */
    public static final String w720Ah = "!w720Ah";
    public static final String w500Ah = "!w500Ah";

    /**
     * Appends a size suffix to an image URL and loads it into a Fresco SimpleDraweeView, returning
     * the URL used. Being static synchronized, concurrent calls wait on the class lock.
     */
    public static synchronized String setUrl(SimpleDraweeView sdv, String type, String url) {
        String uri = "";
        // Only strings containing "http" anywhere are loaded. Null, empty or other input leaves
        // the view unchanged and returns an empty string. For example, a URL ending "a.jpg" with
        // w200Ah becomes "...a.jpg!w200Ah".
        if (url != null
                && !"".equals(url)
                && url.indexOf("http") != -1) {
            uri = url + type;
            sdv.setImageURI(Uri.parse(uri));
        }

        return uri;
    }


}
