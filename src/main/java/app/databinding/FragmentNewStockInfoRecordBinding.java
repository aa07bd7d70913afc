/*
 * Holds typed references to the views of the fragment_new_stock_info_record layout, whose
 * RelativeLayout root contains a PullToRefreshRecycleView. Either inflate overload inflates that
 * layout and passes its root to bind. bind looks the list up by id and builds the holder. bind can
 * also be called directly on a root that was inflated elsewhere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.support.PullToRefreshRecycleView;

public final class FragmentNewStockInfoRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshRecycleView stockInfoList;

  /**
   * This is the same object as rootView under a public name; bind takes it from the cast root
   * rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout container;

  private FragmentNewStockInfoRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshRecycleView stockInfoList, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.stockInfoList = stockInfoList;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewStockInfoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewStockInfoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it, and attaching is done
    // by hand below. Calling with attachToParent true and a null parent therefore throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_new_stock_info_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewStockInfoRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // If lv_new_stock_info is absent, bind throws before the root is cast. A root of the wrong
    // type only fails, with ClassCastException, once the list has been found.
    missingId: {
      id = R.id.lv_new_stock_info;
      PullToRefreshRecycleView stockInfoList = ViewBindings.findChildViewById(rootView, id);
      if (stockInfoList == null) {
        break missingId;
      }

      RelativeLayout container = (RelativeLayout) rootView;

      return new FragmentNewStockInfoRecordBinding((RelativeLayout) rootView, stockInfoList,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
