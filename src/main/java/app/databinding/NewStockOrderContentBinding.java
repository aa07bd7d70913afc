/*
 * Binds the new stock order content layout, which is inflated straight into a parent supplied by
 * the caller instead of owning a root of its own. inflate requires the parent, inflates the layout
 * into it, then runs bind on that same parent, so the binding's root is the parent view itself.
 * bind looks up eleven views in a fixed order and throws a NullPointerException naming the first
 * absent ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import java.util.Objects;

public final class NewStockOrderContentBinding implements ViewBinding {
  /**
   * Declared as a plain View rather than a layout class, because it is whatever parent the content
   * was inflated into.
   */
  @NonNull
  private final View root;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout marginPercentLayout;

  @NonNull
  public final TextView amountText;

  /**
   * 保证金百分比值
   */
  @NonNull
  public final TextView marginPercentText;

  @NonNull
  public final TextView orderTypeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceKeyText;

  @NonNull
  public final TextView statusText;

  /**
   * 状态
   */
  @NonNull
  public final TextView statusKeyText;

  /**
   * 时间
   */
  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeKeyText;

  private NewStockOrderContentBinding(@NonNull View root, @NonNull ImageView shareImage,
      @NonNull LinearLayout marginPercentLayout, @NonNull TextView amountText,
      @NonNull TextView marginPercentText, @NonNull TextView orderTypeText,
      @NonNull TextView priceText, @NonNull TextView priceKeyText, @NonNull TextView statusText,
      @NonNull TextView statusKeyText, @NonNull TextView timeText, @NonNull TextView timeKeyText) {
    this.root = root;
    this.shareImage = shareImage;
    this.marginPercentLayout = marginPercentLayout;
    this.amountText = amountText;
    this.marginPercentText = marginPercentText;
    this.orderTypeText = orderTypeText;
    this.priceText = priceText;
    this.priceKeyText = priceKeyText;
    this.statusText = statusText;
    this.statusKeyText = statusKeyText;
    this.timeText = timeText;
    this.timeKeyText = timeKeyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * There is no one-argument or attach-flag overload, so the parent is mandatory. The two-argument
   * inflate attaches the inflated views to the parent because the parent is non-null. Calling this
   * twice on the same parent adds the content twice.
   */
  @NonNull
  public static NewStockOrderContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with an NPE whose message is "parent", before any inflation takes place.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_new_stock_order_content1, parent);
    // Binds the parent rather than a root returned by the layout, so every required view must be
    // reachable from that parent.
    return bind(parent);
  }

  @NonNull
  public static NewStockOrderContentBinding bind(@NonNull View rootView) {
    // Tracks the ID under test so the failure path can report it. Example: a layout without
    // tv_status_key breaks with id equal to R.id.tv_status_key, after the eight earlier views were
    // found.
    int id;
    missingId: {
      id = R.id.img_share;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.ll_margin_percent;
      LinearLayout marginPercentLayout = ViewBindings.findChildViewById(rootView, id);
      if (marginPercentLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_margin_percent;
      TextView marginPercentText = ViewBindings.findChildViewById(rootView, id);
      if (marginPercentText == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView orderTypeText = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_price_key;
      TextView priceKeyText = ViewBindings.findChildViewById(rootView, id);
      if (priceKeyText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_status_key;
      TextView statusKeyText = ViewBindings.findChildViewById(rootView, id);
      if (statusKeyText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_time_key;
      TextView timeKeyText = ViewBindings.findChildViewById(rootView, id);
      if (timeKeyText == null) {
        break missingId;
      }

      // rootView is passed without a cast, so a root of any View type is accepted.
      return new NewStockOrderContentBinding(rootView, shareImage, marginPercentLayout, amountText,
          marginPercentText, orderTypeText, priceText, priceKeyText, statusText, statusKeyText,
          timeText, timeKeyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
