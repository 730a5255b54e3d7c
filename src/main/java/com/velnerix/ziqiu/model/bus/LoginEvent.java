/*
 * Bus event holding an integer login type; RxUser posts type 1 on logout.
 */
package com.velnerix.ziqiu.model.bus;

public class LoginEvent {

    public int type;

    public LoginEvent(int type) {
        this.type = type;
    }
}
