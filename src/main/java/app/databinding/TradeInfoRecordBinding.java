/*
 * Inflates the activity_trade_info_record layout and binds its root, as container, and a
 * pull-to-refresh list found under listView. Both inflate overloads pass the inflated root to
 * bind, which throws a NullPointerException naming listView if the list is missing. It also needs
 * the root to be a LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TradeInfoRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root: bind sets it by casting rootView rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PullToRefreshListView tradeRecordList;

  /**
   * Private, so instances come only from bind, after the list lookup has succeeded.
   */
  private TradeInfoRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull PullToRefreshListView tradeRecordList) {
    this.rootView = rootView;
    this.container = container;
    this.tradeRecordList = tradeRecordList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeInfoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeInfoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params while attach stays false. The manual add
    // follows below.
    View root = inflater.inflate(R.layout.activity_trade_info_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeInfoRecordBinding bind(@NonNull View rootView) {
    // Leaves the block if the list is missing; id then holds its resource id.
    int id;
    missingId: {
      // This cast runs before id is set, so a root of the wrong type ends in a ClassCastException,
      // not in the missing-view message below.
      LinearLayout container = (LinearLayout) rootView;

      // The list's id is listView, so it must be found under that exact id even though the field
      // is named tradeRecordList.
      id = R.id.listView;
      PullToRefreshListView tradeRecordList = ViewBindings.findChildViewById(rootView, id);
      if (tradeRecordList == null) {
        break missingId;
      }

      return new TradeInfoRecordBinding((LinearLayout) rootView, container, tradeRecordList);
    }
    // Only the listView id can be named here, since it is the sole lookup that breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
