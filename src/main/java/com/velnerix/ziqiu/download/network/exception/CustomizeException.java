/*
 * Unchecked exception that carries a message together with the underlying cause.
 */
package com.velnerix.ziqiu.download.network.exception;

public class CustomizeException extends RuntimeException {
    public CustomizeException(String message, Throwable cause) {
        super(message, cause);
    }
}
