/*
 * Binds the real-time news home layout. Its RelativeLayout root contains a LinearLayout found by
 * R.id.layout and a tv_title TextView. bind casts the root first, then resolves the two children
 * in order and throws a NullPointerException naming the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class NewsFragmentRealTimeHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child lookup: bind sets this field to the root view itself, so rootLayout and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Found under the id R.id.layout, not under an id that matches this field's name.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvTitle;

  private NewsFragmentRealTimeHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout layoutContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.layoutContent = layoutContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentRealTimeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentRealTimeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the parent's layout params still apply. It is added to
    // parent below only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_news_fragment_real_time_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentRealTimeHomeBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even when both children exist.
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    // Look up each required child; the first missing one falls through to the error below.
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NewsFragmentRealTimeHomeBinding((RelativeLayout) rootView, rootLayout,
          layoutContent, tvTitle);
    }
    // Example: if the child at R.id.layout is missing, tv_title is never looked up and the error
    // names R.id.layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
