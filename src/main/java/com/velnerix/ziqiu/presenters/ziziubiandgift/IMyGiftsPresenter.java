/*
 * Presenter contract for loading the user's gifts and watching gift events.
 */
package com.velnerix.ziqiu.presenters.ziziubiandgift;

public interface IMyGiftsPresenter {
    void getUserGifts(Integer time);

    void registerGiftEvent();
}
