/*
 * View callbacks for showing a list of contacts and opening a chat with one contact.
 */
package com.velnerix.ziqiu.views.apply;

import com.velnerix.ziqiu.bean.entities.Contact;
import com.velnerix.ziqiu.views.IView;

import java.util.List;

public interface IContactView extends IView {

    void refreshContact(List<Contact> contacts);

    void jump2ChatActivity(Contact contact);
}
