/*
 * Binds the dialog_repay_title layout, a RelativeLayout holding an ImageView under btn_cancel and
 * a TextView under dialog_title, into a holder of final fields; inflate delegates to bind, which
 * throws if either child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class RepayTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Typed ImageView; the lookup's generic cast fails with ClassCastException if the view under
   * btn_cancel is of another class.
   */
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView dialogTitle;

  private RepayTitleBinding(@NonNull RelativeLayout root, @NonNull ImageView btnCancel,
      @NonNull TextView dialogTitle) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RepayTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attachment happens only through addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_repay_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepayTitleBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // btn_cancel is checked before dialog_title, so with both absent the error names btn_cancel.
      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root cast happens last; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new RepayTitleBinding((RelativeLayout) rootView, btnCancel, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
