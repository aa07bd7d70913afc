/*
 * Wraps the listitem_follow layout in an object holding its RelativeLayout root, avatar image and
 * nickname text. Both inflate overloads build the view tree and end in bind, and bind also accepts
 * a view inflated elsewhere. bind resolves every child once, so later reads of the fields cost no
 * view search.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.meg7.widget.CustomShapeImageView;

public final class FollowListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CustomShapeImageView ivAvatar;

  /**
   * Always the same object as root, because bind casts the root view itself instead of searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvNickname;

  private FollowListItemBinding(@NonNull RelativeLayout root,
      @NonNull CustomShapeImageView ivAvatar, @NonNull RelativeLayout container,
      @NonNull TextView tvNickname) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.container = container;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FollowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from any container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached; attaching happens by hand below, so a true attachToParent needs a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.listitem_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds exactly the id whose
      // search returned null.
      id = R.id.iv_avatar;
      CustomShapeImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // No lookup or null check here: a root that is not a RelativeLayout fails with a
      // ClassCastException, not the missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new FollowListItemBinding((RelativeLayout) rootView, ivAvatar, container, tvNickname);
    }
    // getResourceName yields the package:type/entry form, so a missing nickname view gives a
    // message ending in id/tv_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
