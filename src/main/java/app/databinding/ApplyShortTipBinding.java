package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

/**
 * Binding for layout_apply_for_short_tip: a LinearLayout root with one detail text.
 */
public final class ApplyShortTipBinding implements l0.c_2 {
  @b.i0_2
  private final LinearLayout rootView;

  @b.i0_2
  public final TextView detailText;

  private ApplyShortTipBinding(@b.i0_2 LinearLayout rootView, @b.i0_2 TextView detailText) {
    this.rootView = rootView;
    this.detailText = detailText;
  }

  @Override
  @b.i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @b.i0_2
  public static ApplyShortTipBinding inflate(@b.i0_2 LayoutInflater inflater) {
    // The root is inflated detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @b.i0_2
  public static ApplyShortTipBinding inflate(@b.i0_2 LayoutInflater inflater,
      @b.j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_apply_for_short_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.i0_2
  public static ApplyShortTipBinding bind(@b.i0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_detail;
      TextView detailText = (TextView) l0.d_2.a(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // tv_detail is the only required child, and the root must be a LinearLayout for the cast.
      return new ApplyShortTipBinding((LinearLayout) rootView, detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
