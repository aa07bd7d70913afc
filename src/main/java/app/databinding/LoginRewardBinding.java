/*
 * Binds a FrameLayout-rooted layout holding a LinearLayout and a TextView, each required. inflate
 * builds the tree, optionally attaches it to a parent, and hands it to bind. bind looks up both
 * children in order and either returns the binding or throws naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvMoney;

  private LoginRewardBinding(@NonNull FrameLayout root, @NonNull LinearLayout container,
      @NonNull TextView tvMoney) {
    this.root = root;
    this.container = container;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, since attach is false. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_login_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRewardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed lookup can report the missing view's name.
    int id;
    missingId: {
      // container is checked before tv_money, so with both absent the message names container.
      // findChildViewById searches only the views below rootView, so the root itself never matches
      // an id.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found. A missing child is
      // therefore reported before a wrong root type.
      return new LoginRewardBinding((FrameLayout) rootView, container, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
