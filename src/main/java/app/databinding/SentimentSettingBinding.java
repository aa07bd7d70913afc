/*
 * Binds the activity_sentiment_setting layout, holding its root LinearLayout, a
 * PullToRefreshListView and a ProgressBar. inflate creates the tree and hands its root to bind,
 * which looks both children up by id in that order and throws a NullPointerException naming the
 * first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.R;

public final class SentimentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final PullToRefreshListView listView;

  @NonNull
  public final ProgressBar progressBar;

  private SentimentSettingBinding(@NonNull LinearLayout root,
      @NonNull PullToRefreshListView listView, @NonNull ProgressBar progressBar) {
    this.root = root;
    this.listView = listView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SentimentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentimentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step; attaching happens by hand below when
    // asked.
    View root = inflater.inflate(R.layout.activity_sentiment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentimentSettingBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.lv_list_sentiment;
      // The declared type sets the cast applied to the found view, so the view under
      // lv_list_sentiment must be a PullToRefreshListView or a subclass of it.
      PullToRefreshListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progress_bar_sentiment;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Both lookups succeeded here; only the cast of the root to LinearLayout can still fail.
      return new SentimentSettingBinding((LinearLayout) rootView, listView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
