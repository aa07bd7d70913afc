package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.R;

import l0.c_2;
import l0.d_2;

/**
 * Binding for fragment_subject_news, whose root is a RelativeLayout rather than a LinearLayout.
 */
public final class SubjectNewsBinding implements c_2 {
  @i0_2
  private final RelativeLayout rootView;

  @i0_2
  public final PullToRefreshListView lvSubjectNews;

  @i0_2
  public final TextView tvEmptyView;

  private SubjectNewsBinding(@i0_2 RelativeLayout rootView,
      @i0_2 PullToRefreshListView lvSubjectNews, @i0_2 TextView tvEmptyView) {
    this.rootView = rootView;
    this.lvSubjectNews = lvSubjectNews;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @i0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static SubjectNewsBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static SubjectNewsBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment waits for the check below.
    View root = inflater.inflate(R.layout.fragment_subject_news, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static SubjectNewsBinding bind(@i0_2 View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // lv_subject_news is checked first, so if both views are missing the error names it.
    missingId: {
      id = R.id.lv_subject_news;
      PullToRefreshListView lvSubjectNews = (PullToRefreshListView) d_2.a(rootView, id);
      if (lvSubjectNews == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = (TextView) d_2.a(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout.
      return new SubjectNewsBinding((RelativeLayout) rootView, lvSubjectNews, tvEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
