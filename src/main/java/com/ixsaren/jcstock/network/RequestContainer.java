/*
 * Tracks in-flight requests by uuid. handleMessage counts messages whose uuid is still tracked and
 * whose arg1 is nonzero, then drops that entry, so each uuid is counted at most once. The stopped
 * flag is only set and read here, and reset clears the count, the map and the flag together.
 */
package com.ixsaren.jcstock.network;

import android.util.Log;

import com.android.volley.toolbox.StringRequest;
import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.ixsaren.jcstock.busi.POJO.TMessage;

import java.util.HashMap;

public class RequestContainer {

	private HashMap<String, StringRequest> requests = new HashMap<String, StringRequest>();
	private boolean stopped = false;
	public int matchedCount = 0;


	public void addRequest(CompressedJsonRequest request) {
		// Requests without a uuid are not tracked, since they could never be matched by
		// handleMessage.
		if (request != null && request.uuid != null) {
			requests.put(request.uuid, request);
		}
	}

	public void reset() {
		matchedCount = 0;
		requests.clear();
		stopped = false;
	}


	public void removeRequest(CompressedJsonRequest request) {
		if (requests != null && request != null) {
			requests.remove(request.uuid);
		}
	}


	public void handleMessage(TMessage message) {
		if (message != null && message.uuid != null) {
			// The count is taken before removal; a second message with the same uuid finds no
			// entry and is not counted.
			if(requests.containsKey(message.uuid) && message.arg1 != 0){
				matchedCount ++;
			}
			removeByUuid(message.uuid);
		}
	}

	
	public void removeByUuid(String uuid) {
		if (requests == null) {
			return;
		}
		// A null uuid is only logged; HashMap.remove(null) then finds nothing, because addRequest
		// never stores a null key.
		if (uuid == null) {
			Log.v("RequstContainer", "uuid==null");
		}
		requests.remove(uuid);
	}


	public int getMatchedCount() {
		return matchedCount;
	}


	public boolean isEmpty() {
		return requests == null || requests.size() == 0;
	}

	public boolean isStopped() {
		return stopped;
	}

	public void setStopped(boolean stopped) {
		this.stopped = stopped;
	}

	public StringRequest getRequest(String uuid) {
		return null;
	}

}
