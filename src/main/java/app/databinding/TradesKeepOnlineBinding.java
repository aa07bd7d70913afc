/*
 * Inflates layout_trades_keep_online and binds its LinearLayout root to one Button, six
 * RadioButtons and two RadioGroups. The two inflate overloads end in bind. Bind resolves the nine
 * ids one after another and returns a holder only when every view is found. The first miss stops
 * the lookups and throws a NullPointerException carrying that id's resource name. The layout
 * decides which button belongs to which group; nothing here checks it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class TradesKeepOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a Button. Any listener or text is set by the caller; nothing here touches the views
   * beyond storing them.
   */
  @NonNull
  public final Button btnOnlineTimeCancel;

  @NonNull
  public final RadioButton rbOnlineHeighty;

  @NonNull
  public final RadioButton rbOnlineHtwenty;

  @NonNull
  public final RadioButton rbOnlineSixty;

  @NonNull
  public final RadioButton rbOnlineTen;

  @NonNull
  public final RadioButton rbOnlineThirty;

  @NonNull
  public final RadioButton rbOnlineTwenty;

  /**
   * The RadioButtons are stored separately from the groups. A RadioGroup keeps only one of its own
   * direct RadioButton children checked, so these references do not make a choice exclusive across
   * rgOnlineTime1 and rgOnlineTime2.
   */
  @NonNull
  public final RadioGroup rgOnlineTime1;

  @NonNull
  public final RadioGroup rgOnlineTime2;

  private TradesKeepOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOnlineTimeCancel, @NonNull RadioButton rbOnlineHeighty,
      @NonNull RadioButton rbOnlineHtwenty, @NonNull RadioButton rbOnlineSixty,
      @NonNull RadioButton rbOnlineTen, @NonNull RadioButton rbOnlineThirty,
      @NonNull RadioButton rbOnlineTwenty, @NonNull RadioGroup rgOnlineTime1,
      @NonNull RadioGroup rgOnlineTime2) {
    this.rootView = rootView;
    this.btnOnlineTimeCancel = btnOnlineTimeCancel;
    this.rbOnlineHeighty = rbOnlineHeighty;
    this.rbOnlineHtwenty = rbOnlineHtwenty;
    this.rbOnlineSixty = rbOnlineSixty;
    this.rbOnlineTen = rbOnlineTen;
    this.rbOnlineThirty = rbOnlineThirty;
    this.rbOnlineTwenty = rbOnlineTwenty;
    this.rgOnlineTime1 = rgOnlineTime1;
    this.rgOnlineTime2 = rgOnlineTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding.getRoot's View return type to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static TradesKeepOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradesKeepOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root. Attaching to parent,
    // when requested, is done by the addView below.
    View root = inflater.inflate(R.layout.layout_trades_keep_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradesKeepOnlineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Example: a layout with every view except rb_online_sixty passes the first three checks and
      // breaks at the fourth. At that point id is R.id.rb_online_sixty, and the message names that
      // id.
      id = R.id.btn_online_time_cancel;
      Button btnOnlineTimeCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineTimeCancel == null) {
        break missingId;
      }

      id = R.id.rb_online_heighty;
      RadioButton rbOnlineHeighty = ViewBindings.findChildViewById(rootView, id);
      if (rbOnlineHeighty == null) {
        break missingId;
      }

      id = R.id.rb_online_htwenty;
      RadioButton rbOnlineHtwenty = ViewBindings.findChildViewById(rootView, id);
      if (rbOnlineHtwenty == null) {
        break missingId;
      }

      id = R.id.rb_online_sixty;
      RadioButton rbOnlineSixty = ViewBindings.findChildViewById(rootView, id);
      if (rbOnlineSixty == null) {
        break missingId;
      }

      id = R.id.rb_online_ten;
      RadioButton rbOnlineTen = ViewBindings.findChildViewById(rootView, id);
      if (rbOnlineTen == null) {
        break missingId;
      }

      id = R.id.rb_online_thirty;
      RadioButton rbOnlineThirty = ViewBindings.findChildViewById(rootView, id);
      if (rbOnlineThirty == null) {
        break missingId;
      }

      id = R.id.rb_online_twenty;
      RadioButton rbOnlineTwenty = ViewBindings.findChildViewById(rootView, id);
      if (rbOnlineTwenty == null) {
        break missingId;
      }

      id = R.id.rg_online_time1;
      RadioGroup rgOnlineTime1 = ViewBindings.findChildViewById(rootView, id);
      if (rgOnlineTime1 == null) {
        break missingId;
      }

      id = R.id.rg_online_time2;
      RadioGroup rgOnlineTime2 = ViewBindings.findChildViewById(rootView, id);
      if (rgOnlineTime2 == null) {
        break missingId;
      }

      // Every argument was checked for null above, but rootView is cast only now. A root that is
      // not a LinearLayout still costs all nine lookups before the ClassCastException.
      return new TradesKeepOnlineBinding((LinearLayout) rootView, btnOnlineTimeCancel,
          rbOnlineHeighty, rbOnlineHtwenty, rbOnlineSixty, rbOnlineTen, rbOnlineThirty,
          rbOnlineTwenty, rgOnlineTime1, rgOnlineTime2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
