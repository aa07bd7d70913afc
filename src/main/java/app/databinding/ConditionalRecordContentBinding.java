/*
 * Wraps an inflated record-row layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate method builds the view tree and hands it to bind.
 * Bind resolves every required child once, in a fixed order, and fails fast with the name of the
 * first absent id. Instances are created only through bind, so every field refers to a view in the
 * tree returned by getRoot.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class ConditionalRecordContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout layoutPremarket;

  /**
   * Not a looked-up child: bind fills it with the root view itself, so it is the same object as
   * rootView and getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChangeorder;

  @NonNull
  public final TextView tvDir;

  @NonNull
  public final TextView tvExpirationDate;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view carrying tv_name_code must be
   * that class or a subclass. Otherwise bind fails with a ClassCastException when it assigns the
   * lookup result.
   */
  @NonNull
  public final AppCompatTextView tvNameCode;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPremarket;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecall;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSetDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeKey;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTriggerCondition;

  /**
   * Private, so bind is the only way to build an instance. It stores the references without
   * checking them, relying on bind having already rejected any missing view.
   */
  private ConditionalRecordContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatus, @NonNull LinearLayout layoutPremarket,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout llTips, @NonNull TextView tvAmount,
      @NonNull TextView tvChangeorder, @NonNull TextView tvDir,
      @NonNull TextView tvExpirationDate, @NonNull AppCompatTextView tvNameCode,
      @NonNull TextView tvOrderType, @NonNull TextView tvPremarket, @NonNull TextView tvPrice,
      @NonNull TextView tvRecall, @NonNull TextView tvReset, @NonNull TextView tvSetDate,
      @NonNull TextView tvStatus, @NonNull TextView tvTimeKey, @NonNull TextView tvTips,
      @NonNull TextView tvTriggerCondition) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.layoutPremarket = layoutPremarket;
    this.rootLayout = rootLayout;
    this.llTips = llTips;
    this.tvAmount = tvAmount;
    this.tvChangeorder = tvChangeorder;
    this.tvDir = tvDir;
    this.tvExpirationDate = tvExpirationDate;
    this.tvNameCode = tvNameCode;
    this.tvOrderType = tvOrderType;
    this.tvPremarket = tvPremarket;
    this.tvPrice = tvPrice;
    this.tvRecall = tvRecall;
    this.tvReset = tvReset;
    this.tvSetDate = tvSetDate;
    this.tvStatus = tvStatus;
    this.tvTimeKey = tvTimeKey;
    this.tvTips = tvTips;
    this.tvTriggerCondition = tvTriggerCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must attach it later.
   */
  @NonNull
  public static ConditionalRecordContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionalRecordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when attachToParent is true. The parent is given
    // only so its layout params apply to the root, and the addView below does the attaching, which
    // keeps root equal to the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.item_conditional_record_content, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing view still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ConditionalRecordContentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Every lookup that returns null breaks out of this labeled block with id still holding the id
    // just tried. Reaching the end of the block means all lookups succeeded, and the method
    // returns inside it.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layout_premarket;
      LinearLayout layoutPremarket = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremarket == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a LinearLayout raises
      // ClassCastException here. That happens after iv_status and layout_premarket are found but
      // before any later id is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_changeorder;
      TextView tvChangeorder = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeorder == null) {
        break missingId;
      }

      id = R.id.tv_dir;
      TextView tvDir = ViewBindings.findChildViewById(rootView, id);
      if (tvDir == null) {
        break missingId;
      }

      id = R.id.tv_expiration_date;
      TextView tvExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_name_code;
      AppCompatTextView tvNameCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCode == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_premarket;
      TextView tvPremarket = ViewBindings.findChildViewById(rootView, id);
      if (tvPremarket == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recall;
      TextView tvRecall = ViewBindings.findChildViewById(rootView, id);
      if (tvRecall == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_set_date;
      TextView tvSetDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_key;
      TextView tvTimeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeKey == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_trigger_condition;
      TextView tvTriggerCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerCondition == null) {
        break missingId;
      }

      return new ConditionalRecordContentBinding((LinearLayout) rootView, ivStatus,
          layoutPremarket, rootLayout, llTips, tvAmount, tvChangeorder, tvDir, tvExpirationDate,
          tvNameCode, tvOrderType, tvPremarket, tvPrice, tvRecall, tvReset, tvSetDate, tvStatus,
          tvTimeKey, tvTips, tvTriggerCondition);
    }
    // Example: if tv_amount is absent, the three earlier lookups and the root cast succeed. The
    // fourth lookup breaks out with id equal to R.id.tv_amount, and the message ends in a resource
    // name of the form package:id/tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
