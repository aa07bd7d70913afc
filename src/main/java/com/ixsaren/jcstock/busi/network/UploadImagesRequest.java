/*
 * Sends the caller's image list as request_data together with the common header to the upload
 * path, building the JSON body only when the base request calls buildBody.
 */
package com.ixsaren.jcstock.busi.network;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.ImageItem;
import com.ixsaren.jcstock.network.PostRequest;

import java.util.HashMap;
import java.util.Map;

public class UploadImagesRequest extends PostRequest {

	private static final String UPLOAD_IMAGES_PATH = "/user/uploadimages";

	private ImageItem.ImageItemList imageItems = null;

	public UploadImagesRequest(UploadImageResponse listener, ImageItem.ImageItemList imageItems, ClientInfo userInfo) {
		super(UPLOAD_IMAGES_PATH, listener, userInfo);
		
		// Also stores the client info in the inherited userInfo field after the super constructor
		// has already received it.
		this.userInfo = userInfo;

		this.imageItems = imageItems;

	}

	@Override
	protected String buildBody() {
		Header header = getHeader();

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("header", header);
		params.put("request_data", imageItems);
		
		return toJson(params);
	}

}
