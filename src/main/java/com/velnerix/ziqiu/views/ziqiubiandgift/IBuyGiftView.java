/*
 * Callbacks a screen implements to receive the buyable gift list with current funds, and to close
 * itself.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift;

import com.velnerix.ziqiu.bean.entities.GivePresent;
import com.velnerix.ziqiu.views.IView;

public interface IBuyGiftView extends IView {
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
