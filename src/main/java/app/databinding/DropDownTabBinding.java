/*
 * Wraps an inflated drop_dowm_tab tree with a RelativeLayout root and holds its two TextViews and
 * one plain View. The inflate overloads create the tree and then delegate to bind, which can also
 * attach to an existing tree. bind resolves the three children in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class DropDownTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView leftTip;

  @NonNull
  public final TextView rightTip;

  /**
   * Typed as plain View, so any widget type carrying the view_line id satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  private DropDownTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView leftTip,
      @NonNull TextView rightTip, @NonNull View lineView) {
    this.rootView = rootView;
    this.leftTip = leftTip;
    this.rightTip = rightTip;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the optional parent for layout params only; attachment happens separately
    // below when requested.
    View root = inflater.inflate(R.layout.drop_dowm_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Lookups run tv_left_tip, then tv_right_tip, then view_line, and the first null ends the
    // block with that id still held.
    missingId: {
      id = R.id.tv_left_tip;
      TextView leftTip = ViewBindings.findChildViewById(rootView, id);
      if (leftTip == null) {
        break missingId;
      }

      id = R.id.tv_right_tip;
      TextView rightTip = ViewBindings.findChildViewById(rootView, id);
      if (rightTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      return new DropDownTabBinding((RelativeLayout) rootView, leftTip, rightTip, lineView);
    }
    // Converts the failing id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
