package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsaren.jcstock.R;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

/**
 * Holds the views of include_login_header. After a successful bind every field is set once, and
 * none of them is null.
 */
public final class IncludeLoginHeaderBinding implements c_2 {
  @i0_2
  private final ConstraintLayout rootView;

  @i0_2
  public final ImageView imgClose;

  @i0_2
  public final ImageView imgLeft;

  @i0_2
  public final ImageView imgLogo;

  @i0_2
  public final ImageView imgRight;

  @i0_2
  public final ImageView imgRightSmall;

  private IncludeLoginHeaderBinding(@i0_2 ConstraintLayout rootView,
      @i0_2 ImageView imgClose, @i0_2 ImageView imgLeft, @i0_2 ImageView imgLogo,
      @i0_2 ImageView imgRight, @i0_2 ImageView imgRightSmall) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgLeft = imgLeft;
    this.imgLogo = imgLogo;
    this.imgRight = imgRight;
    this.imgRightSmall = imgRightSmall;
  }

  @Override
  @i0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static IncludeLoginHeaderBinding inflate(@i0_2 LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @i0_2
  public static IncludeLoginHeaderBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned rather than the parent. The parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.include_login_header, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static IncludeLoginHeaderBinding bind(@i0_2 View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // Lookups run in field order, so only the first missing view is named.
      id = R.id.img_close;
      ImageView imgClose = (ImageView) d_2.a(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = (ImageView) d_2.a(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = (ImageView) d_2.a(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = (ImageView) d_2.a(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.img_right_small;
      ImageView imgRightSmall = (ImageView) d_2.a(rootView, id);
      if (imgRightSmall == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new IncludeLoginHeaderBinding((ConstraintLayout) rootView, imgClose, imgLeft, imgLogo,
          imgRight, imgRightSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
