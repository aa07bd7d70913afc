/*
 * Binds a news-flow list item whose LinearLayout root carries a RoundRectangleImageView, six
 * TextViews and a plain divider View. inflate passes the inflated root to bind, which searches
 * eight children by id in order and throws a NullPointerException naming the first id it cannot
 * find. The llInfo field is not looked up at all: bind assigns it the root itself, so llInfo and
 * getRoot() return the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.meg7.widget.RoundRectangleImageView;

public final class NewsFlowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRectangleImageView ivSingle;

  /**
   * This is the same object as the private root, so changes made through llInfo, such as
   * visibility or padding, act on the whole item.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvRelatedStock1;

  @NonNull
  public final TextView tvRelatedStock2;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivideLine;

  private NewsFlowItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectangleImageView ivSingle, @NonNull LinearLayout llInfo,
      @NonNull TextView tvInterval, @NonNull TextView tvNewsTime,
      @NonNull TextView tvRelatedStock1, @NonNull TextView tvRelatedStock2,
      @NonNull TextView tvSourceName, @NonNull TextView tvTitle, @NonNull View vDivideLine) {
    this.rootView = rootView;
    this.ivSingle = ivSingle;
    this.llInfo = llInfo;
    this.tvInterval = tvInterval;
    this.tvNewsTime = tvNewsTime;
    this.tvRelatedStock1 = tvRelatedStock1;
    this.tvRelatedStock2 = tvRelatedStock2;
    this.tvSourceName = tvSourceName;
    this.tvTitle = tvTitle;
    this.vDivideLine = vDivideLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. Adding to parent happens only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_fragment_news_flow2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFlowItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // ivSingle is searched before the root cast below. A layout that lacks iv_single therefore
      // reports that id even when its root has the wrong type.
      id = R.id.iv_single;
      RoundRectangleImageView ivSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivSingle == null) {
        break missingId;
      }

      // llInfo is taken from the root instead of being searched for, so it can never be missing
      // and has no id check. If the root is not a LinearLayout, this cast throws first.
      LinearLayout llInfo = (LinearLayout) rootView;

      id = R.id.tv_interval;
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tv_news_time;
      TextView tvNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_related_stock1;
      TextView tvRelatedStock1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedStock1 == null) {
        break missingId;
      }

      id = R.id.tv_related_stock2;
      TextView tvRelatedStock2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedStock2 == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      TextView tvSourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divide_line;
      // The field is declared as View, so a view of any class that carries v_divide_line satisfies
      // this lookup.
      View vDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (vDivideLine == null) {
        break missingId;
      }

      return new NewsFlowItemBinding((LinearLayout) rootView, ivSingle, llInfo, tvInterval,
          tvNewsTime, tvRelatedStock1, tvRelatedStock2, tvSourceName, tvTitle, vDivideLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
