/*
 * Response whose data is the nested Love class, which has a single int isLove field.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;

public class LoveData extends BaseData {
	@Expose
	public Love data;
	public static class Love{
		@Expose
		public int isLove;
	}
}
