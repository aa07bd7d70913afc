/*
 * Holds a suggestion's text and an array of picture strings for serialization, both null until
 * set.
 */
package com.ixsaren.jcstock.busi.POJO.mymessage;

import java.io.Serializable;

public class MySuggestion implements Serializable{

	String suggest_text;
	String[] suggest_pictures;
	public String[] getSuggest_pictures() {
		return suggest_pictures;
	}
	public String getSuggest_text() {
		return suggest_text;
	}
	/**
	 * Keeps the caller's array itself, not a copy.
	 */
	public void setSuggest_pictures(String[] suggest_pictures) {
		this.suggest_pictures = suggest_pictures;
	}
	public void setSuggest_text(String suggest_text) {
		this.suggest_text = suggest_text;
	}
}
