/*
 * Adds no methods to IView, serving only as a distinct view type.
 */
package com.velnerix.ziqiu.views.user;

import com.velnerix.ziqiu.views.IView;

public interface IContactsView extends IView {

}
