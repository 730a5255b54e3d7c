/*
 * Callbacks to show TopUpBean options, confirm a finished payment, and open a dialog given a URL
 * and an order number.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift;

import com.velnerix.ziqiu.bean.entities.TopUpBean;
import com.velnerix.ziqiu.views.IView;

import java.util.List;

public interface ITopUpView extends IView{
    void showTopupList(List<TopUpBean> topUpBeanList);
    void payOk();
    void showTopUpDialog(String url,String orderNo);

}
