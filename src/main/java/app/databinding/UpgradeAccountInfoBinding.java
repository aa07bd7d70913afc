/*
 * Binds the fragment_upgrade_acccount_info_new layout to typed fields. inflate builds the tree,
 * and bind looks up twenty-nine child views by id, then passes them with the LinearLayout root to
 * the private constructor. The fields split into eight CheckBoxes, eleven LinearLayouts and ten
 * TextViews, and btnConfirm is one of those TextViews. The instance keeps nothing beyond these
 * references, so every change to the screen goes through them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class UpgradeAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so a Button or CheckBox under btn_confirm would also be accepted, since
   * both extend TextView.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * cbAgree1 and cbAgree2 have no matching ll_ container fields, unlike cbAgreecn, cbAgreeus and
   * cbAgreeDerivatives.
   */
  @NonNull
  public final CheckBox cbAgree1;

  @NonNull
  public final CheckBox cbAgree2;

  @NonNull
  public final CheckBox cbAgreeDerivatives;

  @NonNull
  public final CheckBox cbAgreeDerivatives1;

  @NonNull
  public final CheckBox cbAgreeDerivatives2;

  @NonNull
  public final CheckBox cbAgreeDerivatives3;

  @NonNull
  public final CheckBox cbAgreecn;

  @NonNull
  public final CheckBox cbAgreeus;

  /**
   * The only field whose id starts with layout_ rather than ll_.
   */
  @NonNull
  public final LinearLayout layoutHotline;

  @NonNull
  public final LinearLayout llAgreeDerivatives;

  @NonNull
  public final LinearLayout llAgreeDerivatives1;

  @NonNull
  public final LinearLayout llAgreeDerivatives2;

  @NonNull
  public final LinearLayout llAgreeDerivatives3;

  @NonNull
  public final LinearLayout llAgreecn;

  @NonNull
  public final LinearLayout llAgreeus;

  @NonNull
  public final LinearLayout llDerivatives;

  @NonNull
  public final LinearLayout llOpenDerivatives;

  @NonNull
  public final LinearLayout llOpenMarket;

  @NonNull
  public final LinearLayout llUpgradeAccount;

  @NonNull
  public final TextView tvAgreeDerivatives;

  @NonNull
  public final TextView tvAgreecn;

  @NonNull
  public final TextView tvAgreeus;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhonenumber;

  @NonNull
  public final TextView tvStatement1;

  @NonNull
  public final TextView tvStatement2;

  @NonNull
  public final TextView tvTag;

  /**
   * Parameters follow the field order exactly. The call in bind passes thirty arguments by
   * position, and many share a type, so swapping two of the same type would still compile and bind
   * the wrong views.
   */
  private UpgradeAccountInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull CheckBox cbAgree1, @NonNull CheckBox cbAgree2, @NonNull CheckBox cbAgreeDerivatives,
      @NonNull CheckBox cbAgreeDerivatives1, @NonNull CheckBox cbAgreeDerivatives2,
      @NonNull CheckBox cbAgreeDerivatives3, @NonNull CheckBox cbAgreecn,
      @NonNull CheckBox cbAgreeus, @NonNull LinearLayout layoutHotline,
      @NonNull LinearLayout llAgreeDerivatives, @NonNull LinearLayout llAgreeDerivatives1,
      @NonNull LinearLayout llAgreeDerivatives2, @NonNull LinearLayout llAgreeDerivatives3,
      @NonNull LinearLayout llAgreecn, @NonNull LinearLayout llAgreeus,
      @NonNull LinearLayout llDerivatives, @NonNull LinearLayout llOpenDerivatives,
      @NonNull LinearLayout llOpenMarket, @NonNull LinearLayout llUpgradeAccount,
      @NonNull TextView tvAgreeDerivatives, @NonNull TextView tvAgreecn,
      @NonNull TextView tvAgreeus, @NonNull TextView tvIdNum, @NonNull TextView tvName,
      @NonNull TextView tvPhonenumber, @NonNull TextView tvStatement1,
      @NonNull TextView tvStatement2, @NonNull TextView tvTag) {
    // Each assignment stores the reference as given; the binding adds no listeners or state of its
    // own.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbAgree1 = cbAgree1;
    this.cbAgree2 = cbAgree2;
    this.cbAgreeDerivatives = cbAgreeDerivatives;
    this.cbAgreeDerivatives1 = cbAgreeDerivatives1;
    this.cbAgreeDerivatives2 = cbAgreeDerivatives2;
    this.cbAgreeDerivatives3 = cbAgreeDerivatives3;
    this.cbAgreecn = cbAgreecn;
    this.cbAgreeus = cbAgreeus;
    this.layoutHotline = layoutHotline;
    this.llAgreeDerivatives = llAgreeDerivatives;
    this.llAgreeDerivatives1 = llAgreeDerivatives1;
    this.llAgreeDerivatives2 = llAgreeDerivatives2;
    this.llAgreeDerivatives3 = llAgreeDerivatives3;
    this.llAgreecn = llAgreecn;
    this.llAgreeus = llAgreeus;
    this.llDerivatives = llDerivatives;
    this.llOpenDerivatives = llOpenDerivatives;
    this.llOpenMarket = llOpenMarket;
    this.llUpgradeAccount = llUpgradeAccount;
    this.tvAgreeDerivatives = tvAgreeDerivatives;
    this.tvAgreecn = tvAgreecn;
    this.tvAgreeus = tvAgreeus;
    this.tvIdNum = tvIdNum;
    this.tvName = tvName;
    this.tvPhonenumber = tvPhonenumber;
    this.tvStatement1 = tvStatement1;
    this.tvStatement2 = tvStatement2;
    this.tvTag = tvTag;
  }

  /**
   * Returns the LinearLayout that bind cast, which is the view to add to a hierarchy when the
   * binding was inflated detached.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root gets no parent layout params.
   */
  @NonNull
  public static UpgradeAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout's root rather than the parent.
    // parent only supplies layout params, and addView below attaches the root, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upgrade_acccount_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twenty-nine ids one at a time in field order and stops at the first absent one. For
   * example, a layout missing both tv_name and tv_tag reports only tv_name. Each lookup searches
   * below rootView through ViewBindings.findChildViewById.
   */
  @NonNull
  public static UpgradeAccountInfoBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The CheckBox lookups run from cb_agree_1 through cb_agreeus. A view of another type under
      // one of these ids throws ClassCastException on assignment rather than reaching the
      // NullPointerException below.
      id = R.id.cb_agree_1;
      CheckBox cbAgree1 = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree1 == null) {
        break missingId;
      }

      id = R.id.cb_agree_2;
      CheckBox cbAgree2 = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree2 == null) {
        break missingId;
      }

      id = R.id.cb_agree_derivatives;
      CheckBox cbAgreeDerivatives = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeDerivatives == null) {
        break missingId;
      }

      id = R.id.cb_agree_derivatives_1;
      CheckBox cbAgreeDerivatives1 = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeDerivatives1 == null) {
        break missingId;
      }

      id = R.id.cb_agree_derivatives_2;
      CheckBox cbAgreeDerivatives2 = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeDerivatives2 == null) {
        break missingId;
      }

      id = R.id.cb_agree_derivatives_3;
      CheckBox cbAgreeDerivatives3 = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeDerivatives3 == null) {
        break missingId;
      }

      id = R.id.cb_agreecn;
      CheckBox cbAgreecn = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreecn == null) {
        break missingId;
      }

      id = R.id.cb_agreeus;
      CheckBox cbAgreeus = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeus == null) {
        break missingId;
      }

      // The LinearLayout group begins here with layout_hotline and runs through
      // ll_upgrade_account.
      id = R.id.layout_hotline;
      LinearLayout layoutHotline = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotline == null) {
        break missingId;
      }

      id = R.id.ll_agree_derivatives;
      LinearLayout llAgreeDerivatives = ViewBindings.findChildViewById(rootView, id);
      if (llAgreeDerivatives == null) {
        break missingId;
      }

      id = R.id.ll_agree_derivatives_1;
      LinearLayout llAgreeDerivatives1 = ViewBindings.findChildViewById(rootView, id);
      if (llAgreeDerivatives1 == null) {
        break missingId;
      }

      id = R.id.ll_agree_derivatives_2;
      LinearLayout llAgreeDerivatives2 = ViewBindings.findChildViewById(rootView, id);
      if (llAgreeDerivatives2 == null) {
        break missingId;
      }

      id = R.id.ll_agree_derivatives_3;
      LinearLayout llAgreeDerivatives3 = ViewBindings.findChildViewById(rootView, id);
      if (llAgreeDerivatives3 == null) {
        break missingId;
      }

      id = R.id.ll_agreecn;
      LinearLayout llAgreecn = ViewBindings.findChildViewById(rootView, id);
      if (llAgreecn == null) {
        break missingId;
      }

      id = R.id.ll_agreeus;
      LinearLayout llAgreeus = ViewBindings.findChildViewById(rootView, id);
      if (llAgreeus == null) {
        break missingId;
      }

      id = R.id.ll_derivatives;
      LinearLayout llDerivatives = ViewBindings.findChildViewById(rootView, id);
      if (llDerivatives == null) {
        break missingId;
      }

      id = R.id.ll_open_derivatives;
      LinearLayout llOpenDerivatives = ViewBindings.findChildViewById(rootView, id);
      if (llOpenDerivatives == null) {
        break missingId;
      }

      id = R.id.ll_open_market;
      LinearLayout llOpenMarket = ViewBindings.findChildViewById(rootView, id);
      if (llOpenMarket == null) {
        break missingId;
      }

      id = R.id.ll_upgrade_account;
      LinearLayout llUpgradeAccount = ViewBindings.findChildViewById(rootView, id);
      if (llUpgradeAccount == null) {
        break missingId;
      }

      // The remaining nine lookups are TextViews. tv_tag is the last check, so once it passes,
      // every required view is present.
      id = R.id.tv_agree_derivatives;
      TextView tvAgreeDerivatives = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeDerivatives == null) {
        break missingId;
      }

      id = R.id.tv_agreecn;
      TextView tvAgreecn = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreecn == null) {
        break missingId;
      }

      id = R.id.tv_agreeus;
      TextView tvAgreeus = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeus == null) {
        break missingId;
      }

      id = R.id.tv_id_num;
      TextView tvIdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phonenumber;
      TextView tvPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonenumber == null) {
        break missingId;
      }

      id = R.id.tv_statement_1;
      TextView tvStatement1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatement1 == null) {
        break missingId;
      }

      id = R.id.tv_statement_2;
      TextView tvStatement2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatement2 == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Arguments are positional and must match the constructor. The root cast throws
      // ClassCastException if the tree's root is not a LinearLayout, even with every child
      // present.
      return new UpgradeAccountInfoBinding((LinearLayout) rootView, btnConfirm, cbAgree1, cbAgree2,
          cbAgreeDerivatives, cbAgreeDerivatives1, cbAgreeDerivatives2, cbAgreeDerivatives3,
          cbAgreecn, cbAgreeus, layoutHotline, llAgreeDerivatives, llAgreeDerivatives1,
          llAgreeDerivatives2, llAgreeDerivatives3, llAgreecn, llAgreeus, llDerivatives,
          llOpenDerivatives, llOpenMarket, llUpgradeAccount, tvAgreeDerivatives, tvAgreecn,
          tvAgreeus, tvIdNum, tvName, tvPhonenumber, tvStatement1, tvStatement2, tvTag);
    }
    // getResourceName maps the stored id back to its package:type/entry form, so a missing
    // cb_agreeus yields a message ending in id/cb_agreeus. It throws Resources.NotFoundException
    // for an id unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
