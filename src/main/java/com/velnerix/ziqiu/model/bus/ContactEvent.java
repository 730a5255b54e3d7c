/*
 * Bus event carrying either one contact or a list; each one-argument constructor sets one field
 * and leaves the other null.
 */
package com.velnerix.ziqiu.model.bus;

import com.velnerix.ziqiu.bean.entities.Contact;

import java.util.List;

public class ContactEvent {

    public Contact contact;
    public List<Contact> contacts;

    public ContactEvent() {

    }

    public ContactEvent(Contact contact) {
        this.contact = contact;
    }

    public ContactEvent(List<Contact> contacts) {
        this.contacts = contacts;
    }
}
