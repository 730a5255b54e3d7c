/*
 * Presenter contract for loading one page of gift bill details.
 */
package com.velnerix.ziqiu.presenters.ziziubiandgift;

public interface IGiftsBillInfoPresenter {
    void getGiftsBillInfo(Integer page, Integer rows, Integer oid);
}
