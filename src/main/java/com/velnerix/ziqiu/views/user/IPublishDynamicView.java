/*
 * Adds no methods to IView; it only gives this view its own type.
 */
package com.velnerix.ziqiu.views.user;

import com.velnerix.ziqiu.views.IView;

public interface IPublishDynamicView extends IView {

}
