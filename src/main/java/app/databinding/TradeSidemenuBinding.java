/*
 * Binds layout_trade_sidemenu, whose LinearLayout root holds two LinearLayouts, a RecyclerView,
 * six TextViews and a plain View. inflate builds the tree and passes the root to bind. bind looks
 * up nine children by id, also stores the root as sidemenuRoot, and calls the private constructor
 * once all are found. A missing child ends bind with a NullPointerException naming its id. The
 * class holds only these references and configures nothing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TradeSidemenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutGoldAccount;

  /**
   * The RecyclerView is only located here. No adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView recyclerviewSidemenu;

  /**
   * Filled with the root view itself rather than a child, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout sidemenuRoot;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvGoldAccount1;

  @NonNull
  public final TextView tvGoldAccount2;

  @NonNull
  public final TextView tvGoldAccount3;

  @NonNull
  public final TextView tvGoldAccountUpgrade;

  /**
   * Typed as plain View, so the layout may use any view class under v_out_menu.
   */
  @NonNull
  public final View vOutMenu;

  private TradeSidemenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutGoldAccount, @NonNull RecyclerView recyclerviewSidemenu,
      @NonNull LinearLayout sidemenuRoot, @NonNull TextView tvAccountName,
      @NonNull TextView tvAccountNo, @NonNull TextView tvGoldAccount1,
      @NonNull TextView tvGoldAccount2, @NonNull TextView tvGoldAccount3,
      @NonNull TextView tvGoldAccountUpgrade, @NonNull View vOutMenu) {
    this.rootView = rootView;
    this.layoutGoldAccount = layoutGoldAccount;
    this.recyclerviewSidemenu = recyclerviewSidemenu;
    this.sidemenuRoot = sidemenuRoot;
    this.tvAccountName = tvAccountName;
    this.tvAccountNo = tvAccountNo;
    this.tvGoldAccount1 = tvGoldAccount1;
    this.tvGoldAccount2 = tvGoldAccount2;
    this.tvGoldAccount3 = tvGoldAccount3;
    this.tvGoldAccountUpgrade = tvGoldAccountUpgrade;
    this.vOutMenu = vOutMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeSidemenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSidemenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps bind's input the layout root while still using
    // parent's layout params. Attaching is a separate step that throws if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.layout_trade_sidemenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeSidemenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id on the failed view and skips the
    // remaining lookups.
    missingId: {
      id = R.id.layout_gold_account;
      LinearLayout layoutGoldAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoldAccount == null) {
        break missingId;
      }

      id = R.id.recyclerview_sidemenu;
      RecyclerView recyclerviewSidemenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSidemenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-LinearLayout root. It runs after the first
      // two lookups, so a missing layout_gold_account or recyclerview_sidemenu is reported first.
      LinearLayout sidemenuRoot = (LinearLayout) rootView;

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_no;
      TextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_gold_account1;
      TextView tvGoldAccount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldAccount1 == null) {
        break missingId;
      }

      id = R.id.tv_gold_account2;
      TextView tvGoldAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldAccount2 == null) {
        break missingId;
      }

      id = R.id.tv_gold_account3;
      TextView tvGoldAccount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldAccount3 == null) {
        break missingId;
      }

      id = R.id.tv_gold_account_upgrade;
      TextView tvGoldAccountUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldAccountUpgrade == null) {
        break missingId;
      }

      id = R.id.v_out_menu;
      View vOutMenu = ViewBindings.findChildViewById(rootView, id);
      if (vOutMenu == null) {
        break missingId;
      }

      return new TradeSidemenuBinding((LinearLayout) rootView, layoutGoldAccount,
          recyclerviewSidemenu, sidemenuRoot, tvAccountName, tvAccountNo, tvGoldAccount1,
          tvGoldAccount2, tvGoldAccount3, tvGoldAccountUpgrade, vOutMenu);
    }
    // If tv_gold_account2 is absent, the lookups through tv_gold_account1 succeed and id holds
    // R.id.tv_gold_account2 at the break. The message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
