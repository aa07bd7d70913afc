/*
 * Binds the transfer confirmation dialog layout, seven TextViews under a LinearLayout root, for
 * typed access. inflate builds the tree and calls bind. bind looks up all seven ids, throws naming
 * the first one not found, and otherwise builds the binding.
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

public final class TransferConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelCode;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvName;

  /**
   * All eight parameters are non-null views from one tree. Seven of them share the TextView type,
   * so a swapped argument in bind would compile and bind the wrong view.
   */
  private TransferConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelAmount, @NonNull TextView labelCode, @NonNull TextView labelName,
      @NonNull TextView tvAmount, @NonNull TextView tvCode, @NonNull TextView tvDirection,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.labelAmount = labelAmount;
    this.labelCode = labelCode;
    this.labelName = labelName;
    this.tvAmount = tvAmount;
    this.tvCode = tvCode;
    this.tvDirection = tvDirection;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the dialog layout's own root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_transfer_confirm_order, parent, false);
    // Needs a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferConfirmDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks follow alphabetical id order, label_amount through tv_name, so with label_name and
    // tv_code both missing the message names label_name.
    missingId: {
      id = R.id.label_amount;
      // findChildViewById returns null when no view below rootView has the id, which sends control
      // to the throw after the block.
      TextView labelAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.label_code;
      TextView labelCode = ViewBindings.findChildViewById(rootView, id);
      if (labelCode == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast requires a LinearLayout root.
      return new TransferConfirmDialogBinding((LinearLayout) rootView, labelAmount, labelCode,
          labelName, tvAmount, tvCode, tvDirection, tvName);
    }
    // id still holds the value from the check that broke out, so the reported name is that of the
    // first missing view, for example tv_code when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
