/*
 * Holds typed references to the activity_hk_myaccount_details layout: two parallel sets of
 * LinearLayout, ImageView and TextView numbered 1 and 2, a StickyHeadContainer, a
 * PullToRefreshRecycleView and several plain views. Both inflate overloads end in bind, which
 * resolves eleven ids below the root in a fixed order, stops at the first missing one and throws
 * with its resource name. The root must be a LinearLayout, checked by a cast only after all
 * lookups pass. The references are final and set once, so callers share one fixed view set for the
 * binding's lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.support.PullToRefreshRecycleView;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;

public final class HkMyAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final View dividerLine;

  /**
   * The lookup's generic result is cast to StickyHeadContainer on assignment, so a view with this
   * id of another type fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final StickyHeadContainer headerView;

  @NonNull
  public final ImageView ivChoose1;

  @NonNull
  public final ImageView ivChoose2;

  @NonNull
  public final LinearLayout llChoose1;

  @NonNull
  public final LinearLayout llChoose2;

  /**
   * Custom recycler class from the app's view package; the layout must declare this type under id
   * recycler_view for the assignment in bind to succeed.
   */
  @NonNull
  public final PullToRefreshRecycleView recyclerView;

  @NonNull
  public final TextView tvChoose1;

  @NonNull
  public final TextView tvChoose2;

  @NonNull
  public final View viewGray;

  /**
   * Only bind calls this; the 1 and 2 views share their types pairwise, so swapping ivChoose1 with
   * ivChoose2 or llChoose1 with llChoose2 here would compile and silently mix up the two sets.
   */
  private HkMyAccountDetailsBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout contentView, @NonNull View dividerLine,
      @NonNull StickyHeadContainer headerView, @NonNull ImageView ivChoose1,
      @NonNull ImageView ivChoose2, @NonNull LinearLayout llChoose1,
      @NonNull LinearLayout llChoose2, @NonNull PullToRefreshRecycleView recyclerView,
      @NonNull TextView tvChoose1, @NonNull TextView tvChoose2, @NonNull View viewGray) {
    this.root = root;
    this.contentView = contentView;
    this.dividerLine = dividerLine;
    this.headerView = headerView;
    this.ivChoose1 = ivChoose1;
    this.ivChoose2 = ivChoose2;
    this.llChoose1 = llChoose1;
    this.llChoose2 = llChoose2;
    this.recyclerView = recyclerView;
    this.tvChoose1 = tvChoose1;
    this.tvChoose2 = tvChoose2;
    this.viewGray = viewGray;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HkMyAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkMyAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params; attaching happens below, so inflate returns the
    // layout's own root for bind rather than the parent.
    View root = inflater.inflate(R.layout.activity_hk_myaccount_details, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkMyAccountDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, so that order, not screen position, decides which
      // missing view is reported; for example, with both iv_choose_1 and tv_choose_2 absent, the
      // message names iv_choose_1.
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.header_view;
      StickyHeadContainer headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iv_choose_1;
      ImageView ivChoose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose1 == null) {
        break missingId;
      }

      id = R.id.iv_choose_2;
      ImageView ivChoose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose2 == null) {
        break missingId;
      }

      id = R.id.ll_choose_1;
      LinearLayout llChoose1 = ViewBindings.findChildViewById(rootView, id);
      if (llChoose1 == null) {
        break missingId;
      }

      id = R.id.ll_choose_2;
      LinearLayout llChoose2 = ViewBindings.findChildViewById(rootView, id);
      if (llChoose2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      PullToRefreshRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_choose_1;
      TextView tvChoose1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose1 == null) {
        break missingId;
      }

      id = R.id.tv_choose_2;
      TextView tvChoose2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose2 == null) {
        break missingId;
      }

      id = R.id.view_gray;
      View viewGray = ViewBindings.findChildViewById(rootView, id);
      if (viewGray == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new HkMyAccountDetailsBinding((LinearLayout) rootView, contentView, dividerLine,
          headerView, ivChoose1, ivChoose2, llChoose1, llChoose2, recyclerView, tvChoose1,
          tvChoose2, viewGray);
    }
    // Converts the int id to a readable name such as package:id/iv_choose_1 for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
