/*
 * Binds activity_repurchase_warning: a LinearLayout root with an image, a list, a relative layout
 * and two text views, all required. inflate builds the root detached, optionally attaches it, then
 * calls bind. bind resolves the five children one by one, stops at the first missing id and
 * reports it by its resource name. On success every field is set once and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class RepurchaseWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView imgRepurchaseSetPush;

  @NonNull
  public final ListView lvTradeVariety;

  @NonNull
  public final RelativeLayout rlSetTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRepurchaseWarningTime;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument for null.
   */
  private RepurchaseWarningBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView imgRepurchaseSetPush, @NonNull ListView lvTradeVariety,
      @NonNull RelativeLayout rlSetTime, @NonNull TextView tvConfirm,
      @NonNull TextView tvRepurchaseWarningTime) {
    this.rootLayout = rootLayout;
    this.imgRepurchaseSetPush = imgRepurchaseSetPush;
    this.lvTradeVariety = lvTradeVariety;
    this.rlSetTime = rlSetTime;
    this.tvConfirm = tvConfirm;
    this.tvRepurchaseWarningTime = tvRepurchaseWarningTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RepurchaseWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepurchaseWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflater's return value equal to the layout root. With true
    // it would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_repurchase_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepurchaseWarningBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, from img_repurchase_set_push to tv_repurchase_warning_time. If
    // rl_set_time and tv_confirm are both absent, the exception names rl_set_time.
    missingId: {
      id = R.id.img_repurchase_set_push;
      ImageView imgRepurchaseSetPush = ViewBindings.findChildViewById(rootView, id);
      if (imgRepurchaseSetPush == null) {
        break missingId;
      }

      id = R.id.lv_trade_variety;
      ListView lvTradeVariety = ViewBindings.findChildViewById(rootView, id);
      if (lvTradeVariety == null) {
        break missingId;
      }

      id = R.id.rl_set_time;
      RelativeLayout rlSetTime = ViewBindings.findChildViewById(rootView, id);
      if (rlSetTime == null) {
        break missingId;
      }

      // tv_confirm is also the id name used by the coupons dialog binding. Each lookup searches
      // only within the rootView passed to this bind, so the two do not interfere.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_repurchase_warning_time;
      TextView tvRepurchaseWarningTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRepurchaseWarningTime == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout, matching getRoot's return
      // type.
      return new RepurchaseWarningBinding((LinearLayout) rootView, imgRepurchaseSetPush,
          lvTradeVariety, rlSetTime, tvConfirm, tvRepurchaseWarningTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
