/*
 * Binds a LinearLayout-rooted layout with five required ImageViews, a LinearLayout and one
 * included sub-layout. bind finds each child by id in a fixed order. It then hands the included
 * view to TopTipsBinding.bind, so callers reach that part through a nested binding. inflate ends
 * in the same bind path, and the first missing view stops the chain with an exception that names
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MsgPushSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivNewsPush;

  @NonNull
  public final ImageView ivActivitiesPush;

  @NonNull
  public final ImageView ivDealReminder;

  @NonNull
  public final ImageView ivStockPosition;

  @NonNull
  public final ImageView ivStockPriceWave;

  @NonNull
  public final LinearLayout llDealReminder;

  /**
   * Holds a nested binding built from the view found at view_tips, not the raw included View.
   */
  @NonNull
  public final TopTipsBinding viewTips;

  private MsgPushSettingBinding(@NonNull LinearLayout root, @NonNull ImageView ivNewsPush,
      @NonNull ImageView ivActivitiesPush, @NonNull ImageView ivDealReminder,
      @NonNull ImageView ivStockPosition, @NonNull ImageView ivStockPriceWave,
      @NonNull LinearLayout llDealReminder, @NonNull TopTipsBinding viewTips) {
    this.root = root;
    this.ivNewsPush = ivNewsPush;
    this.ivActivitiesPush = ivActivitiesPush;
    this.ivDealReminder = ivDealReminder;
    this.ivStockPosition = ivStockPosition;
    this.ivStockPriceWave = ivStockPriceWave;
    this.llDealReminder = llDealReminder;
    this.viewTips = viewTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MsgPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only lends layout params. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_msg_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgPushSettingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed lookup can report the missing view's name.
    int id;
    missingId: {
      // The ids mix image_ and img_ prefixes. Each field reads exactly the id named in its lookup,
      // so renaming an id in the layout requires the same change in this chain.
      id = R.id.image_news_push;
      ImageView ivNewsPush = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPush == null) {
        break missingId;
      }

      id = R.id.img_activities_push;
      ImageView ivActivitiesPush = ViewBindings.findChildViewById(rootView, id);
      if (ivActivitiesPush == null) {
        break missingId;
      }

      id = R.id.img_deal_reminder;
      ImageView ivDealReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivDealReminder == null) {
        break missingId;
      }

      id = R.id.img_stock_position;
      ImageView ivStockPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivStockPosition == null) {
        break missingId;
      }

      id = R.id.img_stock_price_wave;
      ImageView ivStockPriceWave = ViewBindings.findChildViewById(rootView, id);
      if (ivStockPriceWave == null) {
        break missingId;
      }

      id = R.id.ll_deal_reminder;
      LinearLayout llDealReminder = ViewBindings.findChildViewById(rootView, id);
      if (llDealReminder == null) {
        break missingId;
      }

      id = R.id.view_tips;
      // Found as a plain View, because at this level only its id is checked.
      View viewTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }
      // The nested binding is built only after the null check. A missing view_tips is therefore
      // reported here by its own id, before TopTipsBinding.bind is called.
      TopTipsBinding binding_viewTips = TopTipsBinding.bind(viewTips);

      // Reached only when all seven lookups succeed and the nested binding has been built. The
      // root is cast last.
      return new MsgPushSettingBinding((LinearLayout) rootView, ivNewsPush, ivActivitiesPush,
          ivDealReminder, ivStockPosition, ivStockPriceWave, llDealReminder, binding_viewTips);
    }
    // The message names the id held at the failed lookup, which is the first absent view in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
