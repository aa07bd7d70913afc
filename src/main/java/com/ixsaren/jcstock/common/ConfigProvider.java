package com.ixsaren.jcstock.common;

/**
 * Supplies the configured server base URLs as labels.
 */
public class ConfigProvider implements LabelProvider {

	@Override
	public String getTitle() {
		return ServerConfig.getAppBaseUrl();
	}
	@Override
	public String getSubtitle() {
		return ServerConfig.getMiningBaseUrl();
	}
	@Override
	public String getDescription() {
		// The description slot carries the account base URL. Each call reads ServerConfig again.
		return ServerConfig.getAccountBaseUrl();
	}
}
