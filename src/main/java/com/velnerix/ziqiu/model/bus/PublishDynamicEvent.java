/*
 * Bus event with no fields, so receivers can react only to its arrival.
 */
package com.velnerix.ziqiu.model.bus;

public class PublishDynamicEvent {

    public PublishDynamicEvent() {

    }
}
