/*
 * Wraps the item_account_detail_total layout so callers get its LinearLayout root and its one
 * TextView as typed fields instead of repeated lookups. Both inflate overloads inflate the layout
 * and hand the result to bind. bind resolves the TextView and builds the instance through the
 * private constructor. bind can also be called directly on a view tree inflated elsewhere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class AccountDetailTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccountAssetsTotal;

  private AccountDetailTotalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccountAssetsTotal) {
    this.rootView = rootView;
    this.tvAccountAssetsTotal = tvAccountAssetsTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDetailTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDetailTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Passing false
    // keeps the view detached, so attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_account_detail_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDetailTotalBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_account_assets_total;
      TextView tvAccountAssetsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAssetsTotal == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, otherwise this cast throws ClassCastException.
      return new AccountDetailTotalBinding((LinearLayout) rootView, tvAccountAssetsTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
