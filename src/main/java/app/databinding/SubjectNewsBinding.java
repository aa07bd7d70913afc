/*
 * Binds the subject-news fragment layout: a RelativeLayout root holding a pull-to-refresh list and
 * an empty-state text view. Both inflate overloads inflate the layout and then call bind, which
 * resolves the two children in order and either returns the holder or throws, naming the first one
 * missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This type comes from the pull-to-refresh library; bind casts the lv_subject_news child to it,
   * so the layout must declare that class there.
   */
  @NonNull
  public final PullToRefreshListView lvSubjectNews;

  @NonNull
  public final TextView tvEmptyView;

  private SubjectNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshListView lvSubjectNews, @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.lvSubjectNews = lvSubjectNews;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the next step adds it to parent only on request, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subject_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectNewsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.lv_subject_news;
      PullToRefreshListView lvSubjectNews = (PullToRefreshListView) ViewBindings.findChildViewById(rootView, id);
      if (lvSubjectNews == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked last, so a different root type throws
      // ClassCastException even when both children exist.
      return new SubjectNewsBinding((RelativeLayout) rootView, lvSubjectNews, tvEmptyView);
    }
    // Turns the id of the first missing child into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
