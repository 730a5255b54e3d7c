/*
 * Callback through which a screen receives a MyPresentInfo object to display.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift;

import com.velnerix.ziqiu.bean.entities.MyPresentInfo;
import com.velnerix.ziqiu.views.IView;

public interface IGiftBillInfoView extends IView {

    void getGiftInfo(MyPresentInfo info);
}
