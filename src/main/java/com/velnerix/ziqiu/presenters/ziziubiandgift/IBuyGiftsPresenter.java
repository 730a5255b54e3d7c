/*
 * Presenter contract for buying a gift and loading the user's gifts.
 */
package com.velnerix.ziqiu.presenters.ziziubiandgift;

public interface IBuyGiftsPresenter {
    void buyGifts(String identy, Integer idx);

    void getUserGifts();
}
