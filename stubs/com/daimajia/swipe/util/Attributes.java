// Stand-in for AndroidSwipeLayout (daimajia) com.daimajia.swipe.util.Attributes (not served by Maven Central): whether one or several rows of a list may be open at a time.
package com.daimajia.swipe.util;

public class Attributes {
    public enum Mode {
        Single, Multiple
    }
}
