package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

import com.ixsaren.jcstock.R;

/**
 * Binding for dialog_social_share. Two images, two containers and the cancel text are all
 * required.
 */
public final class DialogSocialShareBinding implements c_2 {
  @i0_2
  private final ConstraintLayout rootView;

  @i0_2
  public final ImageView ivFriend;

  @i0_2
  public final ImageView ivImage;

  @i0_2
  public final ConstraintLayout layoutBottom;

  @i0_2
  public final LinearLayout layoutLinear;

  @i0_2
  public final TextView tvCancel;

  private DialogSocialShareBinding(@i0_2 ConstraintLayout rootView,
      @i0_2 ImageView ivFriend, @i0_2 ImageView ivImage,
      @i0_2 ConstraintLayout layoutBottom, @i0_2 LinearLayout layoutLinear,
      @i0_2 TextView tvCancel) {
    this.rootView = rootView;
    this.ivFriend = ivFriend;
    this.ivImage = ivImage;
    this.layoutBottom = layoutBottom;
    this.layoutLinear = layoutLinear;
    this.tvCancel = tvCancel;
  }

  @Override
  @i0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root's layout_ attributes are dropped during inflation.
   */
  @i0_2
  public static DialogSocialShareBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it directly.
   */
  @i0_2
  public static DialogSocialShareBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_social_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first absent id. layout_bottom must be a
   * ConstraintLayout and layout_linear a LinearLayout. The null check covers only absence, and a
   * view of the wrong type fails its cast.
   */
  @i0_2
  public static DialogSocialShareBinding bind(@i0_2 View rootView) {
    // Each missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      ImageView ivFriend = (ImageView) d_2.a(rootView, R.id.iv_friend);
      if (ivFriend == null) {
        id = R.id.iv_friend;
        break missingId;
      }

      ImageView ivImage = (ImageView) d_2.a(rootView, R.id.iv_image);
      if (ivImage == null) {
        id = R.id.iv_image;
        break missingId;
      }

      ConstraintLayout layoutBottom = (ConstraintLayout) d_2.a(rootView, R.id.layout_bottom);
      if (layoutBottom == null) {
        id = R.id.layout_bottom;
        break missingId;
      }

      LinearLayout layoutLinear = (LinearLayout) d_2.a(rootView, R.id.layout_linear);
      if (layoutLinear == null) {
        id = R.id.layout_linear;
        break missingId;
      }

      TextView tvCancel = (TextView) d_2.a(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }

      // This cast needs a ConstraintLayout root. It is reached only when every child was found.
      return new DialogSocialShareBinding((ConstraintLayout) rootView, ivFriend, ivImage,
          layoutBottom, layoutLinear, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
