/*
 * Two parameterless view callbacks, one for the exchange list and one to close the screen.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift;

import com.velnerix.ziqiu.views.IView;

public interface IMyGiftExchangeView extends IView {

    void getExchangeList();

    void finishAcitivity();
}
