/*
 * Plain mutable holder for one menu entry: a numeric type, a title and subtitle that start as
 * null, and an icon bitmap, all set by the constructor and changeable later through setters.
 */
package com.ixsaren.jcstock;

import android.graphics.Bitmap;

/**
 * 栏目数据模型
 */
public class MenuItem {
	private int type;
	private String title = null;
	private String subtitle = null;
	/**
	 * Holds the Bitmap reference passed in; the object itself is shared, not copied.
	 */
	private Bitmap icon;

	public MenuItem(int type, String title, String subtitle, Bitmap icon) {
		super();
		this.type = type;
		this.title = title;
		this.subtitle = subtitle;
		this.icon = icon;
	}

	public int getType() {
		return type;
	}

	public Bitmap getIcon() {
		return icon;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getTitle() {
		return title;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setIcon(Bitmap icon) {
		this.icon = icon;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
