/*
 * Contract for loading a user's image list and reporting a loved-state change at a position.
 */
package com.velnerix.ziqiu.presenters.user;

public interface IUserImgPresenter {
    void getUserImgList(Long userId);

    void loveChanged(int position, int loved);
}
