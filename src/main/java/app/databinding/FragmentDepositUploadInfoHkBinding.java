/*
 * Binds the views of the fragment_deposit_upload_info_hk layout, including three included
 * sub-layouts that get their own nested binding objects. inflate builds the tree and passes its
 * root to bind. bind finds each ID in a fixed order. For an included layout it first finds the
 * included root view, then calls that binding type's bind on it and stores the nested binding
 * rather than the view. It either returns a complete, immutable binding or throws with the name of
 * the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.deposit.ChildClickableLinearLayout;

public final class FragmentDepositUploadInfoHkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final ImageView ivHkDollar;

  @NonNull
  public final ImageView ivRmbDollar;

  @NonNull
  public final ImageView ivUsDollar;

  /**
   * Holds a nested binding, not a view, so the included layout's widgets are reached through this
   * object rather than through fields of this class.
   */
  @NonNull
  public final Deposit90AgreeBinding layoutArgee90;

  @NonNull
  public final LayoutDeposit90AgreeEndBinding layoutArgee90End;

  @NonNull
  public final LayoutDeposit90RuleBinding layoutRule90;

  @NonNull
  public final LinearLayout llHkDollar;

  /**
   * Typed as ChildClickableLinearLayout, so the view under ll_info must be that class or a
   * subclass; a plain LinearLayout there would throw ClassCastException in bind.
   */
  @NonNull
  public final ChildClickableLinearLayout llInfo;

  @NonNull
  public final LinearLayout llProof;

  @NonNull
  public final LinearLayout llRmbDollar;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llUsDollar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvUploadTips;

  /**
   * Several neighbouring parameters share a type, such as three ImageViews and several
   * LinearLayouts. The order in the call at the end of bind must match this list, because a swap
   * would compile and bind the wrong views.
   */
  private FragmentDepositUploadInfoHkBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etMoney,
      @NonNull EditText etRemarks, @NonNull ImageView ivHkDollar,
      @NonNull ImageView ivRmbDollar, @NonNull ImageView ivUsDollar,
      @NonNull Deposit90AgreeBinding layoutArgee90,
      @NonNull LayoutDeposit90AgreeEndBinding layoutArgee90End,
      @NonNull LayoutDeposit90RuleBinding layoutRule90,
      @NonNull LinearLayout llHkDollar, @NonNull ChildClickableLinearLayout llInfo,
      @NonNull LinearLayout llProof, @NonNull LinearLayout llRmbDollar,
      @NonNull LinearLayout llTips, @NonNull LinearLayout llUsDollar,
      @NonNull ScrollView scrollView, @NonNull TextView tvUploadTips) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etMoney = etMoney;
    this.etRemarks = etRemarks;
    this.ivHkDollar = ivHkDollar;
    this.ivRmbDollar = ivRmbDollar;
    this.ivUsDollar = ivUsDollar;
    this.layoutArgee90 = layoutArgee90;
    this.layoutArgee90End = layoutArgee90End;
    this.layoutRule90 = layoutRule90;
    this.llHkDollar = llHkDollar;
    this.llInfo = llInfo;
    this.llProof = llProof;
    this.llRmbDollar = llRmbDollar;
    this.llTips = llTips;
    this.llUsDollar = llUsDollar;
    this.scrollView = scrollView;
    this.tvUploadTips = tvUploadTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositUploadInfoHkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositUploadInfoHkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deposit_upload_info_hk, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositUploadInfoHkBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id holding the failing ID; later lookups are skipped, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      // Resource names keep the upper-case part, as in iv_HK_dollar, while the field is
      // ivHkDollar; the error message uses the resource name.
      id = R.id.iv_HK_dollar;
      ImageView ivHkDollar = ViewBindings.findChildViewById(rootView, id);
      if (ivHkDollar == null) {
        break missingId;
      }

      id = R.id.iv_RMB_dollar;
      ImageView ivRmbDollar = ViewBindings.findChildViewById(rootView, id);
      if (ivRmbDollar == null) {
        break missingId;
      }

      id = R.id.iv_US_dollar;
      ImageView ivUsDollar = ViewBindings.findChildViewById(rootView, id);
      if (ivUsDollar == null) {
        break missingId;
      }

      id = R.id.layout_argee90;
      // The included root is looked up as a plain View and checked only for presence before it is
      // given to the nested binding's bind.
      View layoutArgee90 = ViewBindings.findChildViewById(rootView, id);
      if (layoutArgee90 == null) {
        break missingId;
      }
      // The nested bind runs inside this block but outside the missingId check, so any exception
      // it throws propagates unchanged instead of producing this method's missing-ID message.
      Deposit90AgreeBinding binding_layoutArgee90 = Deposit90AgreeBinding.bind(layoutArgee90);

      id = R.id.layout_argee90_end;
      View layoutArgee90End = ViewBindings.findChildViewById(rootView, id);
      if (layoutArgee90End == null) {
        break missingId;
      }
      // Same pattern as layout_argee90: presence is checked here, then the found view is passed to
      // the nested bind.
      LayoutDeposit90AgreeEndBinding binding_layoutArgee90End = LayoutDeposit90AgreeEndBinding.bind(layoutArgee90End);

      id = R.id.layout_rule90;
      View layoutRule90 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRule90 == null) {
        break missingId;
      }
      LayoutDeposit90RuleBinding binding_layoutRule90 = LayoutDeposit90RuleBinding.bind(layoutRule90);

      id = R.id.ll_HK_dollar;
      LinearLayout llHkDollar = ViewBindings.findChildViewById(rootView, id);
      if (llHkDollar == null) {
        break missingId;
      }

      id = R.id.ll_info;
      ChildClickableLinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_proof;
      LinearLayout llProof = ViewBindings.findChildViewById(rootView, id);
      if (llProof == null) {
        break missingId;
      }

      id = R.id.ll_RMB_dollar;
      LinearLayout llRmbDollar = ViewBindings.findChildViewById(rootView, id);
      if (llRmbDollar == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.ll_US_dollar;
      LinearLayout llUsDollar = ViewBindings.findChildViewById(rootView, id);
      if (llUsDollar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_upload_tips;
      TextView tvUploadTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTips == null) {
        break missingId;
      }

      // Passes the three nested bindings, not their root views, matching the constructor's
      // parameter types.
      return new FragmentDepositUploadInfoHkBinding((LinearLayout) rootView, btnConfirm, etMoney,
          etRemarks, ivHkDollar, ivRmbDollar, ivUsDollar, binding_layoutArgee90,
          binding_layoutArgee90End, binding_layoutRule90, llHkDollar, llInfo, llProof, llRmbDollar,
          llTips, llUsDollar, scrollView, tvUploadTips);
    }
    // Converts the failing integer ID into its resource name, so a missing ll_proof, for example,
    // is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
