// Stand-in for Android-PullToRefresh (handmark) com.handmark.pulltorefresh.library.PullToRefreshBase (not served by Maven Central), own code written from the callers: a vertical layout that holds the real scrolling view (getRefreshableView()) between two pull indicators; pulling past the edge and releasing, or setRefreshing(), calls the refresh listener, and onRefreshComplete() hides the indicator again.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Where the content may be pulled from. */
    public enum Mode {
        DISABLED,
        PULL_FROM_START,
        PULL_FROM_END,
        BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public enum State {
        RESET,
        PULL_TO_REFRESH,
        RELEASE_TO_REFRESH,
        REFRESHING
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /** Separate callbacks for a pull from the start (down) and from the end (up). */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    public interface OnPullEventListener<V extends View> {
        void onPullEvent(PullToRefreshBase<V> refreshView, State state, Mode direction);
    }

    /** A pull moves the indicator by half the finger's travel. */
    private static final float FRICTION = 2.0f;

    private final T refreshableView;
    private final LoadingLayout headerLayout;
    private final LoadingLayout footerLayout;
    private final int touchSlop;
    private boolean addingOwnViews;

    private Mode mode = Mode.PULL_FROM_START;
    private boolean pullEnabled = true;
    private Mode currentMode = Mode.PULL_FROM_START;
    private State state = State.RESET;

    private boolean beingDragged;
    private float initialX;
    private float initialY;

    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;
    private OnPullEventListener<T> onPullEventListener;

    public PullToRefreshBase(Context context) {
        this(context, (AttributeSet) null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // The attributes written for this view in a layout (divider, scroll bars, ...) belong to the
        // scrolling view inside; its padding, background and visibility stay with this wrapper.
        refreshableView = createRefreshableView(context, attrs);
        refreshableView.setVisibility(View.VISIBLE);
        if (getBackground() != null) refreshableView.setBackground(null);
        setPadding(0, 0, 0, 0);

        headerLayout = new LoadingLayout(context, true);
        footerLayout = new LoadingLayout(context, false);
        addingOwnViews = true;
        super.addView(headerLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
        super.addView(footerLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addingOwnViews = false;
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context, (AttributeSet) null);
        this.mode = mode;
    }

    /** Builds the scrolling view this layout wraps. Called once, from the constructor. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Children written inside this view in a layout go into the scrolling view when it can hold them. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!addingOwnViews && refreshableView instanceof ViewGroup && !(refreshableView instanceof AdapterView)) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final Mode getMode() {
        return mode;
    }

    public final void setMode(Mode mode) {
        if (mode == null) mode = Mode.PULL_FROM_START;
        this.mode = mode;
        if (!isRefreshing() && mode != Mode.BOTH) {
            currentMode = mode == Mode.PULL_FROM_END ? Mode.PULL_FROM_END : Mode.PULL_FROM_START;
        }
    }

    /** The edge the running (or last) refresh was pulled from. */
    public final Mode getCurrentMode() {
        return currentMode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    /** Switches pulling to refresh on or off, keeping the mode. */
    public void setPullToRefreshEnabled(boolean enabled) {
        pullEnabled = enabled;
    }

    public void setOnPullEventListener(OnPullEventListener<T> listener) {
        onPullEventListener = listener;
    }

    public final boolean isRefreshing() {
        return state == State.REFRESHING;
    }

    /** Shows the refreshing indicator at the start and calls the refresh listener, as a pull would. */
    public final void setRefreshing() {
        if (isRefreshing() || mode == Mode.DISABLED) return;
        currentMode = mode.permitsPullFromStart() ? Mode.PULL_FROM_START : Mode.PULL_FROM_END;
        setState(State.REFRESHING);
        callRefreshListener();
    }

    /** Ends the running refresh and hides the indicator. */
    public final void onRefreshComplete() {
        if (state != State.RESET && !beingDragged) setState(State.RESET);
    }

    /**
     * Shows the given state. REFRESHING only shows the indicator (the caller has already started its
     * work); RESET hides it. The optional flag (scroll to the indicator) is not needed here.
     */
    public final void setState(State newState, boolean... params) {
        if (newState == null) return;
        state = newState;
        LoadingLayout layout = currentMode == Mode.PULL_FROM_END ? footerLayout : headerLayout;
        switch (newState) {
            case RESET:
                headerLayout.setShownSize(0);
                footerLayout.setShownSize(0);
                headerLayout.showState(State.RESET);
                footerLayout.showState(State.RESET);
                break;
            case REFRESHING:
                (layout == headerLayout ? footerLayout : headerLayout).setShownSize(0);
                layout.showState(State.REFRESHING);
                layout.setShownSize(layout.getContentSize());
                break;
            default:
                layout.showState(newState);
                break;
        }
        if (onPullEventListener != null) onPullEventListener.onPullEvent(this, newState, currentMode);
    }

    public ILoadingLayout getLoadingLayoutProxy() {
        return new ILoadingLayout() {
            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                headerLayout.setLastUpdatedLabel(label);
                footerLayout.setLastUpdatedLabel(label);
            }
        };
    }

    /** True when the content is at its start, so a further pull towards the start is a refresh pull. */
    protected boolean isReadyForPullStart() {
        return refreshableView.getVisibility() != View.VISIBLE || !refreshableView.canScrollVertically(-1);
    }

    /** True when the content is at its end. */
    protected boolean isReadyForPullEnd() {
        return refreshableView.getVisibility() != View.VISIBLE || !refreshableView.canScrollVertically(1);
    }

    private void callRefreshListener() {
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (currentMode == Mode.PULL_FROM_END) {
                onRefreshListener2.onPullUpToRefresh(this);
            } else {
                onRefreshListener2.onPullDownToRefresh(this);
            }
        }
    }

    /** Starts a drag when the finger has moved far enough towards an edge the content is at. */
    private boolean checkStartDrag(MotionEvent event) {
        if (mode == Mode.DISABLED || isRefreshing()) return false;
        float dy = event.getY() - initialY;
        float dx = event.getX() - initialX;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) return false;
        if (dy > 0 && mode.permitsPullFromStart() && isReadyForPullStart()) {
            currentMode = Mode.PULL_FROM_START;
        } else if (dy < 0 && mode.permitsPullFromEnd() && isReadyForPullEnd()) {
            currentMode = Mode.PULL_FROM_END;
        } else {
            return false;
        }
        initialY = event.getY();
        beingDragged = true;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isEnabled() || !pullEnabled || mode == Mode.DISABLED) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialX = event.getX();
                initialY = event.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) checkStartDrag(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
            default:
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !pullEnabled || mode == Mode.DISABLED) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when the content did not take the touch (e.g. it is empty or hidden).
                initialX = event.getX();
                initialY = event.getY();
                return !isRefreshing();
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged && !checkStartDrag(event)) return true;
                pullTo(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!beingDragged) return false;
                beingDragged = false;
                if (state == State.RELEASE_TO_REFRESH && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    setState(State.REFRESHING);
                    callRefreshListener();
                } else {
                    setState(State.RESET);
                }
                return true;
            default:
                return beingDragged;
        }
    }

    private void pullTo(float y) {
        LoadingLayout layout = currentMode == Mode.PULL_FROM_END ? footerLayout : headerLayout;
        float travel = currentMode == Mode.PULL_FROM_END ? initialY - y : y - initialY;
        int size = Math.max(0, Math.round(travel / FRICTION));
        layout.setShownSize(size);
        State newState = size >= layout.getContentSize() ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH;
        if (newState != state) setState(newState);
    }
}
