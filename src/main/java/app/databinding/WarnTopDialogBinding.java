/*
 * Binds the top warning dialog layout, whose LinearLayout root is also exposed as the content
 * layout, alongside a content text and a top content text. inflate builds the tree and passes the
 * root to bind. bind looks up the two texts and wraps them with the root, or throws with the name
 * of the first absent id.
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

public final class WarnTopDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView topContentText;

  private WarnTopDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView contentText, @NonNull TextView topContentText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.topContentText = topContentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarnTopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarnTopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_warn_top_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarnTopDialogBinding bind(@NonNull View rootView) {
    // The root layout doubles as the content layout.
    LinearLayout llWarnInputDialog = (LinearLayout) rootView;

    // Leaves the block with the id of the first required child that is missing.
    int id;
    // findChildViewById searches only below the root, so the root itself is taken by the cast
    // above instead of by a lookup. A root that is not a LinearLayout fails there with
    // ClassCastException before any id is checked.
    missingId: {
      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_top_content;
      TextView topContentText = ViewBindings.findChildViewById(rootView, id);
      if (topContentText == null) {
        break missingId;
      }

      // rootView and contentLayout therefore refer to the same object, so changes through either
      // field affect the one view.
      return new WarnTopDialogBinding((LinearLayout) rootView, llWarnInputDialog, contentText,
          topContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
