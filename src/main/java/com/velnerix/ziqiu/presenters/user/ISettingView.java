/*
 * Adds no members to IView, so implementing IView is enough to satisfy it.
 */
package com.velnerix.ziqiu.presenters.user;

import com.velnerix.ziqiu.views.IView;

public interface ISettingView extends IView{



}
