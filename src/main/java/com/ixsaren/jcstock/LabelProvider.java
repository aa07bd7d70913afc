/*
 * Contract for objects that supply a title text and a value text.
 */
package com.ixsaren.jcstock;

public interface LabelProvider {
	public String getValueText();
	
	public String getTitleText();
}
