/*
 * Presenter contract for submitting withdrawals, paging money records and listening for change
 * events.
 */
package com.velnerix.ziqiu.presenters.ziziubiandgift;

public interface ITopupRecordPresenter {
    void submitWithdrawalsMoney(String money);

    void getQiuMoneyRecordList(Integer page, Integer rows);

    void submitWithdrawals(double i);

    void registerQiubiChangeEvent();
}
