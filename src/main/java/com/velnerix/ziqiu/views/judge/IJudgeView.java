/*
 * Callbacks a judging screen implements on top of IView; only showPkUsers receives data, a PKUsers
 * object, and the other nine take no arguments.
 */
package com.velnerix.ziqiu.views.judge;

import com.velnerix.ziqiu.bean.entities.PKUsers;
import com.velnerix.ziqiu.views.IView;

public interface IJudgeView extends IView {

    void showNoData();
    void getpkUsers();
    void judge();
    void reportDone();
    void reJudge();
    void playAttention();
    void initData();
    void clearCache();
    void playJudge();
    void showPkUsers(PKUsers pKUsers);
}
