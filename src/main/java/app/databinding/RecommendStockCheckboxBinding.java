package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Binds layout_recommend_stock_checkbox, whose root is a RelativeLayout. iv_check, tv_code and
 * tv_name are all required.
 */
public final class RecommendStockCheckboxBinding implements c_2 {
  @i0_2
  private final RelativeLayout rootView;

  @i0_2
  public final ImageView checkIcon;

  @i0_2
  public final TextView codeText;

  @i0_2
  public final TextView nameText;

  private RecommendStockCheckboxBinding(@i0_2 RelativeLayout rootView,
      @i0_2 ImageView checkIcon, @i0_2 TextView codeText, @i0_2 TextView nameText) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.codeText = codeText;
    this.nameText = nameText;
  }

  @Override
  @i0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static RecommendStockCheckboxBinding bind(@i0_2 View rootView) {
    int id;
    // Checks run iv_check, tv_code, tv_name. If several are missing, only the first in that order
    // is reported.
    missingId: {
      id = R.id.iv_check;
      ImageView checkIcon = (ImageView) d_2.a(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView codeText = (TextView) d_2.a(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = (TextView) d_2.a(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a wrong root type throws ClassCastException only
      // once all three children exist.
      return new RecommendStockCheckboxBinding((RelativeLayout) rootView, checkIcon, codeText,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @i0_2
  public static RecommendStockCheckboxBinding inflate(@i0_2 LayoutInflater inflater) {
    // The root gets no parent, so layout params set on it in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @i0_2
  public static RecommendStockCheckboxBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recommend_stock_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
