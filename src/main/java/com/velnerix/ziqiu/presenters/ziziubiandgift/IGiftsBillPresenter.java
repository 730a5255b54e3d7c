/*
 * Presenter contract for a paged gift bill list filtered by dates.
 */
package com.velnerix.ziqiu.presenters.ziziubiandgift;

public interface IGiftsBillPresenter {
    void getGiftsBill(Integer page, Integer rows, Integer month, String myDate, String buyDate);
}
