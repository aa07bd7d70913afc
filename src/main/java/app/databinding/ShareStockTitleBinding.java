/*
 * Wraps layout_share_stock_title, a ConstraintLayout root holding a StockMarketTipView and two
 * TextViews, title and voiceTitle. inflate builds the tree and passes it to bind. bind finds the
 * three views by id in order and returns a binding holding them, or throws a NullPointerException
 * naming the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.StockMarketTipView;

public final class ShareStockTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StockMarketTipView marketTip;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView voiceTitle;

  private ShareStockTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull StockMarketTipView marketTip, @NonNull TextView title, @NonNull TextView voiceTitle) {
    this.rootView = rootView;
    this.marketTip = marketTip;
    this.title = title;
    this.voiceTitle = voiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareStockTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareStockTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached in every case; only the addView call below attaches it, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_stock_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareStockTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // market_tip is checked first, then tv_title, then tv_voice_title. When several are missing,
    // the earliest in that order is the one named in the exception.
    missingId: {
      id = R.id.market_tip;
      StockMarketTipView marketTip = ViewBindings.findChildViewById(rootView, id);
      if (marketTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_voice_title;
      TextView voiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (voiceTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new ShareStockTitleBinding((ConstraintLayout) rootView, marketTip, title, voiceTitle);
    }
    // Runs only after a break, when id still holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
