/*
 * Binds dialog_fingerprint_container, whose root is a LinearLayout, into typed fields. These cover
 * a content area, a button row with cancel and OK text views, and a nested binding for an included
 * fingerprint section. bind looks up children by id in order. It hands the ll_content_fingerprint
 * view to FingerprintContentBinding.bind, so that section's inner views are reached through
 * fingerprintContent. The first absent id ends the lookups with a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFingerprintContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  /**
   * Holds a binding over the ll_content_fingerprint subtree rather than the view itself, so the
   * section's inner views are read through it.
   */
  @NonNull
  public final FingerprintContentBinding fingerprintContent;

  @NonNull
  public final LinearLayout jcdialogButtons;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogFingerprintContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull FingerprintContentBinding fingerprintContent,
      @NonNull LinearLayout jcdialogButtons, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.fingerprintContent = fingerprintContent;
    this.jcdialogButtons = jcdialogButtons;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFingerprintContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFingerprintContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fingerprint_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFingerprintContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ll_content_fingerprint;
      // Looked up as a plain View because it is only passed on to the nested binding. The null
      // check runs before delegation, so a missing container is reported under this id.
      View llContentFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (llContentFingerprint == null) {
        break missingId;
      }
      // Runs before the button lookups, so a failure inside the nested bind surfaces before any
      // missing rl_jcdialog_buttons, tv_cancel or tv_ok would be reported.
      FingerprintContentBinding fingerprintContent = FingerprintContentBinding.bind(llContentFingerprint);

      id = R.id.rl_jcdialog_buttons;
      LinearLayout jcdialogButtons = ViewBindings.findChildViewById(rootView, id);
      if (jcdialogButtons == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogFingerprintContainerBinding((LinearLayout) rootView, contentView,
          fingerprintContent, jcdialogButtons, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
