/*
 * Gives typed access to the four views of the listitem_popwindow_areainfo layout, whose root must
 * be a LinearLayout. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated row to bind directly. bind resolves every
 * child by id and builds the binding only when all are present, so the public fields are never
 * null afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AreaInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final TextView tvLineCode;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final View vDivideline;

  private AreaInfoItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLine,
      @NonNull TextView tvLineCode, @NonNull TextView tvLineName,
      @NonNull View vDivideline) {
    this.rootView = rootView;
    this.llLine = llLine;
    this.tvLineCode = tvLineCode;
    this.tvLineName = tvLineName;
    this.vDivideline = vDivideline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to derive layout params.
    // Any attaching is done by the addView just below, and a null parent with attachToParent true
    // would throw a NullPointerException there.
    View root = inflater.inflate(R.layout.listitem_popwindow_areainfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaInfoItemBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    // Lookups run in field order and the first null breaks out with id still set, so only the
    // first missing view is reported. For example, if tv_line_code is absent, ll_line was found,
    // id holds R.id.tv_line_code and the message names it.
    missingId: {
      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.tv_line_code;
      TextView tvLineCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLineCode == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.v_divideline;
      View vDivideline = ViewBindings.findChildViewById(rootView, id);
      if (vDivideline == null) {
        break missingId;
      }

      return new AreaInfoItemBinding((LinearLayout) rootView, llLine, tvLineCode, tvLineName,
          vDivideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
