// Stand-in for Android-PullToRefresh (handmark) com.handmark.pulltorefresh.library.ILoadingLayout (not served by Maven Central): the labels of the pull indicators.
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {

    void setLastUpdatedLabel(CharSequence label);
}
