/*
 * Contract for checking connectivity, updating the photo wall, and submitting lists of
 * PicsEditPresenterImpl.MyPhote entries.
 */
package com.velnerix.ziqiu.presenters.user;

import com.velnerix.ziqiu.presenters.user.impl.PicsEditPresenterImpl;

import java.util.List;

public interface IPicsEditPresenter {
    boolean checkInternet();

    void updatePhotoWall(List<PicsEditPresenterImpl.MyPhote> myPhotes);

    void submitMyPhoto(List<PicsEditPresenterImpl.MyPhote> myPhotes , int i);
}
