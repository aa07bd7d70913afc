/*
 * Binds the fragment_deposit_info_fps layout to typed fields. inflate creates the view tree and
 * passes its root to bind. bind finds eight required children by id in declaration order, and
 * builds the binding only if every one is present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first id not found. The public field rootView is a FrameLayout
 * child with id root_view, separate from the LinearLayout returned by getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class DepositInfoFpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llFpsGuide;

  @NonNull
  public final LinearLayout llGroupBank;

  /**
   * A child FrameLayout found by R.id.root_view. It is not the same view as root, which is the
   * layout's top-level LinearLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvBankname;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvFpsNum;

  @NonNull
  public final TextView tvTips;

  private DepositInfoFpsBinding(@NonNull LinearLayout root, @NonNull Button btnConfirm,
      @NonNull LinearLayout llFpsGuide, @NonNull LinearLayout llGroupBank,
      @NonNull FrameLayout rootView, @NonNull TextView tvBankname, @NonNull TextView tvCurrency,
      @NonNull TextView tvFpsNum, @NonNull TextView tvTips) {
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.llFpsGuide = llFpsGuide;
    this.llGroupBank = llGroupBank;
    this.rootView = rootView;
    this.tvBankname = tvBankname;
    this.tvCurrency = tvCurrency;
    this.tvFpsNum = tvFpsNum;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DepositInfoFpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositInfoFpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent. The
    // root is attached only by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deposit_info_fps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositInfoFpsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the throw,
    // with id still holding the id of the view just found missing.
    missingId:
    {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_fps_guide;
      LinearLayout llFpsGuide = ViewBindings.findChildViewById(rootView, id);
      if (llFpsGuide == null) {
        break missingId;
      }

      id = R.id.ll_group_bank;
      LinearLayout llGroupBank = ViewBindings.findChildViewById(rootView, id);
      if (llGroupBank == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView_ because rootView is already the method parameter. This lookup searches
      // under that parameter for the root_view child.
      FrameLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_bankname;
      TextView tvBankname = ViewBindings.findChildViewById(rootView, id);
      if (tvBankname == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_fps_num;
      TextView tvFpsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFpsNum == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the inflated top-level view to be a LinearLayout. Otherwise a
      // ClassCastException is thrown here, after every lookup has already succeeded.
      return new DepositInfoFpsBinding((LinearLayout) rootView, btnConfirm, llFpsGuide, llGroupBank,
          rootView_, tvBankname, tvCurrency, tvFpsNum, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
