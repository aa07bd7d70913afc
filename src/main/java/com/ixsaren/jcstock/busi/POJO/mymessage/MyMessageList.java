/*
 * Pairs a message count with a list of NewMessage items. Both start null, and the count is never
 * checked against the list's size.
 */
package com.ixsaren.jcstock.busi.POJO.mymessage;

import java.util.List;

public class MyMessageList {

	private Integer msg_count = null;
	private List<NewMessage> item = null;
	
	public MyMessageList(){}
	
	public List<NewMessage> getItem() {
		return item;
	}
	public Integer getMsg_count() {
		return msg_count;
	}
	public void setItem(List<NewMessage> item) {
		this.item = item;
	}
	public void setMsg_count(Integer msg_count) {
		this.msg_count = msg_count;
	}
	/**
	 * Keeps the given list reference, not a copy.
	 */
	public MyMessageList(Integer msg_count, List<NewMessage> item) {
		super();
		this.msg_count = msg_count;
		this.item = item;
	}

}
