/*
 * Binds dialog_record, giving typed access to its LinearLayout root and the two images and one
 * text view it requires. inflate builds the tree, and bind resolves record_dialog_img,
 * record_dialog_txt and record_icon in that order, throwing for the first one not found.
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
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * recordDialogImg and recordIcon share the ImageView type, so swapping their ids in the layout
   * would still bind without error.
   */
  @NonNull
  public final ImageView recordDialogImg;

  @NonNull
  public final TextView recordDialogTxt;

  @NonNull
  public final ImageView recordIcon;

  private DialogRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView recordDialogImg, @NonNull TextView recordDialogTxt,
      @NonNull ImageView recordIcon) {
    this.rootView = rootView;
    this.recordDialogImg = recordDialogImg;
    this.recordDialogTxt = recordDialogTxt;
    this.recordIcon = recordIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; if attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: a layout lacking only record_icon passes the first two lookups and breaks at the
    // third, so the message ends with id/record_icon.
    missingId: {
      id = R.id.record_dialog_img;
      ImageView recordDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (recordDialogImg == null) {
        break missingId;
      }

      id = R.id.record_dialog_txt;
      TextView recordDialogTxt = ViewBindings.findChildViewById(rootView, id);
      if (recordDialogTxt == null) {
        break missingId;
      }

      id = R.id.record_icon;
      ImageView recordIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordIcon == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a wrong root type is
      // reported only when every child is present.
      return new DialogRecordBinding((LinearLayout) rootView, recordDialogImg, recordDialogTxt,
          recordIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
