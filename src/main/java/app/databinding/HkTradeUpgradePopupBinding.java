/*
 * Binds the popwindow_hktrade_upgrade layout. bind finds four required child containers by id and
 * stores them, with the root, in final fields. The inflate overloads only create the view tree and
 * pass its root to bind. A missing child stops bind at the first absent id and raises a
 * NullPointerException carrying that id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class HkTradeUpgradePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTag;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llTradingAuthority;

  @NonNull
  public final LinearLayout llUpgradeAccount;

  private HkTradeUpgradePopupBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTag,
      @NonNull LinearLayout llBody, @NonNull LinearLayout llTradingAuthority,
      @NonNull LinearLayout llUpgradeAccount) {
    this.rootView = rootView;
    this.flTag = flTag;
    this.llBody = llBody;
    this.llTradingAuthority = llTradingAuthority;
    this.llUpgradeAccount = llUpgradeAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkTradeUpgradePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkTradeUpgradePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attaching is requested, addView does it,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_hktrade_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkTradeUpgradePopupBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    // The order is fl_tag, ll_body, ll_trading_authority, ll_upgrade_account; a layout lacking
    // both ll_body and ll_upgrade_account reports only ll_body, the first one checked.
    missingId: {
      id = R.id.fl_tag;
      FrameLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ll_trading_authority;
      LinearLayout llTradingAuthority = ViewBindings.findChildViewById(rootView, id);
      if (llTradingAuthority == null) {
        break missingId;
      }

      id = R.id.ll_upgrade_account;
      LinearLayout llUpgradeAccount = ViewBindings.findChildViewById(rootView, id);
      if (llUpgradeAccount == null) {
        break missingId;
      }

      // The root is cast only here, after all four children are found, so a root that is not a
      // LinearLayout gives ClassCastException rather than the missing-id error.
      return new HkTradeUpgradePopupBinding((LinearLayout) rootView, flTag, llBody,
          llTradingAuthority, llUpgradeAccount);
    }
    // Converts the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
