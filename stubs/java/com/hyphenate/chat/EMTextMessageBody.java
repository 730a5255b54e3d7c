// Stand-in for the Hyphenate chat SDK (small working replacement written from this app's callers): a message's text; for an image message, the image file's path.
package com.hyphenate.chat;

public class EMTextMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
