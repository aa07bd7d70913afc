package com.ixsaren.jcstock.network;

import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.Logger;

/**
 * Helpers the requests and listeners share: the device id for the jcstock_xcode header, and the
 * record of a failed request (its uuid and the xcode header it was sent with) in the app's
 * report log.
 */
public class NetworkUtils {

	private static final String TAG = "NetworkUtils";

	/**
	 * The id the device is known by, the second half of the jcstock_xcode header.
	 */
	public static String getDeviceId() {
		try {
			return AppSession.getInstance().getDeviceId();
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Records a request that failed before any reply was parsed.
	 */
	public static void reportRequestFailure(String uuid, String xcodeHeader) {
		Logger.logError(TAG, "request failed, uuid=" + uuid + ", xcode=" + xcodeHeader);
		EventReporter.reportBatch("request_failure", String.valueOf(uuid), String.valueOf(xcodeHeader));
	}

	/**
	 * Records a request whose error was turned into a local error code.
	 */
	public static void handleRequestError(String uuid, String xcodeHeader) {
		reportRequestFailure(uuid, xcodeHeader);
	}
}
