// Stand-in for EaseUI (small working replacement written from this app's callers): a chat contact's display name and index letter.
package com.hyphenate.easeui.domain;

import com.hyphenate.easeui.utils.EaseCommonUtils;

public class EaseUser {
    protected String nick;
    public String initialLetter;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getInitialLetter() {
        if (initialLetter == null) {
            EaseCommonUtils.setUserInitialLetter(this);
        }
        return initialLetter;
    }

    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
    }
}
