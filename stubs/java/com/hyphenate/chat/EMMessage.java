// Stand-in for the Hyphenate chat SDK (small working replacement written from this app's callers): one chat message; Parcelable so it can travel in an Intent.
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class EMMessage implements Parcelable {
    public enum Type { TXT, IMAGE, VOICE }

    public enum Direct { SEND, RECEIVE }

    private final String msgId;
    private final String from;
    private final String to;
    private final long msgTime;
    private final Type type;
    private final EMTextMessageBody body;
    final JSONObject attrs;
    boolean unread;

    EMMessage(String msgId, String from, String to, long msgTime, Type type, String body, String attrs) {
        this.msgId = msgId;
        this.from = from;
        this.to = to;
        this.msgTime = msgTime;
        this.type = type;
        this.body = new EMTextMessageBody(body);
        try {
            this.attrs = new JSONObject(attrs);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(UUID.randomUUID().toString(), EMClient.getInstance().getCurrentUser(), username,
                System.currentTimeMillis(), Type.TXT, content, "{}");
    }

    /**
     * sendOriginalImage is ignored, and the path is kept as a text body; the Hyphenate SDK gives
     * an image message an image body and compresses the picture unless this flag is true.
     */
    public static EMMessage createImageSendMessage(String imagePath, boolean sendOriginalImage, String username) {
        return new EMMessage(UUID.randomUUID().toString(), EMClient.getInstance().getCurrentUser(), username,
                System.currentTimeMillis(), Type.IMAGE, imagePath, "{}");
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public Type getType() {
        return type;
    }

    public EMTextMessageBody getBody() {
        return body;
    }

    public Direct direct() {
        return from.equals(EMClient.getInstance().getCurrentUser()) ? Direct.SEND : Direct.RECEIVE;
    }

    public void setAttribute(String key, boolean value) {
        try {
            attrs.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        return attrs.optBoolean(key, defaultValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msgId);
        dest.writeString(from);
        dest.writeString(to);
        dest.writeLong(msgTime);
        dest.writeInt(type.ordinal());
        dest.writeString(body.getMessage());
        dest.writeString(attrs.toString());
        dest.writeInt(unread ? 1 : 0);
    }

    public static final Creator<EMMessage> CREATOR = new Creator<EMMessage>() {
        @Override
        public EMMessage createFromParcel(Parcel in) {
            EMMessage m = new EMMessage(in.readString(), in.readString(), in.readString(), in.readLong(),
                    Type.values()[in.readInt()], in.readString(), in.readString());
            m.unread = in.readInt() == 1;
            return m;
        }

        @Override
        public EMMessage[] newArray(int size) {
            return new EMMessage[size];
        }
    };
}
