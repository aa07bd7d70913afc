/*
 * Gives typed access to the views of one deposit-record item: a state icon and a state text, a
 * date, three tag and three message text views, a recall text view and a spacer. Inflating and
 * binding are separate, so a caller can either inflate a fresh view or bind one inflated
 * elsewhere. Both paths end in bind, which checks eleven child ids in order and throws on the
 * first one missing. The root LinearLayout is exposed twice, through getRoot and as contentLayout.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DepositRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a child lookup: bind assigns the cast root to both fields, so
   * changes made through either one affect the one layout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvMsg3;

  @NonNull
  public final TextView tvRecall;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  /**
   * A plain View, since bind does not cast the view_space lookup; any view type satisfies it.
   */
  @NonNull
  public final View viewSpace;

  private DepositRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView ivState, @NonNull TextView tvDate,
      @NonNull TextView tvMsg1, @NonNull TextView tvMsg2, @NonNull TextView tvMsg3,
      @NonNull TextView tvRecall, @NonNull TextView tvState, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTag3, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivState = ivState;
    this.tvDate = tvDate;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
    this.tvMsg3 = tvMsg3;
    this.tvRecall = tvRecall;
    this.tvState = tvState;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only afterwards when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_deposit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositRecordBinding bind(@NonNull View rootView) {
    // The root view itself is also exposed as the content layout.
    LinearLayout contentLayout = (LinearLayout) rootView;

    // contentLayout needs no lookup, so it can never trigger the missing-id error. A root that is
    // not a LinearLayout fails the cast above with ClassCastException before any lookup runs.
    int id;
    // Lookups run in the declared order, and the first null breaks out of the block. Later ids are
    // then never searched and the constructor is skipped.
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_msg_1;
      TextView tvMsg1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_msg_2;
      TextView tvMsg2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_msg_3;
      TextView tvMsg3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg3 == null) {
        break missingId;
      }

      id = R.id.tv_recall;
      TextView tvRecall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecall == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tag_1;
      TextView tvTag1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_2;
      TextView tvTag2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag_3;
      TextView tvTag3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Every argument has been checked non-null by this point, which is what allows the fields to
      // be marked NonNull.
      return new DepositRecordBinding((LinearLayout) rootView, contentLayout, ivState, tvDate,
          tvMsg1, tvMsg2, tvMsg3, tvRecall, tvState, tvTag1, tvTag2, tvTag3, viewSpace);
    }
    // For example, if tv_msg_2 is absent, id was last set to R.id.tv_msg_2, so the message names
    // that resource even if tv_tag_3 is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
