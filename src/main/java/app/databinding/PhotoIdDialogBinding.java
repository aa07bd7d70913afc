/*
 * Binds the dialog_photoid layout: a LinearLayout root with a RelativeLayout and three TextViews.
 * inflate creates the view tree from the layout and passes it to bind. bind looks up four ids in
 * order and either constructs the binding from all of them or throws naming the first one not
 * found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhotoIdDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final TextView tvPhotoidDialogOk;

  @NonNull
  public final TextView tvPhotoidDialogTips;

  @NonNull
  public final TextView tvTitle;

  private PhotoIdDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull TextView tvPhotoidDialogOk,
      @NonNull TextView tvPhotoidDialogTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.tvPhotoidDialogOk = tvPhotoidDialogOk;
    this.tvPhotoidDialogTips = tvPhotoidDialogTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoIdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoIdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent shape the root's layout params
    // while the inflated root itself is returned.
    View root = inflater.inflate(R.layout.dialog_photoid, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoIdDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tv_photoid_dialog_ok;
      TextView tvPhotoidDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoidDialogOk == null) {
        break missingId;
      }

      id = R.id.tv_photoid_dialog_tips;
      TextView tvPhotoidDialogTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoidDialogTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a LinearLayout.
      return new PhotoIdDialogBinding((LinearLayout) rootView, contentView, tvPhotoidDialogOk,
          tvPhotoidDialogTips, tvTitle);
    }
    // For example, if contentView and tvPhotoidDialogOk are found but tv_photoid_dialog_tips is
    // missing, id holds R.id.tv_photoid_dialog_tips, whose name the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
