/*
 * Does not extend BaseData, so only the RelationshipCount data field is read.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.RelationshipCount;

public class RelationshipData{
	@Expose
	public RelationshipCount data;
}
