/*
 * Binds the nine required child views of the listitem_market_index layout to public fields: two
 * LinearLayouts and seven TextViews, under a LinearLayout root. inflate turns the layout into a
 * view tree and passes it to bind. bind looks the children up one after another and constructs the
 * binding only when every lookup has returned a view. The public fields are final and set once, so
 * a holder can keep one binding per inflated view and reuse its fields.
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

public final class ListItemMarketIndexBinding implements ViewBinding {
  /**
   * The inflated root itself, which getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dragHandle;

  /**
   * Looked up by the ID ll_5.
   */
  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final TextView botName1;

  @NonNull
  public final TextView botName3;

  @NonNull
  public final TextView botName4;

  @NonNull
  public final TextView topName1;

  @NonNull
  public final TextView topName2;

  @NonNull
  public final TextView topName3;

  @NonNull
  public final TextView topName4;

  private ListItemMarketIndexBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dragHandle, @NonNull LinearLayout innerLayout,
      @NonNull TextView botName1, @NonNull TextView botName3, @NonNull TextView botName4,
      @NonNull TextView topName1, @NonNull TextView topName2, @NonNull TextView topName3,
      @NonNull TextView topName4) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.innerLayout = innerLayout;
    this.botName1 = botName1;
    this.botName3 = botName3;
    this.botName4 = botName4;
    this.topName1 = topName1;
    this.topName2 = topName2;
    this.topName3 = topName3;
    this.topName4 = topName4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMarketIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMarketIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false leaves
    // attaching to the explicit addView below. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.listitem_market_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMarketIndexBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id holding that view's ID.
    int id;
    // Lookups run in the order of the fields, so when several views are missing, only the first
    // one in that order is reported.
    missingId: {
      id = R.id.drag_handle;
      // A view with this ID but of another class makes the implicit cast throw ClassCastException
      // instead of breaking to the missing-view path.
      LinearLayout dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.tv_bot_name_1;
      TextView botName1 = ViewBindings.findChildViewById(rootView, id);
      if (botName1 == null) {
        break missingId;
      }

      id = R.id.tv_bot_name_3;
      TextView botName3 = ViewBindings.findChildViewById(rootView, id);
      if (botName3 == null) {
        break missingId;
      }

      id = R.id.tv_bot_name_4;
      TextView botName4 = ViewBindings.findChildViewById(rootView, id);
      if (botName4 == null) {
        break missingId;
      }

      id = R.id.tv_top_name_1;
      TextView topName1 = ViewBindings.findChildViewById(rootView, id);
      if (topName1 == null) {
        break missingId;
      }

      id = R.id.tv_top_name_2;
      TextView topName2 = ViewBindings.findChildViewById(rootView, id);
      if (topName2 == null) {
        break missingId;
      }

      id = R.id.tv_top_name_3;
      TextView topName3 = ViewBindings.findChildViewById(rootView, id);
      if (topName3 == null) {
        break missingId;
      }

      id = R.id.tv_top_name_4;
      TextView topName4 = ViewBindings.findChildViewById(rootView, id);
      if (topName4 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new ListItemMarketIndexBinding((LinearLayout) rootView, dragHandle, innerLayout,
          botName1, botName3, botName4, topName1, topName2, topName3, topName4);
    }
    // getResourceName gives the full name of the ID, for example one ending in :id/tv_top_name_2
    // when that lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
