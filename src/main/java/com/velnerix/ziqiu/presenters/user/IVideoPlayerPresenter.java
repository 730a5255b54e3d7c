/*
 * Contract for a connectivity check and for submitting a video check or a video report.
 */
package com.velnerix.ziqiu.presenters.user;

public interface IVideoPlayerPresenter {
    boolean checkInternet();

    void submitCheckVideo(String id, String videoId);

    void submitVideoReport(int id, int reason);
}
