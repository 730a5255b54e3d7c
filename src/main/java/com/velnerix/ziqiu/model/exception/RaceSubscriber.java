/*
 * Subscriber that drops every signal; subclasses may override handleCommonResponseError, which
 * returns false here.
 */
package com.velnerix.ziqiu.model.exception;

public class RaceSubscriber<T> extends DefaultSubscriber {

    @Override
    public void onError(Throwable e) {

    }

    protected boolean handleCommonResponseError(Exception error) {
        return false;
    }
}
