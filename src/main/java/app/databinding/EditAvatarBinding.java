/*
 * Binds the activity_edit_avatar screen. inflate builds the layout, and bind resolves five child
 * views by id in the order title, save button, change button, back button and avatar image. It
 * then stores them in final fields. The first id that is not found ends the lookup, and bind
 * throws a NullPointerException naming it, so bind never returns a partly filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class EditAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button changeAvatar;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView myAvatar;

  private EditAvatarBinding(@NonNull LinearLayout rootView, @NonNull TextView activityTitle,
      @NonNull Button btnSave, @NonNull Button changeAvatar, @NonNull ImageButton ibBack,
      @NonNull ImageView myAvatar) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.btnSave = btnSave;
    this.changeAvatar = changeAvatar;
    this.ibBack = ibBack;
    this.myAvatar = myAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is set, the root is added after inflation,
    // and a null parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.activity_edit_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAvatarBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    // With ib_back missing, for example, activity_title, btn_save and change_avatar are found
    // first and the error names ib_back.
    missingId: {
      id = R.id.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.change_avatar;
      Button changeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (changeAvatar == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.my_avatar;
      ImageView myAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myAvatar == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException, but only after all five lookups succeed.
      return new EditAvatarBinding((LinearLayout) rootView, activityTitle, btnSave, changeAvatar,
          ibBack, myAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
