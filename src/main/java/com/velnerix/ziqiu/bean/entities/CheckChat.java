/*
 * A single-field reply read by Gson. Callers test isChat against the values in the note below.
 */
package com.velnerix.ziqiu.bean.entities;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.IObject;

public class CheckChat implements IObject {
    /**
     * isChat : 1 1表示可发送消息，0表示无权操作
     */

    @Expose
    public int isChat;
}
