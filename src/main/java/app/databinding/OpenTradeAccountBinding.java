/*
 * Binds the activity_open_trade_account layout, holding a ProgressBar and a WebView below a
 * LinearLayout root. Both inflate overloads finish through bind, which finds the progress bar
 * first, then the web view, and throws naming whichever is missing first. The root is cast only
 * after both lookups pass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class OpenTradeAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Looked up by id web_progress_bar_trade, which differs from the field name; renaming the id in
   * the layout means changing the lookup in bind too.
   */
  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final WebView wvOpenTradeAccount;

  private OpenTradeAccountBinding(@NonNull LinearLayout root,
      @NonNull ProgressBar webProgressBar, @NonNull WebView wvOpenTradeAccount) {
    this.root = root;
    this.webProgressBar = webProgressBar;
    this.wvOpenTradeAccount = wvOpenTradeAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OpenTradeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenTradeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens below when requested, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_open_trade_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenTradeAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // If both views are absent, only this id is reported, because the break skips the second
      // lookup.
      id = R.id.web_progress_bar_trade;
      ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.wv_open_trade_account;
      WebView wvOpenTradeAccount = ViewBindings.findChildViewById(rootView, id);
      if (wvOpenTradeAccount == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new OpenTradeAccountBinding((LinearLayout) rootView, webProgressBar,
          wvOpenTradeAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
