/*
 * Binds the views of the activity_deposit_get_subaccount layout, including two included layouts
 * that are exposed as their own binding objects. inflate builds the tree and hands the root to
 * bind. bind checks the ids in a fixed order and stops at the first missing one with a
 * NullPointerException that names it. All fields are final and assigned only by the private
 * constructor, so a binding either has every view or is never created.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class DepositSubaccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomLayoutBinding layoutBottom;

  @NonNull
  public final FragmentTitleBinding layoutTitle;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final TextView tvEstimatedTime;

  @NonNull
  public final TextView tvTips;

  private DepositSubaccountBinding(@NonNull LinearLayout rootView,
      @NonNull BottomLayoutBinding layoutBottom, @NonNull FragmentTitleBinding layoutTitle,
      @NonNull FrameLayout containerView, @NonNull TextView tvEstimatedTime,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutTitle = layoutTitle;
    this.containerView = containerView;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositSubaccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositSubaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. Attaching is done separately below, and asking
    // to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_deposit_get_subaccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositSubaccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // The found view is wrapped by the included layout's own binding class before the remaining
      // ids are checked, so that bind call runs first.
      BottomLayoutBinding layoutBottomBinding = BottomLayoutBinding.bind(layoutBottom);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      FragmentTitleBinding layoutTitleBinding = FragmentTitleBinding.bind(layoutTitle);

      // The id root_view backs the containerView field, so the field name does not match the
      // layout id.
      id = R.id.root_view;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.tv_estimated_time;
      TextView tvEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new DepositSubaccountBinding((LinearLayout) rootView, layoutBottomBinding,
          layoutTitleBinding, containerView, tvEstimatedTime, tvTips);
    }
    // getResourceName turns the int id left by the failed lookup into its full resource name for
    // the message, such as one ending in tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
