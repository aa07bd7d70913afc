package com.ixsaren.jcstock.network;

import com.ixsaren.jcstock.busi.POJO.Header;

/**
 * The reply envelope every handler parses: {"header":{...}, "response_data":<T>}. Some replies
 * also carry a second part under "response_data1". The shared mapper reads snake_case names and
 * ignores unknown properties.
 *
 * @param <T>  type of response_data
 * @param <T1> type of response_data1
 */
public class ResponseBean<T, T1> {

	private Header header;
	private T responseData;
	private T1 responseData1;

	public ResponseBean() {
	}

	public Header getHeader() {
		return header;
	}

	public void setHeader(Header header) {
		this.header = header;
	}

	public T getResponseData() {
		return responseData;
	}

	public void setResponseData(T responseData) {
		this.responseData = responseData;
	}

	public T1 getResponseData1() {
		return responseData1;
	}

	public void setResponseData1(T1 responseData1) {
		this.responseData1 = responseData1;
	}
}
