/*
 * Process-wide registry that attaches a DefaultLoadingView to a root ViewGroup and finds it again
 * by the root's hashCode. The map holds soft references and each lookup returns null or does
 * nothing when the root has no entry or the reference was cleared. Attaching again for the same
 * root replaces the entry without removing the earlier view from the tree. State changes and
 * hiding are posted to the root, so they run later on the UI thread against the view found at call
 * time.
 */
package com.ixsaren.jcstock.view.loading;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixsaren.jcstock.R;
import com.zhy.changeskin.SkinManager;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LoadingViewManager {

	/**
	 * Keys are rootView.hashCode(), so roots with equal hash codes share one entry; the
	 * synchronized wrapper guards each call alone, not a get followed by another get.
	 */
	private Map<Integer, Reference<BaseLoadingView>> loadingViews = Collections.synchronizedMap(new HashMap<Integer, Reference<BaseLoadingView>>());

	/**
	 * Created once, on first use, by the holder class's static initialiser.
	 */
	public static LoadingViewManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

	/**
	 * 隐藏 loading 界面
	 */
	public void hideLoading(final ViewGroup rootView) {
		int rootViewHashCode = rootView.hashCode();
		if (loadingViews.get(rootViewHashCode) == null || loadingViews.get(rootViewHashCode).get() == null) {
			return;
		}
		// The view is captured now, so the posted task hides this instance even if the entry is
		// replaced before it runs.
		final BaseLoadingView loadingView = loadingViews.get(rootViewHashCode).get();
		rootView.post(new Runnable() {
			@Override
			public void run() {
				loadingView.setVisibility(View.GONE);
			}
		});

	}

	/**
	 * Returns null for a null root, a missing or cleared entry, or a view whose state was never
	 * set.
	 */
	public BaseLoadingView.LoadingType getLoadingType(ViewGroup rootView) {
		if (rootView == null) {
			return null;
		}
		int rootViewHashCode = rootView.hashCode();

		if (loadingViews.get(rootViewHashCode) == null || loadingViews.get(rootViewHashCode).get() == null) {
			return null;
		}
		return loadingViews.get(rootViewHashCode).get().getLoadingType();
	}

	public BaseLoadingView getLoadingView(ViewGroup rootView) {
		if (rootView == null) {
			return null;
		}
		int rootViewHashCode = rootView.hashCode();

		if (loadingViews.get(rootViewHashCode) == null || loadingViews.get(rootViewHashCode).get() == null) {
			return null;
		}
		return loadingViews.get(rootViewHashCode).get();
	}

	public void setRetryListener(ViewGroup rootView, BaseLoadingView.OnRetryListener listener) {
		int rootViewHashCode = rootView.hashCode();

		if (loadingViews.get(rootViewHashCode) == null || loadingViews.get(rootViewHashCode).get() == null) {
			return;
		}
		loadingViews.get(rootViewHashCode).get().setRetryListener(listener);
	}

	/**
	 * 在主线程中将 loading 界面切换为指定状态
	 */
	public void showLoadingState(ViewGroup rootView, final BaseLoadingView.LoadingType type) {
		if (rootView == null) {
			return;
		}
		int rootViewHashCode = rootView.hashCode();

		if (loadingViews.get(rootViewHashCode) == null || loadingViews.get(rootViewHashCode).get() == null) {
			return;
		}

		final BaseLoadingView loadingView = loadingViews.get(rootViewHashCode).get();

		// View.post runs setLoadingType on the UI thread after work already queued, so callers off
		// that thread can use this method.
		rootView.post(new Runnable() {

			@Override
			public void run() {
				loadingView.setLoadingType(type);
			}
		});
	}

	/**
	 * 
	 * 设置显示按钮和按钮监听
	 */
	public BaseLoadingView setErrorButton(ViewGroup rootView, String btnText, View.OnClickListener clickListener) {
		// Returns null when nothing is registered; the settings only show the next time the view
		// enters NoDataView.
		int rootViewHashCode = rootView.hashCode();

		if (loadingViews.get(rootViewHashCode) == null || loadingViews.get(rootViewHashCode).get() == null) {
			return null;
		}
		BaseLoadingView loadingView = loadingViews.get(rootViewHashCode).get();
		loadingView.setErrorButton(btnText, clickListener);
		return loadingView;
	}

	/**
	 * 
	 * 设置按钮监听
	 */
	public void setErrorButtonListener(ViewGroup rootView, View.OnClickListener clickListener) {
		int rootViewHashCode = rootView.hashCode();

		if (loadingViews.get(rootViewHashCode) == null || loadingViews.get(rootViewHashCode).get() == null) {
			return;
		}
		BaseLoadingView loadingView = loadingViews.get(rootViewHashCode).get();
		// Null text keeps any earlier button text; without such text, the listener goes on the
		// content area instead of the button.
		loadingView.setErrorButton(null, clickListener);
	}



	/**
	 * 在 rootView 上添加 loading 界面
	 */
	public BaseLoadingView attachLoadingView(ViewGroup rootView, ViewGroup.LayoutParams layoutParams) {

		int rootViewHashCode = rootView.hashCode();

		DefaultLoadingView loadingView = new DefaultLoadingView(rootView.getContext());
		loadingViews.put(rootViewHashCode, new SoftReference<BaseLoadingView>(loadingView));
		// With no params the root type picks defaults: a LinearLayout gets the view as its first
		// child, centred and filling the parent; RelativeLayout and FrameLayout get it appended
		// last, drawn over the other children. Any other ViewGroup leaves it registered but not
		// added.
		if (layoutParams == null) {
			if (rootView instanceof LinearLayout) {
				LinearLayout.LayoutParams defaultLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT);
				defaultLayoutParams.gravity = Gravity.CENTER;
				rootView.addView(loadingView, 0, defaultLayoutParams);
			}
			else if(rootView instanceof RelativeLayout) {
				RelativeLayout.LayoutParams defaultLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT);
				rootView.addView(loadingView, defaultLayoutParams);
			}
			else if(rootView instanceof FrameLayout) {
				FrameLayout.LayoutParams defaultLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT);
				rootView.addView(loadingView, defaultLayoutParams);
			}
		} else {
			rootView.addView(loadingView, layoutParams);
		}

		return loadingView;
	}


	/**
	 * Synchronized on the manager, unlike attachLoadingView; a null root returns null.
	 */
	public synchronized BaseLoadingView attachThemedLoadingView(ViewGroup rootView, ViewGroup.LayoutParams layoutParams) {
		if (rootView == null) {
			return null;
		}
		int rootViewHashCode = rootView.hashCode();

		DefaultLoadingView loadingView = new DefaultLoadingView(rootView.getContext());
		// The constructor has already called injectSkin on this view; this applies it once more.
		SkinManager.getInstance().injectSkin(loadingView);
		loadingViews.put(rootViewHashCode, new SoftReference<BaseLoadingView>(loadingView));
		if (layoutParams == null) {
			if (rootView instanceof LinearLayout) {
				LinearLayout.LayoutParams defaultLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT);
				defaultLayoutParams.gravity = Gravity.CENTER;
				// Index 1 places it after the first child, so the LinearLayout must already hold
				// at least one child or addView throws.
				rootView.addView(loadingView, 1, defaultLayoutParams);
			}
			else if(rootView instanceof RelativeLayout) {
				RelativeLayout.LayoutParams defaultLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT);
				// The top margin equals the activity_title_height dimension, leaving a strip of
				// that height at the top uncovered.
				defaultLayoutParams.topMargin = rootView.getContext().getResources().getDimensionPixelSize(R.dimen.activity_title_height);
				rootView.addView(loadingView, defaultLayoutParams);
			}
			else if(rootView instanceof FrameLayout) {
				FrameLayout.LayoutParams defaultLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT);
				defaultLayoutParams.topMargin = rootView.getContext().getResources().getDimensionPixelSize(R.dimen.activity_title_height);
				rootView.addView(loadingView, defaultLayoutParams);
			}
		} else {
			rootView.addView(loadingView, layoutParams);
		}

		return loadingView;
	}



	private LoadingViewManager() {

	}

	private static class SingletonHolder {
		private static final LoadingViewManager INSTANCE = new LoadingViewManager();
	}
}
