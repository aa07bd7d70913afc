/*
 * Wraps one row of an area list, whose root is a LinearLayout. It holds the row container, a code
 * TextView, a name TextView and a divider view. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, and then call bind. bind checks four ids in order and
 * throws a NullPointerException naming the first id it cannot find. A binding is therefore built
 * only when all four children are present.
 */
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
public final class PopwindowAreaInfoBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout llLine;

  @androidx.annotation.NonNull
  public final TextView tvLineCode;

  @androidx.annotation.NonNull
  public final TextView tvLineName;

  /**
   * This field is typed only as View, so whatever widget class the layout uses for the divider is
   * accepted.
   */
  @androidx.annotation.NonNull
  public final View vDivideline;

  private PopwindowAreaInfoBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout llLine, @androidx.annotation.NonNull TextView tvLineCode, @androidx.annotation.NonNull TextView tvLineName,
      @androidx.annotation.NonNull View vDivideline) {
    this.rootView = rootView;
    this.llLine = llLine;
    this.tvLineCode = tvLineCode;
    this.tvLineName = tvLineName;
    this.vDivideline = vDivideline;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PopwindowAreaInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PopwindowAreaInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root itself because attach is false here, and bind needs that
    // root. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.listitem_popwindow_areainfo_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PopwindowAreaInfoBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves id on the first missing child.
    // For example, a row lacking tv_line_name reports tv_line_name even if v_divideline is also
    // missing.
    missingId: {
      id = R.id.ll_line;
      LinearLayout llLine = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.tv_line_code;
      TextView tvLineCode = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvLineCode == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.v_divideline;
      // Unlike the other lookups, this one has no cast. Only a missing id can make this step fail,
      // never a type mismatch.
      View vDivideline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vDivideline == null) {
        break missingId;
      }

      return new PopwindowAreaInfoBinding((LinearLayout) rootView, llLine, tvLineCode, tvLineName,
          vDivideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
