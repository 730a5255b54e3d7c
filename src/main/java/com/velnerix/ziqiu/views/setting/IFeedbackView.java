/*
 * View callback that closes the feedback screen once submission succeeds.
 */
package com.velnerix.ziqiu.views.setting;

import com.velnerix.ziqiu.views.IView;

public interface IFeedbackView extends IView{
    /**
     * 反馈成功关闭页面
     */
    void finishActivity();
}
