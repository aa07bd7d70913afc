/*
 * Binds layout_stockview_title_content to a LinearLayout root with three TextViews: tv_code,
 * tv_exchange and tv_name. The inflate overloads pass the inflated root into bind. bind casts the
 * root, finds the TextViews in that order, and either builds the binding or throws for the first
 * absent one.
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

public final class StockViewTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * References the same LinearLayout as the private rootView.
   */
  @NonNull
  public final LinearLayout rootView_;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvName;

  private StockViewTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootView_,
      @NonNull TextView tvCode, @NonNull TextView tvExchange, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rootView_ = rootView_;
    this.tvCode = tvCode;
    this.tvExchange = tvExchange;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a non-null parent is required when attachToParent is true, because
    // parent.addView does the attaching.
    View root = inflater.inflate(R.layout.layout_stockview_title_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockViewTitleBinding bind(@NonNull View rootView) {
    // A missing required child breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // ahead of any missing-view check.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      // Reached only when tv_code and tv_exchange exist, so a missing tv_name is reported only
      // after both lookups succeed.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new StockViewTitleBinding((LinearLayout) rootView, rootView_, tvCode, tvExchange,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
