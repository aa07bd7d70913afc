/*
 * Binds a small layout with a LinearLayout root holding two TextViews, one from tv_common_trade
 * and one from tv_margin_trading. It follows the same path as the other bindings: inflate the
 * layout detached, optionally add it to the parent, then resolve both children before the private
 * constructor runs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class LayoutPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonTradeText;

  @NonNull
  public final TextView marginTradingText;

  private LayoutPopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonTradeText, @NonNull TextView marginTradingText) {
    this.rootView = rootView;
    this.commonTradeText = commonTradeText;
    this.marginTradingText = marginTradingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the resource are not applied, so the
    // caller must supply sizing when placing the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupWindowBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by name.
    int id;
    // There are only two lookups. If both views are missing, tv_common_trade is the one named
    // because it is checked first.
    missingId: {
      id = R.id.tv_common_trade;
      TextView commonTradeText = ViewBindings.findChildViewById(rootView, id);
      if (commonTradeText == null) {
        break missingId;
      }

      id = R.id.tv_margin_trading;
      TextView marginTradingText = ViewBindings.findChildViewById(rootView, id);
      if (marginTradingText == null) {
        break missingId;
      }

      return new LayoutPopupWindowBinding((LinearLayout) rootView, commonTradeText,
          marginTradingText);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
