package com.ixsaren.jcstock.busi.network;

import com.ixsaren.jcstock.busi.POJO.Header;

/**
 * The request envelope as it is read back from a built body: {"header":{...},
 * "request_data":<T>, "request_data1":...}. The requests re-serialize it to sign a body.
 *
 * @param <T> type of request_data
 */
public class RequestBean<T> {

	private Header header;
	private T requestData;
	private Object requestData1;

	public RequestBean() {
	}

	public Header getHeader() {
		return header;
	}

	public void setHeader(Header header) {
		this.header = header;
	}

	public T getRequestData() {
		return requestData;
	}

	public void setRequestData(T requestData) {
		this.requestData = requestData;
	}

	public Object getRequestData1() {
		return requestData1;
	}

	public void setRequestData1(Object requestData1) {
		this.requestData1 = requestData1;
	}
}
