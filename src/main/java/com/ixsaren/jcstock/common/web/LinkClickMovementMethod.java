/*
 * A LinkMovementMethod that opens tapped URLSpan links with PageRouter.openBrowserUrl. All other
 * touch handling is left to the parent class.
 */
package com.ixsaren.jcstock.common.web;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.ixsaren.jcstock.common.PageRouter;

public class LinkClickMovementMethod extends LinkMovementMethod {
	
	private static LinkClickMovementMethod instance;

	/**
	 * Created lazily on the first call. One instance is shared by every TextView that uses it.
	 */
	public static LinkClickMovementMethod getInstance() {
		
		if(instance == null) {
			instance = new LinkClickMovementMethod();
		}
		
		return instance;
	}
	
	private void openLink(Context context, String url) {
		PageRouter.openBrowserUrl(context, url);
	}
	
	@Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
		
		boolean result = false;
		
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP) {
        	
            // The touch point is turned into layout coordinates by removing padding and adding
            // scroll. For example, x 50 with left padding 10 and scrollX 0 gives 40.
            int x = (int) event.getX();
            int y = (int) event.getY();

            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-length range at the offset returns the spans covering that character. Only
            // the first link is opened.
            URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);
            if (link.length > 0) {
            	String url = link[0].getURL();
            	openLink(widget.getContext(), url);
            	result = true;
            }
        }
        
        // Touches other than a finger lift, and lifts that land on no link, go to the parent so
        // its default handling still applies.
        if(!result) {
        	result = super.onTouchEvent(widget, buffer, event);
        }

        return result;
    }
	
}
