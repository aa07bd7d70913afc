/*
 * Wraps the item_token_money_exchange layout, a LinearLayout root with one required TextView found
 * by the id tv_exchange. Both inflate overloads produce the root and pass it to bind. bind either
 * builds the binding or throws, naming the missing id.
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

public final class ItemTokenMoneyExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exchange;

  private ItemTokenMoneyExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exchange) {
    this.rootView = rootView;
    this.exchange = exchange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTokenMoneyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTokenMoneyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_token_money_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTokenMoneyExchangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_exchange;
      TextView exchange = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under the root. In that case the block is
      // left and the exception below is thrown, since a binding is never built with a null field.
      if (exchange == null) {
        break missingId;
      }

      // This throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new ItemTokenMoneyExchangeBinding((LinearLayout) rootView, exchange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
