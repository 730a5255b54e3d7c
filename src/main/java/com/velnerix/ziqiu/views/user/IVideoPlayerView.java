/*
 * View callbacks for a finished video report and a finished field update.
 */
package com.velnerix.ziqiu.views.user;

import com.velnerix.ziqiu.views.IView;

public interface IVideoPlayerView extends IView {

    void videoReportDone();

    void updateVideoDone(String field, String content);
}
