/*
 * Binds the industry_proportion_list layout, a LinearLayout root with an industry-name text view
 * and a plain View named viewColor. inflate creates the view tree and passes its root to bind.
 * bind requires both children and otherwise throws with the missing id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

/**
 * 行业占比列表Item
 */
public final class IndustryProportionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvIndustryName;

  @NonNull
  public final View viewColor;

  private IndustryProportionListBinding(@NonNull LinearLayout root,
      @NonNull TextView tvIndustryName, @NonNull View viewColor) {
    this.root = root;
    this.tvIndustryName = tvIndustryName;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IndustryProportionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryProportionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the inflater does not attach the root itself.
    View root = inflater.inflate(R.layout.industry_proportion_list, parent, false);
    // attachToParent true requires a non-null parent, to which the root is then added manually.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndustryProportionListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Only two lookups, tv_industry_name then view_color. If only view_color is absent the
    // exception names view_color; if both are absent it names tv_industry_name, the first one
    // checked.
    missingId: {
      id = R.id.tv_industry_name;
      TextView tvIndustryName = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryName == null) {
        break missingId;
      }

      id = R.id.view_color;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children were found, so a root of another
      // type raises ClassCastException at this point.
      return new IndustryProportionListBinding((LinearLayout) rootView, tvIndustryName, viewColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
