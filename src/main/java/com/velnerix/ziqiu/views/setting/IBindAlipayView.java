/*
 * View callbacks for Alipay binding: verification code sent, and binding finished.
 */
package com.velnerix.ziqiu.views.setting;

import com.velnerix.ziqiu.views.IView;

public interface IBindAlipayView extends IView{
    void finishCode(String mobile);

    void bindDone();
}
