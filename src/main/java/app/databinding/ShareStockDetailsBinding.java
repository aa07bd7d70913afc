package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

import com.ixsaren.jcstock.R;

/**
 * Binding for layout_share_stock_details, whose root LinearLayout doubles as llContent.
 */
public final class ShareStockDetailsBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final ImageView ivLogo;

  @i0_2
  public final ImageView ivQrcode;

  /**
   * Same view as the root, so getRoot and llContent return one object.
   */
  @i0_2
  public final LinearLayout llContent;

  private ShareStockDetailsBinding(@i0_2 LinearLayout rootView, @i0_2 ImageView ivLogo,
      @i0_2 ImageView ivQrcode, @i0_2 LinearLayout llContent) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivQrcode = ivQrcode;
    this.llContent = llContent;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static ShareStockDetailsBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static ShareStockDetailsBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_share_stock_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static ShareStockDetailsBinding bind(@i0_2 View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) d_2.a(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = (ImageView) d_2.a(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      // This cast runs after both lookups, so a missing child is reported before a wrong root type
      // would be.
      LinearLayout llContent = (LinearLayout) rootView;

      return new ShareStockDetailsBinding((LinearLayout) rootView, ivLogo, ivQrcode, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
