/*
 * Binds the default stock list item: a FrameLayout root holding contentView, loginLayout,
 * realLoginLayout, the real and simulate login buttons and texts, noStockLayout and
 * addStockLayout. Callers either inflate it or wrap an existing view with bind, which resolves all
 * nine children by id before construction. The constructor's parameter order differs from the
 * field order, so the call in bind must follow the constructor, not the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StockListDefaultItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final LinearLayout realLoginLayout;

  @NonNull
  public final TextView realLoginButton;

  @NonNull
  public final TextView realLoginText;

  /**
   * This field is declared before noStockLayout, but the constructor takes noStockLayout first.
   * Both are LinearLayout, so swapping the two arguments would still compile and bind the wrong
   * views.
   */
  @NonNull
  public final LinearLayout addStockLayout;

  @NonNull
  public final LinearLayout noStockLayout;

  @NonNull
  public final TextView simulateLoginButton;

  @NonNull
  public final TextView simulateLoginText;

  /**
   * Parameters share types in several places: two LinearLayouts at the end and four TextViews for
   * the login buttons and texts. The compiler cannot catch a swapped argument, so keep this order
   * aligned with the call in bind.
   */
  private StockListDefaultItemBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull LinearLayout loginLayout,
      @NonNull LinearLayout realLoginLayout, @NonNull TextView realLoginButton,
      @NonNull TextView realLoginText, @NonNull TextView simulateLoginButton,
      @NonNull TextView simulateLoginText, @NonNull LinearLayout noStockLayout,
      @NonNull LinearLayout addStockLayout) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.loginLayout = loginLayout;
    this.realLoginLayout = realLoginLayout;
    this.realLoginButton = realLoginButton;
    this.realLoginText = realLoginText;
    this.simulateLoginButton = simulateLoginButton;
    this.simulateLoginText = simulateLoginText;
    this.addStockLayout = addStockLayout;
    this.noStockLayout = noStockLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockListDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockListDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.listitem_fragment_stock_list_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockListDefaultItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that was not found.
    // Checks follow alphabetical id order: if content_view and layout_add_stock are both absent,
    // content_view is reported.
    missingId: {
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.fragment_stocklist_ll_login;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.fragment_stocklist_ll_login_real;
      LinearLayout realLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (realLoginLayout == null) {
        break missingId;
      }

      id = R.id.fragment_stocklist_login_real_btn;
      TextView realLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (realLoginButton == null) {
        break missingId;
      }

      id = R.id.fragment_stocklist_login_real_tv;
      TextView realLoginText = ViewBindings.findChildViewById(rootView, id);
      if (realLoginText == null) {
        break missingId;
      }

      id = R.id.fragment_stocklist_login_simulate_btn;
      TextView simulateLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (simulateLoginButton == null) {
        break missingId;
      }

      id = R.id.fragment_stocklist_login_simulate_tv;
      TextView simulateLoginText = ViewBindings.findChildViewById(rootView, id);
      if (simulateLoginText == null) {
        break missingId;
      }

      id = R.id.fragment_stocklist_nostock_tv;
      // The view under this id is read as a LinearLayout. A view of another class here throws
      // ClassCastException at this assignment.
      LinearLayout noStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (noStockLayout == null) {
        break missingId;
      }

      id = R.id.layout_add_stock;
      LinearLayout addStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (addStockLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to pass. Arguments follow constructor order,
      // with noStockLayout before addStockLayout.
      return new StockListDefaultItemBinding((FrameLayout) rootView, contentView, loginLayout,
          realLoginLayout, realLoginButton, realLoginText, simulateLoginButton, simulateLoginText,
          noStockLayout, addStockLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
