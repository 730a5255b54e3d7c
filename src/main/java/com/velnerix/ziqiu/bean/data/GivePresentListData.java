/*
 * Despite its name, data here is a single GivePresent object, not a list.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.GivePresent;

public class GivePresentListData extends BaseData {
	@Expose
	public GivePresent data;
}
