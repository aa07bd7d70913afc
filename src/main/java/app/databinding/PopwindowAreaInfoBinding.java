package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

/**
 * View binding for the {@code listitem_popwindow_areainfo_white} layout.
 */
public final class PopwindowAreaInfoBinding implements l0.c_2 {
  @b.i0_2
  private final LinearLayout rootView;

  @b.i0_2
  public final LinearLayout llLine;

  @b.i0_2
  public final TextView tvLineCode;

  @b.i0_2
  public final TextView tvLineName;

  @b.i0_2
  public final View vDivideline;

  private PopwindowAreaInfoBinding(@b.i0_2 LinearLayout rootView,
      @b.i0_2 LinearLayout llLine, @b.i0_2 TextView tvLineCode, @b.i0_2 TextView tvLineName,
      @b.i0_2 View vDivideline) {
    this.rootView = rootView;
    this.llLine = llLine;
    this.tvLineCode = tvLineCode;
    this.tvLineName = tvLineName;
    this.vDivideline = vDivideline;
  }

  @Override
  @b.i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @b.i0_2
  public static PopwindowAreaInfoBinding inflate(@b.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b.i0_2
  public static PopwindowAreaInfoBinding inflate(@b.i0_2 LayoutInflater inflater,
      @b.j0_2 ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and then added by hand, so the root passed
    // to bind is always the inflated layout and not the parent. The parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.listitem_popwindow_areainfo_white, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.i0_2
  public static PopwindowAreaInfoBinding bind(@b.i0_2 View rootView) {
    // id is set before each lookup, so a break reports the first missing view, checked in the
    // order below.
    int id;
    missingId: {
      id = R.id.ll_line;
      LinearLayout llLine = (LinearLayout) l0.d_2.a(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.tv_line_code;
      TextView tvLineCode = (TextView) l0.d_2.a(rootView, id);
      if (tvLineCode == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = (TextView) l0.d_2.a(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.v_divideline;
      View vDivideline = l0.d_2.a(rootView, id);
      if (vDivideline == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new PopwindowAreaInfoBinding((LinearLayout) rootView, llLine, tvLineCode, tvLineName,
          vDivideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
