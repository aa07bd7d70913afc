/*
 * Binds one listitem_user row to a Button, an ImageView and two TextViews under a RelativeLayout
 * root. Either inflate overload builds the row and passes it to bind. bind resolves the four
 * children in order and builds the binding in a single constructor call. If any child is missing,
 * bind instead throws naming the first one it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class UserItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Bound from id btn_follow; like every field here it is final and refers to a view inside the
   * tree bind received.
   */
  @NonNull
  public final Button follow;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView dynamicStatus;

  @NonNull
  public final TextView friendNick;

  private UserItemBinding(@NonNull RelativeLayout root, @NonNull Button follow,
      @NonNull ImageView avatar, @NonNull TextView dynamicStatus, @NonNull TextView friendNick) {
    this.root = root;
    this.follow = follow;
    this.avatar = avatar;
    this.dynamicStatus = dynamicStatus;
    this.friendNick = friendNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without receiving the row unless attachToParent is true, in
    // which case it must be non-null.
    View root = inflater.inflate(R.layout.listitem_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.btn_follow;
      Button follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_status;
      TextView dynamicStatus = ViewBindings.findChildViewById(rootView, id);
      if (dynamicStatus == null) {
        break missingId;
      }

      id = R.id.tv_friend_nick;
      TextView friendNick = ViewBindings.findChildViewById(rootView, id);
      if (friendNick == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout runs only after all four lookups succeed.
      return new UserItemBinding((RelativeLayout) rootView, follow, avatar, dynamicStatus,
          friendNick);
    }
    // For example, a row lacking tv_friend_nick gets a message ending in id/tv_friend_nick, after
    // the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
