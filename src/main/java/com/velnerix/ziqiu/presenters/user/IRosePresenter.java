/*
 * Contract with a single operation, updateRosenum, taking an Integer.
 */
package com.velnerix.ziqiu.presenters.user;

public interface IRosePresenter {

    void updateRosenum(Integer text);
}
