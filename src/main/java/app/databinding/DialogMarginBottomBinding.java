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
 * Binds layout_dialog_margin_bottom. All three child views are required.
 */
public final class DialogMarginBottomBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final LinearLayout financingLayout;

  @i0_2
  public final TextView leftLabelText;

  @i0_2
  public final TextView rightLabelText;

  private DialogMarginBottomBinding(@i0_2 LinearLayout rootView,
      @i0_2 LinearLayout financingLayout, @i0_2 TextView leftLabelText,
      @i0_2 TextView rightLabelText) {
    this.rootView = rootView;
    this.financingLayout = financingLayout;
    this.leftLabelText = leftLabelText;
    this.rightLabelText = rightLabelText;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static DialogMarginBottomBinding bind(@i0_2 View rootView) {
    int id;
    // Lookups run in order and stop at the first null, so id still holds that view's id and the
    // message names only the first missing one.
    missingId: {
      id = R.id.layout_go_financing;
      LinearLayout financingLayout = (LinearLayout) d_2.a(rootView, id);
      if (financingLayout == null) {
        break missingId;
      }

      id = R.id.tv_left_label;
      TextView leftLabelText = (TextView) d_2.a(rootView, id);
      if (leftLabelText == null) {
        break missingId;
      }

      id = R.id.tv_right_label;
      TextView rightLabelText = (TextView) d_2.a(rootView, id);
      if (rightLabelText == null) {
        break missingId;
      }

      return new DialogMarginBottomBinding((LinearLayout) rootView, financingLayout, leftLabelText,
          rightLabelText);
    }
    // The message carries the resource name, not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @i0_2
  public static DialogMarginBottomBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static DialogMarginBottomBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be built from it, but the root is not attached
    // here. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_dialog_margin_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
