/*
 * Callbacks for a screen of top-up and withdrawal records: it receives record data, header text
 * and dialog data, and is told when to close and when a cash submission is done.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift;

import com.velnerix.ziqiu.bean.entities.TopupRecord;
import com.velnerix.ziqiu.bean.entities.Withdrawals;
import com.velnerix.ziqiu.views.IView;

public interface ITopupRecordView extends IView {
    /**
     * 获取充值记录表数据
     * @param topupRecord
     */
    void showTopupRecord(TopupRecord topupRecord);
    /**
     * 获取提现记录表数据
     */

    void getRecordList();
    /**
     * 显示头部数据
     */
    void showHeaderData(String name,String data);


    /**
     * Fills a dialog from a Withdrawals object, apart from the header and record list callbacks.
     */
    void showDialogData(Withdrawals withdrawals);

    /**
     * 关闭界面
     */
    void finishWork();

    /**
     * 提交完毕
     */
    void submitCashDone();

}
