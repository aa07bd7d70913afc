/*
 * Binds the fragment_upgrade_acccount_info layout, a LinearLayout root with thirty required
 * children, each exposed as a final public field: one Button, one FrameLayout, eight CheckBoxes,
 * ten LinearLayouts and ten TextViews. inflate builds the tree detached, optionally adds it to a
 * parent and hands the root to bind. bind resolves the ids one after another in field order and
 * passes all thirty views, with the cast root, to the private constructor. The first id that does
 * not resolve ends the search and is named in the thrown exception, so a partly filled binding is
 * never returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class UpgradeAccountInfoBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so a layout without btn_confirm is reported as missing that id even if other
   * ids are also absent.
   */
  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as CheckBox: the generic lookup in bind casts at assignment, so a view of another class
   * under cb_agree_1 raises ClassCastException in bind rather than the missing-view exception.
   */
  @NonNull
  public final CheckBox cbAgree1;

  @NonNull
  public final CheckBox cbAgree2;

  /**
   * The unnumbered cb_agree_derivatives and the numbered _1 to _3 ids are separate lookups; each
   * must exist on its own, and none stands in for another.
   */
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
   * Bound as its own FrameLayout lookup, separate from btnConfirm; the binding keeps no link
   * between the two, so code that needs both reads both fields.
   */
  @NonNull
  public final FrameLayout flConfirm;

  /**
   * Each agreement CheckBox id except cb_agree_1 and cb_agree_2 has a LinearLayout id with the
   * same suffix among these fields (derivatives, derivatives 1 to 3, cn, us).
   */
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
  public final TextView textView17;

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
   * Private, so instances come only from bind. The argument order must match the call in bind
   * exactly, since many parameters share a type and a swap would compile yet wire the wrong view
   * to a field.
   */
  private UpgradeAccountInfoBinding2(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull CheckBox cbAgree1, @NonNull CheckBox cbAgree2, @NonNull CheckBox cbAgreeDerivatives,
      @NonNull CheckBox cbAgreeDerivatives1, @NonNull CheckBox cbAgreeDerivatives2,
      @NonNull CheckBox cbAgreeDerivatives3, @NonNull CheckBox cbAgreecn,
      @NonNull CheckBox cbAgreeus, @NonNull FrameLayout flConfirm,
      @NonNull LinearLayout llAgreeDerivatives, @NonNull LinearLayout llAgreeDerivatives1,
      @NonNull LinearLayout llAgreeDerivatives2, @NonNull LinearLayout llAgreeDerivatives3,
      @NonNull LinearLayout llAgreecn, @NonNull LinearLayout llAgreeus,
      @NonNull LinearLayout llDerivatives, @NonNull LinearLayout llOpenDerivatives,
      @NonNull LinearLayout llOpenMarket, @NonNull LinearLayout llUpgradeAccount,
      @NonNull TextView textView17, @NonNull TextView tvAgreeDerivatives,
      @NonNull TextView tvAgreecn, @NonNull TextView tvAgreeus, @NonNull TextView tvIdNum,
      @NonNull TextView tvName, @NonNull TextView tvPhonenumber, @NonNull TextView tvStatement1,
      @NonNull TextView tvStatement2, @NonNull TextView tvTag) {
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
    this.flConfirm = flConfirm;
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
    this.textView17 = textView17;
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
   * Returns the same root that bind cast; after the one-argument inflate it has no parent until
   * the caller adds it somewhere.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no container to turn them into layout
   * params, and the root stays detached.
   */
  @NonNull
  public static UpgradeAccountInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static UpgradeAccountInfoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root rather than parent, which
    // bind needs so its cast and child searches start from the layout root.
    View root = inflater.inflate(R.layout.fragment_upgrade_acccount_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeAccountInfoBinding2 bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it is the first id that came back
    // null: with btn_confirm present and cb_agree_1 absent, it holds cb_agree_1.
    int id;
    // Labeled block: any failed lookup breaks out to the shared error path below, and the return
    // inside is reached only when all thirty lookups succeed.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches the views below rootView, not rootView itself, so none of these
      // ids may sit on the root element of the layout.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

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

      // Looked up after all the CheckBoxes; its place in the sequence only decides which id is
      // reported when several are missing at once.
      id = R.id.fl_confirm;
      FrameLayout flConfirm = ViewBindings.findChildViewById(rootView, id);
      if (flConfirm == null) {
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

      // ll_derivatives, ll_open_derivatives, ll_open_market and ll_upgrade_account are four more
      // required rows, and removing any of them from the layout makes bind throw.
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

      // The lookup uses the id name textView17 verbatim, so renaming that id in the layout means
      // this lookup and the field must change with it.
      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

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

      // tv_id_num, tv_name and tv_phonenumber are required like the rest; bind neither reads nor
      // sets their text, it only resolves them.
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

      // All thirty views and the cast root are passed in constructor order; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new UpgradeAccountInfoBinding2((LinearLayout) rootView, btnConfirm, cbAgree1,
          cbAgree2, cbAgreeDerivatives, cbAgreeDerivatives1, cbAgreeDerivatives2,
          cbAgreeDerivatives3, cbAgreecn, cbAgreeus, flConfirm, llAgreeDerivatives,
          llAgreeDerivatives1, llAgreeDerivatives2, llAgreeDerivatives3, llAgreecn, llAgreeus,
          llDerivatives, llOpenDerivatives, llOpenMarket, llUpgradeAccount, textView17,
          tvAgreeDerivatives, tvAgreecn, tvAgreeus, tvIdNum, tvName, tvPhonenumber, tvStatement1,
          tvStatement2, tvTag);
    }
    // Reached only through a break. getResourceName gives the package:type/entry name of id, and
    // the exception carries it, so when only tv_tag is missing the message ends in id/tv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
