/*
 * Gives typed access to the trading record screen of the fragment_trading_record layout: a
 * ListView, two ProgressBars and an empty-content text under a RelativeLayout root. Both inflate
 * overloads inflate the layout, attach it only when asked, and hand it to bind. bind resolves the
 * four ids in order and throws a NullPointerException naming the first id it cannot find; on
 * success getRoot returns the same view that was bound.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class TradingRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView tradingRecordList;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Separate from progressBar: bound to progress_bar_trading_record2, and bind fails if either is
   * absent.
   */
  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView emptyContentText;

  private TradingRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView tradingRecordList, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar2, @NonNull TextView emptyContentText) {
    this.rootView = rootView;
    this.tradingRecordList = tradingRecordList;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.emptyContentText = emptyContentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below does it and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trading_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradingRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If lv_trading_record and progress_bar_trading_record resolve but
    // progress_bar_trading_record2 does not, id is progress_bar_trading_record2 at the break.
    missingId: {
      id = R.id.lv_trading_record;
      ListView tradingRecordList = ViewBindings.findChildViewById(rootView, id);
      if (tradingRecordList == null) {
        break missingId;
      }

      id = R.id.progress_bar_trading_record;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_trading_record2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.tv_empty_content_trading_record;
      TextView emptyContentText = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentText == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout, matching getRoot's
      // return type.
      return new TradingRecordBinding((RelativeLayout) rootView, tradingRecordList, progressBar,
          progressBar2, emptyContentText);
    }
    // getResourceName converts the numeric id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
