/*
 * Binds the activity_trade_menu_all layout to a nested CommonTitleBinding for the title view and a
 * RecyclerView. The root LinearLayout is exposed twice, through getRoot and as container. inflate
 * produces the tree and passes its root to bind, which resolves the title and the list by id and
 * throws a NullPointerException naming the first absent one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class TradeMenuAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as root; bind fills it from the root view instead of an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  private TradeMenuAllBinding(@NonNull LinearLayout root, @NonNull CommonTitleBinding commonTitle,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout container) {
    this.root = root;
    this.commonTitle = commonTitle;
    this.recyclerView = recyclerView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeMenuAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeMenuAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for binding, even when a parent
    // is given.
    View root = inflater.inflate(R.layout.activity_trade_menu_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeMenuAllBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.common_title_id;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Built right after the title view is found, so the nested binding's own work runs before
      // the RecyclerView is searched.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast only after both id checks, so an absent recycler_view is reported before a wrong root
      // type would surface here as ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      return new TradeMenuAllBinding((LinearLayout) rootView, binding_commonTitle, recyclerView,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
