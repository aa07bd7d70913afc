/*
 * Binds the language setting screen: a LinearLayout root with a radio group and three radio
 * buttons. inflate creates the view tree and then calls bind. bind finds the three buttons first
 * and the group last, then passes all four, together with the cast root, to the private
 * constructor. A missing view stops the lookup and throws with its resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class LanguageSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rdLanguageEn;

  @NonNull
  public final RadioButton rdLanguageZh;

  @NonNull
  public final RadioButton rdLanguageZhHk;

  /**
   * Looked up after the buttons and on its own; bind does not check that the buttons sit inside
   * this group.
   */
  @NonNull
  public final RadioGroup rgLaguageTypee;

  private LanguageSettingBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rdLanguageEn,
      @NonNull RadioButton rdLanguageZh, @NonNull RadioButton rdLanguageZhHk,
      @NonNull RadioGroup rgLaguageTypee) {
    this.rootView = rootView;
    this.rdLanguageEn = rdLanguageEn;
    this.rdLanguageZh = rdLanguageZh;
    this.rdLanguageZhHk = rdLanguageZhHk;
    this.rgLaguageTypee = rgLaguageTypee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the addView below does it and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_language_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.rd_language_en;
      // findChildViewById returns null if no descendant has this ID, which sends control to the
      // throw below.
      RadioButton rdLanguageEn = ViewBindings.findChildViewById(rootView, id);
      if (rdLanguageEn == null) {
        break missingId;
      }

      id = R.id.rd_language_zh;
      RadioButton rdLanguageZh = ViewBindings.findChildViewById(rootView, id);
      if (rdLanguageZh == null) {
        break missingId;
      }

      id = R.id.rd_language_zh_hk;
      RadioButton rdLanguageZhHk = ViewBindings.findChildViewById(rootView, id);
      if (rdLanguageZhHk == null) {
        break missingId;
      }

      id = R.id.rg_laguage_typee;
      RadioGroup rgLaguageTypee = ViewBindings.findChildViewById(rootView, id);
      if (rgLaguageTypee == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a wrong root type shows up as
      // ClassCastException, not as a missing-view message.
      return new LanguageSettingBinding((LinearLayout) rootView, rdLanguageEn, rdLanguageZh,
          rdLanguageZhHk, rgLaguageTypee);
    }
    // id holds the ID of the failed lookup; getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
