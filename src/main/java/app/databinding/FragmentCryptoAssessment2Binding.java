/*
 * Binds the views of a three-item agreement screen: three checkboxes, each with its own container
 * row and tip text, plus a scroll view, a content text and a confirm text. inflate turns the
 * layout resource into a view tree and passes it to bind, which resolves all twelve children by id
 * and treats the root itself as rootLayout. Lookups stop at the first missing id, which is then
 * reported in a NullPointerException, so a returned binding always has every field set. The root
 * must be a LinearLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

/**
 * All fields are final and set once by the private constructor, so a binding stays tied to the
 * single view tree it was built from.
 */
public final class FragmentCryptoAssessment2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree1;

  @NonNull
  public final CheckBox cbAgree2;

  @NonNull
  public final CheckBox cbAgree3;

  @NonNull
  public final LinearLayout layoutCheck1;

  @NonNull
  public final LinearLayout layoutCheck2;

  @NonNull
  public final LinearLayout layoutCheck3;

  /**
   * Refers to the same LinearLayout as the private root returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  /**
   * Arguments follow the same order as the lookups in bind, with rootLayout placed where the root
   * cast happens.
   */
  private FragmentCryptoAssessment2Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAgree1, @NonNull CheckBox cbAgree2, @NonNull CheckBox cbAgree3,
      @NonNull LinearLayout layoutCheck1, @NonNull LinearLayout layoutCheck2,
      @NonNull LinearLayout layoutCheck3, @NonNull LinearLayout rootLayout,
      @NonNull NestedScrollView scrollview, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull TextView tvTip3) {
    this.rootView = rootView;
    this.cbAgree1 = cbAgree1;
    this.cbAgree2 = cbAgree2;
    this.cbAgree3 = cbAgree3;
    this.layoutCheck1 = layoutCheck1;
    this.layoutCheck2 = layoutCheck2;
    this.layoutCheck3 = layoutCheck3;
    this.rootLayout = rootLayout;
    this.scrollview = scrollview;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCryptoAssessment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCryptoAssessment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets bind run on the tree either way; a null
    // parent combined with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_crypto_assessment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCryptoAssessment2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each lookup assigns id first so that, after a break, id names exactly the view that failed;
    // for example, a missing cb_agree3 skips all nine later lookups.
    missingId: {
      id = R.id.cb_agree1;
      CheckBox cbAgree1 = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree1 == null) {
        break missingId;
      }

      id = R.id.cb_agree2;
      CheckBox cbAgree2 = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree2 == null) {
        break missingId;
      }

      id = R.id.cb_agree3;
      CheckBox cbAgree3 = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree3 == null) {
        break missingId;
      }

      id = R.id.layout_check1;
      LinearLayout layoutCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck1 == null) {
        break missingId;
      }

      id = R.id.layout_check2;
      LinearLayout layoutCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck2 == null) {
        break missingId;
      }

      id = R.id.layout_check3;
      LinearLayout layoutCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck3 == null) {
        break missingId;
      }

      // The root itself fills this field, so no id is checked; a root that is not a LinearLayout
      // throws ClassCastException at this point.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views, which keeps the NonNull
      // fields valid.
      return new FragmentCryptoAssessment2Binding((LinearLayout) rootView, cbAgree1, cbAgree2,
          cbAgree3, layoutCheck1, layoutCheck2, layoutCheck3, rootLayout, scrollview, tvConfirm,
          tvContent, tvTip1, tvTip2, tvTip3);
    }
    // The message uses the full resource name rather than the raw integer, so a layout mismatch
    // can be traced to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
