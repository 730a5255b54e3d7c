/*
 * Presenter contract whose single call submits feedback given as a JSON body.
 */
package com.velnerix.ziqiu.presenters.common;

public interface IFeedbackPresenter {
    void submitFeedback(String jsonBody);
}
