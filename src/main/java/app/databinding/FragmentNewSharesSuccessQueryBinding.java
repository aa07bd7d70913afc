/*
 * Binds an inflated fragment_new_shares_success_query layout to typed references for ten of its
 * views, one of them an included layout wrapped in its own DateSelectorBinding. Both inflate
 * overloads end in bind, which can also be called directly on a view inflated elsewhere. bind
 * looks up each view in a fixed order and either builds the binding or throws on the first view it
 * cannot find, so a returned binding never holds a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.TableFixHeaders;

public final class FragmentNewSharesSuccessQueryBinding implements ViewBinding {
  /**
   * The layout root itself, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorviewText;

  /**
   * Holds the nested binding of the included date selector, not the raw view, so its children are
   * reached through this object.
   */
  @NonNull
  public final DateSelectorBinding layoutDateSelector;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView nodataImage;

  @NonNull
  public final RelativeLayout nodataView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final PullToRefreshScrollView scrollviewDaily;

  @NonNull
  public final TableFixHeaders table;

  @NonNull
  public final TextView tvEmptyOrder;

  private FragmentNewSharesSuccessQueryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorviewText, @NonNull DateSelectorBinding layoutDateSelector,
      @NonNull ImageView leftArrow, @NonNull ImageView nodataImage,
      @NonNull RelativeLayout nodataView, @NonNull ProgressBar progressBar,
      @NonNull ImageView rightArrow, @NonNull PullToRefreshScrollView scrollviewDaily,
      @NonNull TableFixHeaders table, @NonNull TextView tvEmptyOrder) {
    this.rootView = rootView;
    this.errorviewText = errorviewText;
    this.layoutDateSelector = layoutDateSelector;
    this.leftArrow = leftArrow;
    this.nodataImage = nodataImage;
    this.nodataView = nodataView;
    this.progressBar = progressBar;
    this.rightArrow = rightArrow;
    this.scrollviewDaily = scrollviewDaily;
    this.table = table;
    this.tvEmptyOrder = tvEmptyOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSharesSuccessQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached anywhere; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSharesSuccessQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout root that bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_new_shares_success_query, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSharesSuccessQueryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before looking it up, so after a break out of this labelled block id
    // still names the missing view; lookups after it are skipped.
    missingId: {
      id = R.id.errorview_text;
      TextView errorviewText = ViewBindings.findChildViewById(rootView, id);
      if (errorviewText == null) {
        break missingId;
      }

      id = R.id.layout_date_selector;
      View layoutDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateSelector == null) {
        break missingId;
      }
      // The include is bound only after its root was found, and before the remaining lookups run.
      DateSelectorBinding binding_layoutDateSelector = DateSelectorBinding.bind(layoutDateSelector);

      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.nodata_image;
      ImageView nodataImage = ViewBindings.findChildViewById(rootView, id);
      if (nodataImage == null) {
        break missingId;
      }

      id = R.id.nodata_view;
      RelativeLayout nodataView = ViewBindings.findChildViewById(rootView, id);
      if (nodataView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.scrollview_daily;
      PullToRefreshScrollView scrollviewDaily = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewDaily == null) {
        break missingId;
      }

      id = R.id.table;
      TableFixHeaders table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tv_empty_order;
      TextView tvEmptyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyOrder == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even when every
      // child was found.
      return new FragmentNewSharesSuccessQueryBinding((LinearLayout) rootView, errorviewText,
          binding_layoutDateSelector, leftArrow, nodataImage, nodataView, progressBar, rightArrow,
          scrollviewDaily, table, tvEmptyOrder);
    }
    // Reached only by a break. Example: if nodata_view is absent, the four lookups before it
    // succeed, id holds R.id.nodata_view, and the message ends with a name of the form
    // package:id/nodata_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
