/*
 * Polls a released scroll view until it stops moving: each message compares the view's scrollY
 * with the fragment's selectedIndex, and when they differ it records the new value and reposts
 * itself after 1 ms.
 */
package com.ixsaren.jcstock;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ScrollSettleHandler extends  Handler{
	final ScrollTouchListener listener;
	ScrollSettleHandler(final ScrollTouchListener listener){

		this.listener = listener;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		View view = (View) msg.obj;

		if(msg.what==listener.what){
			if(listener.fragment.selectedIndex !=view.getScrollY()){
				listener.handler.sendMessageDelayed(listener.handler.obtainMessage(listener.what,view), 1l);
				listener.fragment.selectedIndex = view.getScrollY();
			}

		}
	}
}
