/*
 * On finger lift, posts the touched view to ScrollSettleHandler after 5 ms to start its polling,
 * and reports an order event with the fragment title. Returns false, so the view still handles
 * every touch as usual.
 */
package com.ixsaren.jcstock;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.ixsaren.jcstock.common.AppUtils;

class ScrollTouchListener implements View.OnTouchListener {
	final StockDetailFragment fragment;

	ScrollTouchListener(final StockDetailFragment fragment) {
		this.fragment = fragment;
		what = -9983761;
		handler = new ScrollSettleHandler(this);

	}

	Handler handler;

	int what;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		event.getRawY();
		switch (action) {
		case MotionEvent.ACTION_UP:
			// 抬手后持续检测滚动位置直到停止
			handler.sendMessageDelayed(handler.obtainMessage(what, v), 5);
			
			if(event.getAction()==MotionEvent.ACTION_UP){
				AppUtils.reportOrderEvent(fragment.getTitleText(), null, null, 0);
			}
			break;
		}

		return false;
	}

}
