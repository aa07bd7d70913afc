package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

/**
 * Binding for layout_deposit90_rule. The five rule TextViews tv_rule_0 to tv_rule_4 are all
 * required.
 */
public final class LayoutDeposit90RuleBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final TextView tvRule0;

  @i0_2
  public final TextView tvRule1;

  @i0_2
  public final TextView tvRule2;

  @i0_2
  public final TextView tvRule3;

  @i0_2
  public final TextView tvRule4;

  private LayoutDeposit90RuleBinding(@i0_2 LinearLayout rootView, @i0_2 TextView tvRule0,
      @i0_2 TextView tvRule1, @i0_2 TextView tvRule2, @i0_2 TextView tvRule3,
      @i0_2 TextView tvRule4) {
    this.rootView = rootView;
    this.tvRule0 = tvRule0;
    this.tvRule1 = tvRule1;
    this.tvRule2 = tvRule2;
    this.tvRule3 = tvRule3;
    this.tvRule4 = tvRule4;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static LayoutDeposit90RuleBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static LayoutDeposit90RuleBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the step below.
    View root = inflater.inflate(R.layout.layout_deposit90_rule, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static LayoutDeposit90RuleBinding bind(@i0_2 View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // Rules are checked from 0 to 4, so a missing tv_rule_0 is reported even when later rules
      // are also missing.
      id = R.id.tv_rule_0;
      TextView tvRule0 = (TextView) d_2.a(rootView, id);
      if (tvRule0 == null) {
        break missingId;
      }

      id = R.id.tv_rule_1;
      TextView tvRule1 = (TextView) d_2.a(rootView, id);
      if (tvRule1 == null) {
        break missingId;
      }

      id = R.id.tv_rule_2;
      TextView tvRule2 = (TextView) d_2.a(rootView, id);
      if (tvRule2 == null) {
        break missingId;
      }

      id = R.id.tv_rule_3;
      TextView tvRule3 = (TextView) d_2.a(rootView, id);
      if (tvRule3 == null) {
        break missingId;
      }

      id = R.id.tv_rule_4;
      TextView tvRule4 = (TextView) d_2.a(rootView, id);
      if (tvRule4 == null) {
        break missingId;
      }

      return new LayoutDeposit90RuleBinding((LinearLayout) rootView, tvRule0, tvRule1, tvRule2,
          tvRule3, tvRule4);
    }
    // id holds the first rule view that failed, and that is the view this message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
