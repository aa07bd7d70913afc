/*
 * Collapses bursts of search calls into one: each search stores the text and re-posts a single
 * trigger 300 ms ahead, removing the one still waiting, and when it fires the trigger sends
 * message 1 through the handler so that handleMessage passes the newest stored query to the
 * listener. Calls at 0, 100 and 250 ms give one report, near 550 ms, carrying the third text.
 */
package com.ixsaren.jcstock.transfer;

import android.os.Looper;
import android.os.Message;

public class SearchDebouncer implements DebounceHandler.Callback {

    public interface SearchListener {
        void onQueryChanged(String query);
    }

    private SearchTrigger trigger = new SearchTrigger();
    private DebounceHandler handler;
    private String query;
    private int delayMillis = 300;
    private SearchListener listener;

    public SearchDebouncer(Looper looper) {
        this.handler = new DebounceHandler(looper, this);
    }

    public void search(String query) {
        this.query = query;
        if (trigger != null) {
            handler.removeCallbacks(trigger);
        }
        handler.postDelayed(trigger, delayMillis);
    }

    public void setListener(SearchListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        if (listener != null) {
            listener.onQueryChanged(query);
        }
    }

    private class SearchTrigger implements Runnable {
        @Override
        public void run() {
            handler.sendEmptyMessage(1);
        }
    }
}
