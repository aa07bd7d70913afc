package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;

import com.ixsaren.jcstock.R;

import l0.c_2;
import l0.d_2;

/**
 * Binding for item_deposit_record. contentLayout and rootView refer to the same view.
 */
public final class DepositRecordBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final LinearLayout contentLayout;

  @i0_2
  public final ImageView ivState;

  @i0_2
  public final TextView tvDate;

  @i0_2
  public final TextView tvMsg1;

  @i0_2
  public final TextView tvMsg2;

  @i0_2
  public final TextView tvMsg3;

  @i0_2
  public final TextView tvRecall;

  @i0_2
  public final TextView tvState;

  @i0_2
  public final TextView tvTag1;

  @i0_2
  public final TextView tvTag2;

  @i0_2
  public final TextView tvTag3;

  @i0_2
  public final View viewSpace;

  private DepositRecordBinding(@i0_2 LinearLayout rootView,
      @i0_2 LinearLayout contentLayout, @i0_2 ImageView ivState, @i0_2 TextView tvDate,
      @i0_2 TextView tvMsg1, @i0_2 TextView tvMsg2, @i0_2 TextView tvMsg3,
      @i0_2 TextView tvRecall, @i0_2 TextView tvState, @i0_2 TextView tvTag1,
      @i0_2 TextView tvTag2, @i0_2 TextView tvTag3, @i0_2 View viewSpace) {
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
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static DepositRecordBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static DepositRecordBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params, but attaching is left to addView below. A null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_deposit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static DepositRecordBinding bind(@i0_2 View rootView) {
    // The root view itself is also exposed as the content layout.
    LinearLayout contentLayout = (LinearLayout) rootView;

    // The root cast above happens before any lookup. A root that is not a LinearLayout therefore
    // throws ClassCastException ahead of any missing-view error.
    int id;
    // Eleven lookups run in order and the first null stops the rest, so the message names only
    // that view.
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = (ImageView) d_2.a(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) d_2.a(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_msg_1;
      TextView tvMsg1 = (TextView) d_2.a(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_msg_2;
      TextView tvMsg2 = (TextView) d_2.a(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_msg_3;
      TextView tvMsg3 = (TextView) d_2.a(rootView, id);
      if (tvMsg3 == null) {
        break missingId;
      }

      id = R.id.tv_recall;
      TextView tvRecall = (TextView) d_2.a(rootView, id);
      if (tvRecall == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) d_2.a(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tag_1;
      TextView tvTag1 = (TextView) d_2.a(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_2;
      TextView tvTag2 = (TextView) d_2.a(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag_3;
      TextView tvTag3 = (TextView) d_2.a(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.view_space;
      // view_space is taken as a plain View, so any view type there passes.
      View viewSpace = d_2.a(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // rootView and contentLayout come from the same argument, so getRoot() and contentLayout
      // return the same instance.
      return new DepositRecordBinding((LinearLayout) rootView, contentLayout, ivState, tvDate,
          tvMsg1, tvMsg2, tvMsg3, tvRecall, tvState, tvTag1, tvTag2, tvTag3, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
