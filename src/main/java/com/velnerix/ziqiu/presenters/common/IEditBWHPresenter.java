/*
 * Presenter contract for sending extra user attributes as one JSON body.
 */
package com.velnerix.ziqiu.presenters.common;

public interface IEditBWHPresenter {
    void mifUserMoreAttr(String jsonBody);

}
