/*
 * Binds a confirmation screen with three agreement checkboxes, three statement texts, a tag, a
 * hotline container with a phone-number text and a confirm text, all under a LinearLayout root.
 * inflate builds the tree and calls bind, which looks up eleven children by id in a fixed order.
 * bind returns a binding only when every lookup succeeds; the first miss ends it with a
 * NullPointerException naming that id. Unlike the other agreement layout, the root is not exposed
 * as a separate field.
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

public final class FragmentUpgradeOtherInfoNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView, so any click handling must be attached to a TextView and not a Button.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CheckBox cbAgree1;

  @NonNull
  public final CheckBox cbAgree2;

  @NonNull
  public final CheckBox cbAgree3;

  @NonNull
  public final LinearLayout layoutHotline;

  /**
   * Only the first checkbox has a container field here; the other two checkboxes are bound
   * directly.
   */
  @NonNull
  public final LinearLayout llAgree1;

  @NonNull
  public final TextView tvPhonenumber;

  @NonNull
  public final TextView tvStatement;

  @NonNull
  public final TextView tvStatement2;

  @NonNull
  public final TextView tvStatement3;

  @NonNull
  public final TextView tvTag;

  private FragmentUpgradeOtherInfoNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull CheckBox cbAgree1, @NonNull CheckBox cbAgree2,
      @NonNull CheckBox cbAgree3, @NonNull LinearLayout layoutHotline,
      @NonNull LinearLayout llAgree1, @NonNull TextView tvPhonenumber,
      @NonNull TextView tvStatement, @NonNull TextView tvStatement2,
      @NonNull TextView tvStatement3, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbAgree1 = cbAgree1;
    this.cbAgree2 = cbAgree2;
    this.cbAgree3 = cbAgree3;
    this.layoutHotline = layoutHotline;
    this.llAgree1 = llAgree1;
    this.tvPhonenumber = tvPhonenumber;
    this.tvStatement = tvStatement;
    this.tvStatement2 = tvStatement2;
    this.tvStatement3 = tvStatement3;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradeOtherInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeOtherInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation; a null parent combined with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_upgrade_other_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeOtherInfoNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run from btn_confirm to tv_tag; for example, if tv_statement_2 is missing,
    // tv_statement_3 and tv_tag are never checked and the message names tv_statement_2.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // These ids use an underscore before the digit, so they are separate resources from
      // similarly named ones in other layouts.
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

      id = R.id.cb_agree_3;
      CheckBox cbAgree3 = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree3 == null) {
        break missingId;
      }

      id = R.id.layout_hotline;
      LinearLayout layoutHotline = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotline == null) {
        break missingId;
      }

      id = R.id.ll_agree_1;
      LinearLayout llAgree1 = ViewBindings.findChildViewById(rootView, id);
      if (llAgree1 == null) {
        break missingId;
      }

      id = R.id.tv_phonenumber;
      TextView tvPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonenumber == null) {
        break missingId;
      }

      id = R.id.tv_statement;
      TextView tvStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvStatement == null) {
        break missingId;
      }

      id = R.id.tv_statement_2;
      TextView tvStatement2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatement2 == null) {
        break missingId;
      }

      id = R.id.tv_statement_3;
      TextView tvStatement3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatement3 == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new FragmentUpgradeOtherInfoNewBinding((LinearLayout) rootView, btnConfirm, cbAgree1,
          cbAgree2, cbAgree3, layoutHotline, llAgree1, tvPhonenumber, tvStatement, tvStatement2,
          tvStatement3, tvTag);
    }
    // id keeps the value set just before the failed lookup, and its resource name makes up the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
