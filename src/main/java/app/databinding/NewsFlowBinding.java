/*
 * Binds a news flow item layout with a LinearLayout root: a single image, three numbered image
 * tabs, several text views, a remove image view and two untyped views. bind checks all thirteen
 * children in a fixed order and throws on the first one missing. The inflate overloads only create
 * the view and delegate to bind. rootLayout and the private root are the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import com.meg7.widget.RoundRectangleImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRectangleImageView ivSingle;

  /**
   * Same object as rootView, set from the root itself in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RoundRectangleImageView tab1;

  @NonNull
  public final RoundRectangleImageView tab2;

  @NonNull
  public final RoundRectangleImageView tab3;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvNewStockName;

  @NonNull
  public final TextView tvNewsTag;

  @NonNull
  public final TextView tvNewsTime;

  /**
   * Typed as ImageView, so the view with this id must be an image view for bind to succeed.
   */
  @NonNull
  public final ImageView tvRemove;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View, so bind accepts any view class under this id with no cast.
   */
  @NonNull
  public final View vDivideLine;

  @NonNull
  public final View viewDivideSpace;

  private NewsFlowBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectangleImageView ivSingle, @NonNull LinearLayout rootLayout,
      @NonNull RoundRectangleImageView tab1, @NonNull RoundRectangleImageView tab2,
      @NonNull RoundRectangleImageView tab3, @NonNull TextView tvInterval,
      @NonNull TextView tvNewStockName, @NonNull TextView tvNewsTag, @NonNull TextView tvNewsTime,
      @NonNull ImageView tvRemove, @NonNull TextView tvSourceName, @NonNull TextView tvTitle,
      @NonNull View vDivideLine, @NonNull View viewDivideSpace) {
    this.rootView = rootView;
    this.ivSingle = ivSingle;
    this.rootLayout = rootLayout;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tvInterval = tvInterval;
    this.tvNewStockName = tvNewStockName;
    this.tvNewsTag = tvNewsTag;
    this.tvNewsTime = tvNewsTime;
    this.tvRemove = tvRemove;
    this.tvSourceName = tvSourceName;
    this.tvTitle = tvTitle;
    this.vDivideLine = vDivideLine;
    this.viewDivideSpace = viewDivideSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false, so parent only shapes layout params. Attachment is left to addView below,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_news_fragment_news_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFlowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // iv_single is resolved before the root cast, so with iv_single missing the missing-id
      // exception wins even when the root is not a LinearLayout.
      id = R.id.iv_single;
      RoundRectangleImageView ivSingle = (RoundRectangleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSingle == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a non-LinearLayout root throws
      // ClassCastException here once iv_single has been found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // tab1 to tab3 and the text views follow. The first null keeps its id, so a missing
      // tv_news_tag means six lookups succeeded and the message names tv_news_tag.
      id = R.id.tab1;
      RoundRectangleImageView tab1 = (RoundRectangleImageView) ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      RoundRectangleImageView tab2 = (RoundRectangleImageView) ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      RoundRectangleImageView tab3 = (RoundRectangleImageView) ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      TextView tvInterval = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tv_new_stock_name;
      TextView tvNewStockName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewStockName == null) {
        break missingId;
      }

      id = R.id.tv_news_tag;
      TextView tvNewsTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTag == null) {
        break missingId;
      }

      id = R.id.tv_news_time;
      TextView tvNewsTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      ImageView tvRemove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      TextView tvSourceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSourceName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divide_line;
      // No cast here, unlike the lookups above; only a null result stops binding.
      View vDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (vDivideLine == null) {
        break missingId;
      }

      id = R.id.view_divide_space;
      View viewDivideSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewDivideSpace == null) {
        break missingId;
      }

      return new NewsFlowBinding((LinearLayout) rootView, ivSingle, rootLayout, tab1, tab2, tab3,
          tvInterval, tvNewStockName, tvNewsTag, tvNewsTime, tvRemove, tvSourceName, tvTitle,
          vDivideLine, viewDivideSpace);
    }
    // Reached only by a break, so id holds the first missing entry. getResourceName expands it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
