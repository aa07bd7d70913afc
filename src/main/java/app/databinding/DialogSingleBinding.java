/*
 * Provides typed handles to the dialog_single layout, which holds a title row, a content text, an
 * OK button and an inner LinearLayout. Callers obtain an instance through inflate or bind. bind
 * looks up the five child views in a fixed order and refuses to build a binding unless every one
 * is present. After that, the public final fields let callers set texts and listeners without
 * further lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable. Each holds the views found at bind time and performs no lookups
 * afterwards.
 */
public final class DialogSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout alertDialogLl;

  @NonNull
  public final TextView dialogContentTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Button okBtn;

  /**
   * Only bind calls this, after confirming that each view argument is non-null.
   */
  private DialogSingleBinding(@NonNull LinearLayout root, @NonNull LinearLayout alertDialogLl,
      @NonNull TextView dialogContentTv, @NonNull TextView dialogTitleTv,
      @NonNull LinearLayout llTitle, @NonNull Button okBtn) {
    this.root = root;
    this.alertDialogLl = alertDialogLl;
    this.dialogContentTv = dialogContentTv;
    this.dialogTitleTv = dialogTitleTv;
    this.llTitle = llTitle;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view tree whose root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens separately below, and a null
    // parent there with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if alert_dialog_ll, dialog_content_tv and dialog_title_tv resolve but ll_title does
    // not, the block is left with id set to R.id.ll_title. ok_btn is then never searched for.
    missingId: {
      id = R.id.alert_dialog_ll;
      LinearLayout alertDialogLl = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogLl == null) {
        break missingId;
      }

      id = R.id.dialog_content_tv;
      TextView dialogContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException even when all
      // children exist.
      return new DialogSingleBinding((LinearLayout) rootView, alertDialogLl, dialogContentTv,
          dialogTitleTv, llTitle, okBtn);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
