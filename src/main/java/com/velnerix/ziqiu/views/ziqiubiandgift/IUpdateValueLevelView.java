/*
 * Callbacks to show the amounts toward a level upgrade, confirm a payment, and filter using a
 * tapped View.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift;

import android.view.View;

import com.velnerix.ziqiu.views.IView;

public interface IUpdateValueLevelView extends IView {
    void showUpdateNeed(double allAmount,double needAmount,double nextAmount,int level);
    void payOk();
    void filterVip(View view);

}
