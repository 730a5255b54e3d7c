/*
 * View callbacks for a paged follower list: setting the first page, appending more, updating or
 * removing one contact, opening a chat by name, and rose-related dialogs and alerts.
 */
package com.velnerix.ziqiu.views.apply;

import com.velnerix.ziqiu.bean.entities.Contact;
import com.velnerix.ziqiu.views.IView;

import java.util.List;

public interface IFollowersView extends IView {

    void initFollowerData(List<Contact> followers);

    void setMoreData(List<Contact> followers);

    void showRoseUseDialog(int reiceiverId);

    void jump2ChatActivity(String uName);

    void notifyContactChanged(Contact  contact);

    void removeContact(Contact contact);

    void showRoseRemainAlert(String title);
}
