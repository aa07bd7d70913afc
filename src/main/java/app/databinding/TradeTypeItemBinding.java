package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Binding for R.layout.listitem_tradetype, holding one AppCompatTextView.
 */
public final class TradeTypeItemBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final AppCompatTextView tvName;

  private TradeTypeItemBinding(@i0_2 LinearLayout rootView,
      @i0_2 AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static TradeTypeItemBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static TradeTypeItemBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_tradetype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static TradeTypeItemBinding bind(@i0_2 View rootView) {
    // This is the only required view. If tv_name is missing, bind() throws with its resource name
    // instead of returning a partial binding.
    AppCompatTextView tvName = d_2.a(rootView, R.id.tv_name);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new TradeTypeItemBinding((LinearLayout) rootView, tvName);
  }
}
