/*
 * Extends IView with one callback receiving a ShareContent object.
 */
package com.velnerix.ziqiu.views.personal;

import com.velnerix.ziqiu.bean.entities.ShareContent;
import com.velnerix.ziqiu.views.IView;

public interface IPersonalScoreView extends IView {
    void setShareContent(ShareContent shareInfo);
}
