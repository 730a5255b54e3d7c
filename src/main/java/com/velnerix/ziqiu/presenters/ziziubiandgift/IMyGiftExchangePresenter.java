/*
 * Presenter contract that exposes a single gift exchange operation.
 */
package com.velnerix.ziqiu.presenters.ziziubiandgift;

public interface IMyGiftExchangePresenter {
    /**
     * 交易
     */
    void GiftExchange();
}
