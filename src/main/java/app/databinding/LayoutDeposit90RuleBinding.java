/*
 * Binds a LinearLayout-rooted layout holding five TextViews numbered 0 to 4, so callers can set
 * each line's text through a field. The inflate overloads build the tree and delegate to bind.
 * bind looks the five ids up in numeric order and fails on the first one missing. All fields are
 * final and set once by the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDeposit90RuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRule0;

  @NonNull
  public final TextView tvRule1;

  @NonNull
  public final TextView tvRule2;

  @NonNull
  public final TextView tvRule3;

  @NonNull
  public final TextView tvRule4;

  private LayoutDeposit90RuleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRule0,
      @NonNull TextView tvRule1, @NonNull TextView tvRule2, @NonNull TextView tvRule3,
      @NonNull TextView tvRule4) {
    this.rootView = rootView;
    this.tvRule0 = tvRule0;
    this.tvRule1 = tvRule1;
    this.tvRule2 = tvRule2;
    this.tvRule3 = tvRule3;
    this.tvRule4 = tvRule4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeposit90RuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached with its layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeposit90RuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is kept separate from attaching so that bind receives the inflated root and not
    // the parent. When attachToParent is true, parent must not be null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.layout_deposit90_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeposit90RuleBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // The lookups go tv_rule_0 through tv_rule_4 in order. If tv_rule_2 is the first id absent, id
    // holds R.id.tv_rule_2 at the break, and tv_rule_3 and tv_rule_4 are never searched.
    missingId: {
      id = R.id.tv_rule_0;
      TextView tvRule0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRule0 == null) {
        break missingId;
      }

      id = R.id.tv_rule_1;
      TextView tvRule1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRule1 == null) {
        break missingId;
      }

      id = R.id.tv_rule_2;
      TextView tvRule2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRule2 == null) {
        break missingId;
      }

      id = R.id.tv_rule_3;
      TextView tvRule3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRule3 == null) {
        break missingId;
      }

      id = R.id.tv_rule_4;
      TextView tvRule4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRule4 == null) {
        break missingId;
      }

      // The five texts are passed in index order to match the constructor. Any view class can be
      // cast here only if it is a TextView, otherwise a ClassCastException is thrown.
      return new LayoutDeposit90RuleBinding((LinearLayout) rootView, tvRule0, tvRule1, tvRule2,
          tvRule3, tvRule4);
    }
    // Turns the failing numeric id into its resource name, so the message names the missing line's
    // entry, for example one ending in id/tv_rule_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
