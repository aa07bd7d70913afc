/*
 * Holds typed references to the two children of a layout: an expandable list from a
 * pull-to-refresh library and a TextView. The inflate overloads create the tree and call bind.
 * bind finds both children by id and throws, naming the first one absent, or else builds the
 * binding around the LinearLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the view <code>R.layout.activity_market_situation</code>.
 */
public final class MarketSituationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's PullToRefreshExpandableListView, so bind requires the view with id
   * expand_list to be of that class or a subclass.
   */
  @NonNull
  public final PullToRefreshExpandableListView expandList;

  @NonNull
  public final TextView tvDelay;

  private MarketSituationBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshExpandableListView expandList, @NonNull TextView tvDelay) {
    this.rootView = rootView;
    this.expandList = expandList;
    this.tvDelay = tvDelay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketSituationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.expand_list;
      PullToRefreshExpandableListView expandList = ViewBindings.findChildViewById(rootView, id);
      if (expandList == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. For example, with expand_list present and
      // tv_delay absent, the block is left at the second check and the message names tv_delay.
      return new MarketSituationBinding((LinearLayout) rootView, expandList, tvDelay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MarketSituationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own top view, which is what bind
    // expects. A true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_market_situation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
