package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

import com.ixsaren.jcstock.R;

/**
 * Binding for listitem_friend, with a RelativeLayout root and three required children.
 */
public final class FriendListItemBinding implements c_2 {
  @i0_2
  private final RelativeLayout rootView;

  @i0_2
  public final ImageView ivAvatar;

  @i0_2
  public final TextView tvDynamicStatus;

  @i0_2
  public final TextView tvFriendNick;

  private FriendListItemBinding(@i0_2 RelativeLayout rootView, @i0_2 ImageView ivAvatar,
      @i0_2 TextView tvDynamicStatus, @i0_2 TextView tvFriendNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDynamicStatus = tvDynamicStatus;
    this.tvFriendNick = tvFriendNick;
  }

  @Override
  @i0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static FriendListItemBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static FriendListItemBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params, and addView attaches. A true attachToParent with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.listitem_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static FriendListItemBinding bind(@i0_2 View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // Lookups stop at the first null, so only one missing id is ever reported, in the order
    // avatar, dynamic status, nick.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) d_2.a(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_status;
      TextView tvDynamicStatus = (TextView) d_2.a(rootView, id);
      if (tvDynamicStatus == null) {
        break missingId;
      }

      id = R.id.tv_friend_nick;
      TextView tvFriendNick = (TextView) d_2.a(rootView, id);
      if (tvFriendNick == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // lookups pass.
      return new FriendListItemBinding((RelativeLayout) rootView, ivAvatar, tvDynamicStatus,
          tvFriendNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
