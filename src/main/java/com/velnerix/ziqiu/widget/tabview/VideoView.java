package com.velnerix.ziqiu.widget.tabview;

import android.content.Context;

/**
 * A VideoView that starts playing as soon as it is given a file, clearing the background that
 * covers it until then.
 */
public class VideoView extends android.widget.VideoView {

    public VideoView(Context context) {
        super(context);
    }

    @Override
    public void setVideoPath(String path) {
        setBackground(null);
        super.setVideoPath(path);
        start();
    }
}
