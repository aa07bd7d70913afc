// Stand-in for AndroidSwipeLayout (daimajia) com.daimajia.swipe.interfaces.SwipeAdapterInterface (not served by Maven Central): an adapter names the SwipeLayout inside each row.
package com.daimajia.swipe.interfaces;

public interface SwipeAdapterInterface {
    int getSwipeLayoutResourceId(int position);
}
