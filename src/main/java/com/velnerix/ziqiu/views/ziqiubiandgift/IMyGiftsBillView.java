/*
 * Callbacks to receive PresnentBillData for display and to end the screen's work.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift;

import com.velnerix.ziqiu.bean.data.PresnentBillData;
import com.velnerix.ziqiu.views.IView;

public interface IMyGiftsBillView extends IView {
    void getBillList(PresnentBillData presnentBillData);
    void finishWork();
}
