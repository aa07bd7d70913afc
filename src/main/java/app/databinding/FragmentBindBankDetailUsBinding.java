/*
 * Binds the layout fragment_bind_bank_detail_us, a LinearLayout root, to sixteen typed fields:
 * input fields, a check box, icons, containers, a BindBankStatusUsLayout and text views. inflate
 * builds the view tree and passes its root to bind. bind looks up fifteen children by id, takes
 * the root itself as rootLayout, and hands everything to the private constructor. A missing child
 * stops the lookup and throws a NullPointerException naming that id, so a returned binding has
 * every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.BindBankStatusUsLayout;

public final class FragmentBindBankDetailUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView dailyProfitText;

  @NonNull
  public final EditText abaNumberInput;

  /**
   * Typed as TextView although its id is et_account_name. Callers get only the TextView API, and
   * any TextView subclass under that id passes the cast.
   */
  @NonNull
  public final TextView accountNameText;

  @NonNull
  public final EditText accountNumberInput;

  @NonNull
  public final ImageView checkingIcon;

  @NonNull
  public final ImageView savingIcon;

  /**
   * statusLayout is the app's own view class. The lookup casts to it, so the view at layout_status
   * must be that class or a subclass.
   */
  @NonNull
  public final BindBankStatusUsLayout statusLayout;

  @NonNull
  public final LinearLayout atmLayout;

  /**
   * Same object as the root view, cast to LinearLayout inside bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout bindTipsLayout;

  @NonNull
  public final LinearLayout checkingLayout;

  @NonNull
  public final LinearLayout savingLayout;

  @NonNull
  public final TextView achProtocolText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView tipText;

  private FragmentBindBankDetailUsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox agreeCheckBox, @NonNull TextView dailyProfitText,
      @NonNull EditText abaNumberInput, @NonNull TextView accountNameText,
      @NonNull EditText accountNumberInput, @NonNull ImageView checkingIcon,
      @NonNull ImageView savingIcon, @NonNull BindBankStatusUsLayout statusLayout,
      @NonNull LinearLayout atmLayout, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout bindTipsLayout, @NonNull LinearLayout checkingLayout,
      @NonNull LinearLayout savingLayout, @NonNull TextView achProtocolText,
      @NonNull TextView okText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.dailyProfitText = dailyProfitText;
    this.abaNumberInput = abaNumberInput;
    this.accountNameText = accountNameText;
    this.accountNumberInput = accountNumberInput;
    this.checkingIcon = checkingIcon;
    this.savingIcon = savingIcon;
    this.statusLayout = statusLayout;
    this.atmLayout = atmLayout;
    this.rootLayout = rootLayout;
    this.bindTipsLayout = bindTipsLayout;
    this.checkingLayout = checkingLayout;
    this.savingLayout = savingLayout;
    this.achProtocolText = achProtocolText;
    this.okText = okText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindBankDetailUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindBankDetailUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind receives the layout root. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_bind_bank_detail_us, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindBankDetailUsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The search covers only views below rootView. A view of the wrong class under cb_agree
      // throws ClassCastException rather than the missing-view error.
      id = R.id.cb_agree;
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.daily_profit;
      TextView dailyProfitText = ViewBindings.findChildViewById(rootView, id);
      if (dailyProfitText == null) {
        break missingId;
      }

      id = R.id.et_aba_no;
      EditText abaNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (abaNumberInput == null) {
        break missingId;
      }

      id = R.id.et_account_name;
      TextView accountNameText = ViewBindings.findChildViewById(rootView, id);
      if (accountNameText == null) {
        break missingId;
      }

      id = R.id.et_account_num;
      EditText accountNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberInput == null) {
        break missingId;
      }

      id = R.id.iv_checking;
      ImageView checkingIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkingIcon == null) {
        break missingId;
      }

      id = R.id.iv_saving;
      ImageView savingIcon = ViewBindings.findChildViewById(rootView, id);
      if (savingIcon == null) {
        break missingId;
      }

      id = R.id.layout_status;
      BindBankStatusUsLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.ll_atm;
      LinearLayout atmLayout = ViewBindings.findChildViewById(rootView, id);
      if (atmLayout == null) {
        break missingId;
      }

      // The root cast sits after the ll_atm lookup. A missing view among cb_agree through ll_atm
      // is therefore reported before a non-LinearLayout root fails here, while for the later ids
      // this cast fails first.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_bind_tips;
      LinearLayout bindTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindTipsLayout == null) {
        break missingId;
      }

      id = R.id.ll_checking;
      LinearLayout checkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkingLayout == null) {
        break missingId;
      }

      id = R.id.ll_saving;
      LinearLayout savingLayout = ViewBindings.findChildViewById(rootView, id);
      if (savingLayout == null) {
        break missingId;
      }

      id = R.id.tv_ach_protocol;
      TextView achProtocolText = ViewBindings.findChildViewById(rootView, id);
      if (achProtocolText == null) {
        break missingId;
      }

      // R.id.tv_ok is a single app-wide constant shared with other bindings. The lookup is scoped
      // to this root, so only this layout's view matches.
      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share the type
      // LinearLayout or TextView, so a swap would compile but store views in the wrong fields.
      return new FragmentBindBankDetailUsBinding((LinearLayout) rootView, agreeCheckBox,
          dailyProfitText, abaNumberInput, accountNameText, accountNumberInput, checkingIcon,
          savingIcon, statusLayout, atmLayout, rootLayout, bindTipsLayout, checkingLayout,
          savingLayout, achProtocolText, okText, tipText);
    }
    // Yields a name of the form package:id/entry, for example ending in id/tv_tip when only the
    // tip text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
