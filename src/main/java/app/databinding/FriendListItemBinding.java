/*
 * Binds the listitem_friend layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind finds the avatar image and the two text views beneath that root, and throws
 * if any of them is absent. The private constructor is reached only from bind, so every binding
 * holds three non-null views from one tree, plus that tree's root.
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

public final class FriendListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDynamicStatus;

  @NonNull
  public final TextView tvFriendNick;

  private FriendListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvDynamicStatus, @NonNull TextView tvFriendNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDynamicStatus = tvDynamicStatus;
    this.tvFriendNick = tvFriendNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout params for the root, so the layout_
   * attributes on the root element are dropped.
   */
  @NonNull
  public static FriendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches here; the parent only supplies layout params. If attachToParent is
    // true and parent is null, the call throws at addView.
    View root = inflater.inflate(R.layout.listitem_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing child is named in the exception. A root that is not a RelativeLayout
   * throws ClassCastException at construction.
   */
  @NonNull
  public static FriendListItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_status;
      TextView tvDynamicStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicStatus == null) {
        break missingId;
      }

      id = R.id.tv_friend_nick;
      TextView tvFriendNick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriendNick == null) {
        break missingId;
      }

      return new FriendListItemBinding((RelativeLayout) rootView, ivAvatar, tvDynamicStatus,
          tvFriendNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
