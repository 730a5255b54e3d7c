/*
 * Presenter contract for loading the level list and watching change events.
 */
package com.velnerix.ziqiu.presenters.ziziubiandgift;

public interface IValueLevelPresenter {
    void getLevelList();

    void registerQiubiChangeEvent();
}
