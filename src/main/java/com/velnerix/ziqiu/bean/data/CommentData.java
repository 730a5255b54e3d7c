/*
 * Response whose data field is a list of Comment entries, next to respcode and msg.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.Comment;

import java.util.List;

public class CommentData extends BaseData {
	@Expose
	public List<Comment> data;
}
