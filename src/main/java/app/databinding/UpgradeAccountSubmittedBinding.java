/*
 * Binds the upgrade-account submitted fragment layout. Its LinearLayout root holds a confirm
 * Button, a FrameLayout fl_confirm, progress and result images, result, reason, phone number,
 * success and tips texts, and a plain spacer View. inflate creates the layout and passes its root
 * to bind, which checks eleven child ids in field order and throws a NullPointerException for the
 * first one that is absent. The private root and the public layoutRoot are the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class UpgradeAccountSubmittedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * btnConfirm and flConfirm come from separate lookups, so either one can be shown, hidden or
   * given a listener on its own.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FrameLayout flConfirm;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTips;

  /**
   * viewSpace is typed as a plain View, so any widget at view_space will bind. Without a cast,
   * only the methods of View itself, such as visibility and layout calls, are available.
   */
  @NonNull
  public final View viewSpace;

  private UpgradeAccountSubmittedBinding(@NonNull LinearLayout root, @NonNull Button btnConfirm,
      @NonNull FrameLayout flConfirm, @NonNull ImageView ivProgress, @NonNull ImageView ivResult,
      @NonNull LinearLayout llContent, @NonNull LinearLayout layoutRoot,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvReason, @NonNull TextView tvResult,
      @NonNull TextView tvSuccess, @NonNull TextView tvTips, @NonNull View viewSpace) {
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.flConfirm = flConfirm;
    this.ivProgress = ivProgress;
    this.ivResult = ivResult;
    this.llContent = llContent;
    this.layoutRoot = layoutRoot;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvReason = tvReason;
    this.tvResult = tvResult;
    this.tvSuccess = tvSuccess;
    this.tvTips = tvTips;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UpgradeAccountSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeAccountSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from the parent; a true attachToParent adds the root afterwards
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upgrade_acccount_submitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeAccountSubmittedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fl_confirm;
      FrameLayout flConfirm = ViewBindings.findChildViewById(rootView, id);
      if (flConfirm == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it adds no id to the check. A root that is not a
      // LinearLayout throws ClassCastException here, after the first five lookups have succeeded.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // If tv_phonenumber is absent, id equals R.id.tv_phonenumber at the break and the five
      // lookups after it are skipped.
      id = R.id.tv_phonenumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // view_space is checked last, so a layout missing only this spacer still runs all ten
      // earlier lookups before it fails.
      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, and the first argument and layoutRoot are
      // the same object.
      return new UpgradeAccountSubmittedBinding((LinearLayout) rootView, btnConfirm, flConfirm,
          ivProgress, ivResult, llContent, layoutRoot, tvPhoneNumber, tvReason, tvResult, tvSuccess,
          tvTips, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
