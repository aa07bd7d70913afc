/*
 * Binds the new stock order details layout to typed, final view references. Both inflate methods
 * inflate that layout and hand its root to bind. bind looks up fourteen required views under the
 * root in a fixed order and throws a NullPointerException naming the first one absent. The root
 * must be a LinearLayout, since bind casts it to that type for getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.NewStockOrderStatusLayout;

/**
 * 新股申购-订单详情
 */
public final class NewStockOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view whose id is contentView; the field name does not follow that id, so a search by
   * id will not lead to this field by name.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * ConstraintLayout Group helpers are views in their own right, so they are looked up and
   * null-checked like any other child even though they draw nothing.
   */
  @NonNull
  public final Group groupViewBottomLeft;

  @NonNull
  public final Group groupViewBottomRight;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * Typed as NewStockOrderStatusLayout, so the view at layout_step must be of that class or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NewStockOrderStatusLayout layoutStep;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final TextView tvContentLeft;

  @NonNull
  public final TextView tvContentRight;

  @NonNull
  public final TextView tvPhonenumber;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final View viewBottomLeft;

  @NonNull
  public final View viewBottomRight;

  /**
   * Only bind calls this. Many parameters share the TextView or View type, so a reordered call
   * would still compile but wire the wrong views.
   */
  private NewStockOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView scrollView, @NonNull Group groupViewBottomLeft,
      @NonNull Group groupViewBottomRight, @NonNull ConstraintLayout layoutBottom,
      @NonNull NewStockOrderStatusLayout layoutStep, @NonNull LinearLayout llContent2,
      @NonNull TextView tvContentLeft, @NonNull TextView tvContentRight,
      @NonNull TextView tvPhonenumber, @NonNull TextView tvProtocol, @NonNull TextView tvTips1,
      @NonNull TextView tvTips2, @NonNull View viewBottomLeft, @NonNull View viewBottomRight) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.groupViewBottomLeft = groupViewBottomLeft;
    this.groupViewBottomRight = groupViewBottomRight;
    this.layoutBottom = layoutBottom;
    this.layoutStep = layoutStep;
    this.llContent2 = llContent2;
    this.tvContentLeft = tvContentLeft;
    this.tvContentRight = tvContentRight;
    this.tvPhonenumber = tvPhonenumber;
    this.tvProtocol = tvProtocol;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.viewBottomLeft = viewBottomLeft;
    this.viewBottomRight = viewBottomRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewStockOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it receives the root. The inflater
   * itself is told not to attach, so that it returns the layout root that bind casts.
   */
  @NonNull
  public static NewStockOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_stock_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewStockOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // The checks run in declaration order, so if both tv_tips1 and view_bottom_right are absent,
      // the exception names tv_tips1.
      id = R.id.contentView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.group_view_bottom_left;
      Group groupViewBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (groupViewBottomLeft == null) {
        break missingId;
      }

      id = R.id.group_view_bottom_right;
      Group groupViewBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (groupViewBottomRight == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_step;
      NewStockOrderStatusLayout layoutStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep == null) {
        break missingId;
      }

      id = R.id.ll_content2;
      LinearLayout llContent2 = ViewBindings.findChildViewById(rootView, id);
      if (llContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_left;
      TextView tvContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLeft == null) {
        break missingId;
      }

      id = R.id.tv_content_right;
      TextView tvContentRight = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRight == null) {
        break missingId;
      }

      id = R.id.tv_phonenumber;
      TextView tvPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonenumber == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.view_bottom_left;
      View viewBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLeft == null) {
        break missingId;
      }

      id = R.id.view_bottom_right;
      View viewBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomRight == null) {
        break missingId;
      }

      // The root is cast here with no earlier type check, so a root that is not a LinearLayout
      // fails with a ClassCastException only after every child lookup has passed.
      return new NewStockOrderDetailsBinding((LinearLayout) rootView, scrollView,
          groupViewBottomLeft, groupViewBottomRight, layoutBottom, layoutStep, llContent2,
          tvContentLeft, tvContentRight, tvPhonenumber, tvProtocol, tvTips1, tvTips2,
          viewBottomLeft, viewBottomRight);
    }
    // Turns the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
