package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Binds layout_support_bank_list. The root is a FrameLayout and the item row inside it is a
 * separate LinearLayout.
 */
public final class SupportBankListBinding implements c_2 {
  @i0_2
  private final FrameLayout rootView;

  @i0_2
  public final ImageView bankIcon;

  @i0_2
  public final TextView bankNameText;

  @i0_2
  public final LinearLayout itemLayout;

  private SupportBankListBinding(@i0_2 FrameLayout rootView, @i0_2 ImageView bankIcon,
      @i0_2 TextView bankNameText, @i0_2 LinearLayout itemLayout) {
    this.rootView = rootView;
    this.bankIcon = bankIcon;
    this.bankNameText = bankNameText;
    this.itemLayout = itemLayout;
  }

  @Override
  @i0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static SupportBankListBinding bind(@i0_2 View rootView) {
    int id;
    missingId: {
      // Lookup order is icon, name, item layout. The first null decides which id the exception
      // reports.
      id = R.id.mBankIconImage;
      ImageView bankIcon = (ImageView) d_2.a(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.mBankNameText;
      TextView bankNameText = (TextView) d_2.a(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.mItemLayout;
      LinearLayout itemLayout = (LinearLayout) d_2.a(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // The root cast runs last, so a root of another type throws ClassCastException rather than
      // the missing-view error.
      return new SupportBankListBinding((FrameLayout) rootView, bankIcon, bankNameText, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @i0_2
  public static SupportBankListBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static SupportBankListBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_support_bank_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. With attachToParent true and parent null, this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
