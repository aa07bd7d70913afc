/*
 * Binds the upgrade-account submission result layout to typed fields. It holds a confirm text
 * button, a result icon and text, a reason line, a hotline row with a phone number, and a content
 * container. inflate creates the layout and passes its root to bind. bind finds seven children by
 * id and casts the root itself to fill rootLayout, then constructs the instance only if nothing is
 * missing. Since rootLayout and rootView are the same LinearLayout, changing one in code affects
 * what getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class UpgradeAccountSubmittedBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView, not a Button; it responds to taps only through listeners that callers attach.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout layoutHotline;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Refers to the same view as rootView, because bind fills it by casting the root instead of
   * searching.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvPhonenumber;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvResult;

  private UpgradeAccountSubmittedBinding2(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView ivResult,
      @NonNull LinearLayout layoutHotline, @NonNull LinearLayout llContent,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvPhonenumber, @NonNull TextView tvReason,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivResult = ivResult;
    this.layoutHotline = layoutHotline;
    this.llContent = llContent;
    this.rootLayout = rootLayout;
    this.tvPhonenumber = tvPhonenumber;
    this.tvReason = tvReason;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeAccountSubmittedBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeAccountSubmittedBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the LinearLayout itself; passing true
    // for attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_upgrade_acccount_submitted_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeAccountSubmittedBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break carries the last id assigned, so the exception names the first view missing in field
    // order; for example, if only tv_reason is absent, id holds R.id.tv_reason.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.layout_hotline;
      LinearLayout layoutHotline = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotline == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The cast sits between lookups but does not touch id, so a ClassCastException here comes
      // with no resource name; findChildViewById could not supply this view since it skips the
      // root.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_phonenumber;
      TextView tvPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonenumber == null) {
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

      // All seven lookups have passed by this point, so the casted root is used twice, as rootView
      // and rootLayout.
      return new UpgradeAccountSubmittedBinding2((LinearLayout) rootView, btnConfirm, ivResult,
          layoutHotline, llContent, rootLayout, tvPhonenumber, tvReason, tvResult);
    }
    // getResourceName maps the id to a form such as package:id/tv_reason, so the
    // NullPointerException tells which entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
