/*
 * Binds the activity_trade_setting layout: a shared title section held as a nested
 * FragmentTitleBinding, three UserCenterItem rows, four reminder icons and two pairs of reminder
 * texts. inflate builds the tree and delegates to bind. bind checks twelve children in a fixed
 * order, binds the title section as soon as it is found, and only then builds the result. If a
 * child is missing, it throws a NullPointerException naming the first missing id, so callers never
 * see a binding with a null field.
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

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.UserCenterItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTradeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the child at common_title_id, not a bare View; the title views are
   * reached through it.
   */
  @NonNull
  public final FragmentTitleBinding commonTitle;

  /**
   * The three rows are custom UserCenterItem views, so any lookup type must match that class
   * exactly or the assignment fails with ClassCastException.
   */
  @NonNull
  public final UserCenterItem itemFillPrice;

  @NonNull
  public final UserCenterItem itemFillQty;

  @NonNull
  public final UserCenterItem itemOrderType;

  /**
   * Four icons but only two text pairs: the margin and other reminders have texts, while the
   * extended-hour and order-reconfirm entries are bound by icon alone.
   */
  @NonNull
  public final ImageView extendedHourIcon;

  @NonNull
  public final ImageView marginReminderIcon;

  @NonNull
  public final ImageView orderReconfirmIcon;

  @NonNull
  public final ImageView otherReminderIcon;

  @NonNull
  public final TextView marginReminderText;

  @NonNull
  public final TextView marginReminderTipsText;

  @NonNull
  public final TextView otherReminderText;

  @NonNull
  public final TextView otherReminderTipsText;

  /**
   * Thirteen parameters: the root followed by the twelve children, in the same order bind resolves
   * them.
   */
  private ActivityTradeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentTitleBinding commonTitle, @NonNull UserCenterItem itemFillPrice,
      @NonNull UserCenterItem itemFillQty, @NonNull UserCenterItem itemOrderType,
      @NonNull ImageView extendedHourIcon, @NonNull ImageView marginReminderIcon,
      @NonNull ImageView orderReconfirmIcon, @NonNull ImageView otherReminderIcon,
      @NonNull TextView marginReminderText, @NonNull TextView marginReminderTipsText,
      @NonNull TextView otherReminderText, @NonNull TextView otherReminderTipsText) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.itemFillPrice = itemFillPrice;
    this.itemFillQty = itemFillQty;
    this.itemOrderType = itemOrderType;
    this.extendedHourIcon = extendedHourIcon;
    this.marginReminderIcon = marginReminderIcon;
    this.orderReconfirmIcon = orderReconfirmIcon;
    this.otherReminderIcon = otherReminderIcon;
    this.marginReminderText = marginReminderText;
    this.marginReminderTipsText = marginReminderTipsText;
    this.otherReminderText = otherReminderText;
    this.otherReminderTipsText = otherReminderTipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attachment to the addView below, which is reached only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_trade_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // All twelve lookups break to the same throw below; the order here fixes which id is reported
    // when several children are missing.
    missingId: {
      // The title section is looked up first and bound at once, so a failure inside its own bind
      // surfaces before any of the rows are checked.
      id = R.id.common_title_id;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // No try surrounds this call, so whatever FragmentTitleBinding.bind throws propagates out of
      // this bind unchanged.
      FragmentTitleBinding binding_commonTitle = FragmentTitleBinding.bind(commonTitle);

      id = R.id.item_fill_price;
      UserCenterItem itemFillPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemFillPrice == null) {
        break missingId;
      }

      id = R.id.item_fill_qty;
      UserCenterItem itemFillQty = ViewBindings.findChildViewById(rootView, id);
      if (itemFillQty == null) {
        break missingId;
      }

      id = R.id.item_order_type;
      UserCenterItem itemOrderType = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderType == null) {
        break missingId;
      }

      // From here on the lookups are plain framework views; only the three rows above use the
      // custom type.
      id = R.id.iv_extended_hour;
      ImageView extendedHourIcon = ViewBindings.findChildViewById(rootView, id);
      if (extendedHourIcon == null) {
        break missingId;
      }

      id = R.id.iv_margin_reminder;
      ImageView marginReminderIcon = ViewBindings.findChildViewById(rootView, id);
      if (marginReminderIcon == null) {
        break missingId;
      }

      id = R.id.iv_order_reconfirm;
      ImageView orderReconfirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderReconfirmIcon == null) {
        break missingId;
      }

      id = R.id.iv_other_reminder;
      ImageView otherReminderIcon = ViewBindings.findChildViewById(rootView, id);
      if (otherReminderIcon == null) {
        break missingId;
      }

      // If, for example, the layout kept all four icons but dropped tv_margin_reminder, the
      // exception would name that id and none of the later texts would be checked.
      id = R.id.tv_margin_reminder;
      TextView marginReminderText = ViewBindings.findChildViewById(rootView, id);
      if (marginReminderText == null) {
        break missingId;
      }

      id = R.id.tv_margin_reminder_tips;
      TextView marginReminderTipsText = ViewBindings.findChildViewById(rootView, id);
      if (marginReminderTipsText == null) {
        break missingId;
      }

      id = R.id.tv_other_reminder;
      TextView otherReminderText = ViewBindings.findChildViewById(rootView, id);
      if (otherReminderText == null) {
        break missingId;
      }

      id = R.id.tv_other_reminder_tips;
      TextView otherReminderTipsText = ViewBindings.findChildViewById(rootView, id);
      if (otherReminderTipsText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type fails after every
      // lookup has passed.
      return new ActivityTradeSettingBinding((LinearLayout) rootView, binding_commonTitle,
          itemFillPrice, itemFillQty, itemOrderType, extendedHourIcon, marginReminderIcon,
          orderReconfirmIcon, otherReminderIcon, marginReminderText, marginReminderTipsText,
          otherReminderText, otherReminderTipsText);
    }
    // Only a break reaches this line; getResourceName turns the stored numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
