/*
 * Binds the views of the activity_collateral_transfer layout to typed fields. inflate builds the
 * view tree and hands its root to bind. bind looks up each required child by id, casts the root to
 * LinearLayout and stores everything in one immutable instance. Callers use getRoot for the
 * content view and the public fields for the transfer button and the position pager.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.PagingEnabledViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollateralTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTransfer;

  @NonNull
  public final PagingEnabledViewPager pagerPosition;

  private CollateralTransferBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnTransfer, @NonNull PagingEnabledViewPager pagerPosition) {
    this.rootView = rootView;
    this.btnTransfer = btnTransfer;
    this.pagerPosition = pagerPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollateralTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollateralTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters, and bind receives the
    // layout's own root rather than the parent. Attaching is done explicitly below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_collateral_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollateralTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so the exception names the first absent id. For example, with
    // btn_transfer present but pager_position missing, id still holds pager_position when the
    // block is left.
    missingId: {
      id = R.id.btn_transfer;
      TextView btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.pager_position;
      PagingEnabledViewPager pagerPosition = ViewBindings.findChildViewById(rootView, id);
      if (pagerPosition == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CollateralTransferBinding((LinearLayout) rootView, btnTransfer, pagerPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
