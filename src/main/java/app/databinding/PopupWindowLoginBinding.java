/*
 * Binds the popup login layout, a LinearLayout root holding a BubbleLayout and two text views.
 * Both inflate overloads create the view and defer to bind, which fails if any of the three
 * children is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daasuu.bl.BubbleLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupWindowLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleLayout bubblelayout;

  @NonNull
  public final TextView tvCommonTrade;

  @NonNull
  public final TextView tvMarginTrading;

  private PopupWindowLoginBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleLayout bubblelayout, @NonNull TextView tvCommonTrade,
      @NonNull TextView tvMarginTrading) {
    this.rootView = rootView;
    this.bubblelayout = bubblelayout;
    this.tvCommonTrade = tvCommonTrade;
    this.tvMarginTrading = tvMarginTrading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params. The addView below attaches, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_window_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The order is bubblelayout, tv_common_trade, tv_margin_trading. If bubblelayout is missing,
    // no other lookup runs and the message names bubblelayout.
    missingId: {
      id = R.id.bubblelayout;
      // A view found under this id that is not a BubbleLayout throws ClassCastException instead of
      // the missing-id error.
      BubbleLayout bubblelayout = (BubbleLayout) ViewBindings.findChildViewById(rootView, id);
      if (bubblelayout == null) {
        break missingId;
      }

      id = R.id.tv_common_trade;
      TextView tvCommonTrade = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTrade == null) {
        break missingId;
      }

      id = R.id.tv_margin_trading;
      TextView tvMarginTrading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMarginTrading == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws, even after all three lookups passed.
      return new PopupWindowLoginBinding((LinearLayout) rootView, bubblelayout, tvCommonTrade,
          tvMarginTrading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
