/*
 * Gives typed access to one cell of the item_trade_menu_grid layout: an icon, a text, a red dot
 * view and a ConstraintLayout container inside a LinearLayout root. The inflate overloads pass the
 * inflated view to bind, which resolves iv_memu, iv_reddot, layout_item and tv_memu in that order.
 * bind throws a NullPointerException naming the first of these that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class TradeMenuGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView memuIcon;

  /**
   * Held as a plain View, so whatever view type carries iv_reddot is accepted.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView memuText;

  private TradeMenuGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView memuIcon,
      @NonNull View redDot, @NonNull ConstraintLayout itemLayout, @NonNull TextView memuText) {
    this.rootView = rootView;
    this.memuIcon = memuIcon;
    this.redDot = redDot;
    this.itemLayout = itemLayout;
    this.memuText = memuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeMenuGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeMenuGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; the optional addView below attaches it and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_trade_menu_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeMenuGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If iv_memu and iv_reddot resolve but layout_item does not, id holds layout_item at the break
    // and the message names it.
    missingId: {
      id = R.id.iv_memu;
      ImageView memuIcon = ViewBindings.findChildViewById(rootView, id);
      if (memuIcon == null) {
        break missingId;
      }

      id = R.id.iv_reddot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.layout_item;
      // layout_item is also looked up by HandicapItemBinding2, where it is read as a LinearLayout;
      // here the view under that id must be a ConstraintLayout or the cast at this assignment
      // fails.
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tv_memu;
      TextView memuText = ViewBindings.findChildViewById(rootView, id);
      if (memuText == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout, matching getRoot's return
      // type.
      return new TradeMenuGridBinding((LinearLayout) rootView, memuIcon, redDot, itemLayout,
          memuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
