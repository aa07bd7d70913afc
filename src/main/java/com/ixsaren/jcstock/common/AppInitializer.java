/*
 * Startup hook whose init takes a context and does no work.
 */
package com.ixsaren.jcstock.common;

import android.content.Context;

public class AppInitializer {

	public static void init(Context context) {
	}
}
