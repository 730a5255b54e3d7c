/*
 * Presenter contract for loading and giving gifts and for listening to gift events.
 */
package com.velnerix.ziqiu.presenters.ziziubiandgift;

public interface IGiveGiftPresenter {
    void getUserGifts();

    void giveGifts(String userId, String userNum, String myOid, Integer count);

    void registerGiftEvent();
}
