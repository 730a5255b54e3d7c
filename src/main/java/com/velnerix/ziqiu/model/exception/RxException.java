/*
 * Checked Throwable carrying only a message, used as the error sent to subscribers' onError.
 */
package com.velnerix.ziqiu.model.exception;

public class RxException extends Throwable {

    public RxException(String rxMessage){

        super(rxMessage);
    }
}
