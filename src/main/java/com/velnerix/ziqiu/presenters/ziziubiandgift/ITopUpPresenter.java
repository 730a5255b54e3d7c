/*
 * Presenter contract for the recharge list and for a top-up request of a given amount.
 */
package com.velnerix.ziqiu.presenters.ziziubiandgift;

public interface ITopUpPresenter {
    void getRechargeList();

    void topAlipay( String money);
}
