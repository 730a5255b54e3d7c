/*
 * Response whose data field is a list of FaceLibraryUser entries, next to the inherited status
 * fields.
 */
package com.velnerix.ziqiu.bean.data;

import com.google.gson.annotations.Expose;
import com.velnerix.ziqiu.bean.entities.FaceLibraryUser;

import java.util.List;

public class FaceLibraryData extends BaseData {
	@Expose
	public List<FaceLibraryUser> data;
}
