/*
 * Holds typed references to the views of a trade marker card from layout_trade_markerview, whose
 * root is a ShadowLayout. bind resolves a Barrier, an ImageView, a ConstraintLayout and five
 * TextViews (time, net asset key and value, result key and value) by ID and stores them through
 * the private constructor. shadowLayout is the root cast, not a lookup, so it equals getRoot().
 * Any absent child ends bind with a NullPointerException naming its ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TradeMarkerViewBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Taken from ID barrier_1; a Barrier is a ConstraintLayout helper view, so the same ID lookup
   * finds it like any visible child.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Taken from ID iv_qa1.
   */
  @NonNull
  public final ImageView ivQaIcon;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final ConstraintLayout layoutView;

  @NonNull
  public final TextView tvNetAssetKey;

  @NonNull
  public final TextView tvNetAssetValue;

  @NonNull
  public final TextView tvResultKey;

  @NonNull
  public final TextView tvResultValue;

  @NonNull
  public final TextView tvTime;

  private TradeMarkerViewBinding(@NonNull ShadowLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivQaIcon, @NonNull ShadowLayout shadowLayout,
      @NonNull ConstraintLayout layoutView, @NonNull TextView tvNetAssetKey,
      @NonNull TextView tvNetAssetValue, @NonNull TextView tvResultKey,
      @NonNull TextView tvResultValue, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivQaIcon = ivQaIcon;
    this.shadowLayout = shadowLayout;
    this.layoutView = layoutView;
    this.tvNetAssetKey = tvNetAssetKey;
    this.tvNetAssetValue = tvNetAssetValue;
    this.tvResultKey = tvResultKey;
    this.tvResultValue = tvResultValue;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params without attaching; a true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.layout_trade_markerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so a break leaves id naming the first view that was not
    // found.
    missingId: {
      id = R.id.barrier_1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.iv_qa1;
      ImageView ivQa1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQa1 == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root of another type throws ClassCastException
      // here even if later views are missing.
      ShadowLayout shadowLayout = (ShadowLayout) rootView;

      id = R.id.layout_view;
      ConstraintLayout layoutView = ViewBindings.findChildViewById(rootView, id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.tv_net_asset_key;
      TextView tvNetAssetKey = ViewBindings.findChildViewById(rootView, id);
      if (tvNetAssetKey == null) {
        break missingId;
      }

      id = R.id.tv_net_asset_value;
      TextView tvNetAssetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetAssetValue == null) {
        break missingId;
      }

      id = R.id.tv_result_key;
      TextView tvResultKey = ViewBindings.findChildViewById(rootView, id);
      if (tvResultKey == null) {
        break missingId;
      }

      id = R.id.tv_result_value;
      TextView tvResultValue = ViewBindings.findChildViewById(rootView, id);
      if (tvResultValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and shadowLayout receive the same object, and barrier1 and ivQa1 fill barrier and
      // ivQaIcon.
      return new TradeMarkerViewBinding((ShadowLayout) rootView, barrier1, ivQa1, shadowLayout,
          layoutView, tvNetAssetKey, tvNetAssetValue, tvResultKey, tvResultValue, tvTime);
    }
    // Turns the failing numeric ID into its full resource name, for example one ending in
    // id/tv_result_value, so the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
