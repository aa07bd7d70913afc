/*
 * Wraps the layout_stock_step_view layout, holding its LinearLayout root and fifteen children:
 * four FrameLayout circles, three plain views, four process texts and four time texts. inflate
 * builds the view tree and hands it to bind, and bind can also take a view inflated elsewhere.
 * bind looks up the fifteen children in a fixed order, throws on the first absent one, and
 * otherwise passes them positionally to the private constructor. The holder then gives direct
 * access to every numbered view without further searching.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class StockStepViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The number in each field matches the number in its id, e.g. circle2 comes from circle_2 and
   * tvTime3 from tv_time_3.
   */
  @NonNull
  public final FrameLayout circle1;

  @NonNull
  public final FrameLayout circle2;

  @NonNull
  public final FrameLayout circle3;

  @NonNull
  public final FrameLayout circle4;

  /**
   * Typed as plain View, so any view class under line_1 is accepted; the only failure bind checks
   * for is absence.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvProcess1;

  @NonNull
  public final TextView tvProcess2;

  @NonNull
  public final TextView tvProcess3;

  @NonNull
  public final TextView tvProcess4;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  /**
   * Sixteen positional parameters with long runs of one type, so bind's call must keep this exact
   * order or fields bind to the wrong numbered view.
   */
  private StockStepViewBinding(@NonNull LinearLayout root, @NonNull FrameLayout circle1,
      @NonNull FrameLayout circle2, @NonNull FrameLayout circle3, @NonNull FrameLayout circle4,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull TextView tvProcess1,
      @NonNull TextView tvProcess2, @NonNull TextView tvProcess3, @NonNull TextView tvProcess4,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTime3,
      @NonNull TextView tvTime4) {
    this.root = root;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tvProcess1 = tvProcess1;
    this.tvProcess2 = tvProcess2;
    this.tvProcess3 = tvProcess3;
    this.tvProcess4 = tvProcess4;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StockStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches it, so attachToParent true
    // needs a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.layout_stock_step_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockStepViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Fifteen lookups run in this order and stop at the first null; with circle_4 and tv_time_4
      // both absent, only circle_4 would be named.
      id = R.id.circle_1;
      FrameLayout circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle_2;
      FrameLayout circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle_3;
      FrameLayout circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.circle_4;
      FrameLayout circle4 = ViewBindings.findChildViewById(rootView, id);
      if (circle4 == null) {
        break missingId;
      }

      id = R.id.line_1;
      // Assigning to View needs no narrowing cast, so for the three line views the null check is
      // the only way bind can fail.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tv_process_1;
      TextView tvProcess1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess1 == null) {
        break missingId;
      }

      id = R.id.tv_process_2;
      TextView tvProcess2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess2 == null) {
        break missingId;
      }

      id = R.id.tv_process_3;
      TextView tvProcess3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess3 == null) {
        break missingId;
      }

      id = R.id.tv_process_4;
      TextView tvProcess4 = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess4 == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time_3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_time_4;
      TextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime4 == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws a ClassCastException
      // only after all fifteen children were found.
      return new StockStepViewBinding((LinearLayout) rootView, circle1, circle2, circle3, circle4,
          line1, line2, line3, tvProcess1, tvProcess2, tvProcess3, tvProcess4, tvTime1, tvTime2,
          tvTime3, tvTime4);
    }
    // getResourceName gives the package:type/entry form, e.g. a message ending in id/tv_process_2
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
