/*
 * The same two callbacks as the purchase view: receive a GivePresent gift list, and close the
 * screen.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift;

import com.velnerix.ziqiu.bean.entities.GivePresent;
import com.velnerix.ziqiu.views.IView;

public interface IGiveGiftView extends IView {
    /**
     * 获取礼物单据表
     * @param givePresent
     */
    void getGiftList(GivePresent givePresent);

    /**
     * 关闭页面
     */
    void finishActivity();

}
