/*
 * Binds the item_deposit_bank_choose_bank_other layout to typed view references, so callers avoid
 * repeated lookups. Callers either inflate the layout through one of the inflate methods or pass
 * an existing root to bind, and both routes end in bind. bind looks up each required child in a
 * fixed order and builds a holder with final fields. The first child that cannot be found stops
 * the lookup and raises a NullPointerException naming that ID, so a holder is never built with a
 * missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DepositBankChooseBankOtherBinding implements ViewBinding {
  /**
   * Same object as llBody, because bind uses the root itself for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOther;

  /**
   * Not found by a child lookup: bind casts the root view itself, so the layout's root must be a
   * LinearLayout or a ClassCastException results.
   */
  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvHead2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTagname;

  @NonNull
  public final TextView tvTime;

  private DepositBankChooseBankOtherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivOther, @NonNull LinearLayout llBody,
      @NonNull TextView tvFee, @NonNull TextView tvHead2, @NonNull TextView tvName,
      @NonNull TextView tvTagname, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivOther = ivOther;
    this.llBody = llBody;
    this.tvFee = tvFee;
    this.tvHead2 = tvHead2;
    this.tvName = tvName;
    this.tvTagname = tvTagname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositBankChooseBankOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositBankChooseBankOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout parameters for
    // the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_deposit_bank_choose_bank_other, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositBankChooseBankOtherBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's ID,
    // which the lines after the block turn into its resource name.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ImageView ivOther = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      LinearLayout llBody = (LinearLayout) rootView;

      id = R.id.tv_fee;
      TextView tvFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_head2;
      TextView tvHead2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHead2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tagname;
      TextView tvTagname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new DepositBankChooseBankOtherBinding((LinearLayout) rootView, ivIcon, ivOther, llBody,
          tvFee, tvHead2, tvName, tvTagname, tvTime);
    }
    // Example: if tv_fee is absent, id equals R.id.tv_fee here and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
