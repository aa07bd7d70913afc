package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Binding for R.layout.listitem_popwindow_areainfo; bind() fails if any of its four views is
 * absent.
 */
public final class AreaInfoItemBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final LinearLayout llLine;

  @i0_2
  public final TextView tvLineCode;

  @i0_2
  public final TextView tvLineName;

  /**
   * Typed as plain View, so any kind of view with the v_divideline id satisfies bind().
   */
  @i0_2
  public final View vDivideline;

  private AreaInfoItemBinding(@i0_2 LinearLayout rootView, @i0_2 LinearLayout llLine,
      @i0_2 TextView tvLineCode, @i0_2 TextView tvLineName,
      @i0_2 View vDivideline) {
    this.rootView = rootView;
    this.llLine = llLine;
    this.tvLineCode = tvLineCode;
    this.tvLineName = tvLineName;
    this.vDivideline = vDivideline;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static AreaInfoItemBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static AreaInfoItemBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the returned view. Attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_popwindow_areainfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static AreaInfoItemBinding bind(@i0_2 View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    // The first null breaks out so that id names the missing view in the error.
    missingId: {
      id = R.id.ll_line;
      LinearLayout llLine = d_2.a(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.tv_line_code;
      TextView tvLineCode = d_2.a(rootView, id);
      if (tvLineCode == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = d_2.a(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.v_divideline;
      View vDivideline = d_2.a(rootView, id);
      if (vDivideline == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new AreaInfoItemBinding((LinearLayout) rootView, llLine, tvLineCode, tvLineName,
          vDivideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
