/*
 * Bus event naming a target page by string key; RxUser's logout posts "1".
 */
package com.velnerix.ziqiu.model.bus;

//跳转到某个页面的传参
public class SwitchMenuEvent {

    public String page;

    public SwitchMenuEvent(String page){
        this.page = page;
    }
}
