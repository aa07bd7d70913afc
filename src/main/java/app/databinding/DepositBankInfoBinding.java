/*
 * Wraps the deposit bank information layout: a LinearLayout root plus nineteen typed references to
 * its account and bank inputs, choose containers, location row, result list and labels. One of
 * those references is the root itself. Callers get an instance through inflate, which builds the
 * tree and hands its root to bind, or they call bind directly on a tree they inflated themselves.
 * bind resolves every reference up front and throws with the missing view's resource name. So once
 * an instance exists, each public field is non-null and fixed for its lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DepositBankInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; it is the same
   * object that llRoot holds.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView rather than as a checkable widget; bind looks it up under the id cb_atm.
   */
  @NonNull
  public final ImageView cbAtm;

  @NonNull
  public final EditText etAccountName;

  @NonNull
  public final EditText etAccountNameOther;

  @NonNull
  public final EditText etAccountNum;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBankNameOther;

  @NonNull
  public final FrameLayout flAccountNameChoose;

  @NonNull
  public final FrameLayout flBankLocationChoose;

  @NonNull
  public final FrameLayout flBankNameChoose;

  @NonNull
  public final View line0;

  @NonNull
  public final LinearLayout llAtm;

  /**
   * Not looked up by id: bind casts the root view itself to LinearLayout, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llBankOther;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llNameOther;

  @NonNull
  public final ListView lvResult;

  @NonNull
  public final TextView tvBankLocation;

  @NonNull
  public final TextView tvBankUsed;

  @NonNull
  public final TextView tvShowProof;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor just stores the references and checks nothing itself.
   */
  private DepositBankInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbAtm,
      @NonNull EditText etAccountName, @NonNull EditText etAccountNameOther,
      @NonNull EditText etAccountNum, @NonNull EditText etBankName,
      @NonNull EditText etBankNameOther, @NonNull FrameLayout flAccountNameChoose,
      @NonNull FrameLayout flBankLocationChoose, @NonNull FrameLayout flBankNameChoose,
      @NonNull View line0, @NonNull LinearLayout llAtm, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llBankOther, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llNameOther, @NonNull ListView lvResult,
      @NonNull TextView tvBankLocation, @NonNull TextView tvBankUsed,
      @NonNull TextView tvShowProof) {
    this.rootView = rootView;
    this.cbAtm = cbAtm;
    this.etAccountName = etAccountName;
    this.etAccountNameOther = etAccountNameOther;
    this.etAccountNum = etAccountNum;
    this.etBankName = etBankName;
    this.etBankNameOther = etBankNameOther;
    this.flAccountNameChoose = flAccountNameChoose;
    this.flBankLocationChoose = flBankLocationChoose;
    this.flBankNameChoose = flBankNameChoose;
    this.line0 = line0;
    this.llAtm = llAtm;
    this.llRoot = llRoot;
    this.llBankOther = llBankOther;
    this.llLocation = llLocation;
    this.llNameOther = llNameOther;
    this.lvResult = lvResult;
    this.tvBankLocation = tvBankLocation;
    this.tvBankUsed = tvBankUsed;
    this.tvShowProof = tvShowProof;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was passed to bind; this is the view to place on screen.
    return rootView;
  }

  @NonNull
  public static DepositBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when attachToParent is set: with true, LayoutInflater would
    // return the parent instead of the layout's own root, and bind needs the latter. The parent is
    // still used to build matching layout params.
    View root = inflater.inflate(R.layout.layout_deposit_bank_infomation, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the returned binding's root equal to the child
      // that was just added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositBankInfoBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved; each step assigns it before the lookup, so after a
    // break it names the view that was not found.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below, while full success
    // returns from inside the block and never reaches that path.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing id is
      // reported even if several views are absent.
      id = R.id.cb_atm;
      ImageView cbAtm = ViewBindings.findChildViewById(rootView, id);
      if (cbAtm == null) {
        break missingId;
      }

      id = R.id.et_account_name;
      EditText etAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.et_account_name_other;
      EditText etAccountNameOther = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNameOther == null) {
        break missingId;
      }

      id = R.id.et_account_num;
      EditText etAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNum == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_bank_name_other;
      EditText etBankNameOther = ViewBindings.findChildViewById(rootView, id);
      if (etBankNameOther == null) {
        break missingId;
      }

      id = R.id.fl_account_name_choose;
      FrameLayout flAccountNameChoose = ViewBindings.findChildViewById(rootView, id);
      if (flAccountNameChoose == null) {
        break missingId;
      }

      id = R.id.fl_bank_location_choose;
      FrameLayout flBankLocationChoose = ViewBindings.findChildViewById(rootView, id);
      if (flBankLocationChoose == null) {
        break missingId;
      }

      id = R.id.fl_bank_name_choose;
      FrameLayout flBankNameChoose = ViewBindings.findChildViewById(rootView, id);
      if (flBankNameChoose == null) {
        break missingId;
      }

      id = R.id.line_0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.ll_atm;
      LinearLayout llAtm = ViewBindings.findChildViewById(rootView, id);
      if (llAtm == null) {
        break missingId;
      }

      // The root view is used directly as llRoot, so there is no lookup and no null check; the
      // cast throws ClassCastException if the tree's root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_bank_other;
      LinearLayout llBankOther = ViewBindings.findChildViewById(rootView, id);
      if (llBankOther == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_name_other;
      LinearLayout llNameOther = ViewBindings.findChildViewById(rootView, id);
      if (llNameOther == null) {
        break missingId;
      }

      id = R.id.lv_result;
      ListView lvResult = ViewBindings.findChildViewById(rootView, id);
      if (lvResult == null) {
        break missingId;
      }

      id = R.id.tv_bank_location;
      TextView tvBankLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvBankLocation == null) {
        break missingId;
      }

      id = R.id.tv_bank_used;
      TextView tvBankUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvBankUsed == null) {
        break missingId;
      }

      id = R.id.tv_show_proof;
      TextView tvShowProof = ViewBindings.findChildViewById(rootView, id);
      if (tvShowProof == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is cast again for the private
      // rootView field.
      return new DepositBankInfoBinding((LinearLayout) rootView, cbAtm, etAccountName,
          etAccountNameOther, etAccountNum, etBankName, etBankNameOther, flAccountNameChoose,
          flBankLocationChoose, flBankNameChoose, line0, llAtm, llRoot, llBankOther, llLocation,
          llNameOther, lvResult, tvBankLocation, tvBankUsed, tvShowProof);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the error
    // names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that handles a failed bind must catch that type; the
    // message ends with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
