/*
 * Holds typed references to the fragment_transaction_left layout: a ConstraintLayout root with two
 * guidelines, a RecyclerView, five text views and a divider view. Both inflate overloads inflate
 * the layout and hand the root to bind. bind looks up all nine ids in a fixed order and constructs
 * the holder only if each one is present. If one is missing, bind throws with the resource name of
 * the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class FragmentTransactionLeftBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are looked up and required like any visible child, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvExecutionAreaKey;

  @NonNull
  public final TextView tvPriceKey;

  @NonNull
  public final TextView tvTimeKey;

  @NonNull
  public final TextView tvVolKey;

  /**
   * Typed only as View, so any widget under view_divide passes the lookup.
   */
  @NonNull
  public final View viewDivide;

  private FragmentTransactionLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBottomTips,
      @NonNull TextView tvExecutionAreaKey, @NonNull TextView tvPriceKey,
      @NonNull TextView tvTimeKey, @NonNull TextView tvVolKey, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.recyclerView = recyclerView;
    this.tvBottomTips = tvBottomTips;
    this.tvExecutionAreaKey = tvExecutionAreaKey;
    this.tvPriceKey = tvPriceKey;
    this.tvTimeKey = tvTimeKey;
    this.tvVolKey = tvVolKey;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to create layout parameters for the root. The optional
    // attach happens below, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transaction_left, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so it stays in the parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionLeftBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, with guideline2 and tv_vol_key both absent,
      // only guideline2 is reported.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Assigning to a RecyclerView variable checks the found view's type, so a different widget
      // here fails with ClassCastException, not with the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips;
      TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_execution_area_key;
      TextView tvExecutionAreaKey = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutionAreaKey == null) {
        break missingId;
      }

      id = R.id.tv_price_key;
      TextView tvPriceKey = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceKey == null) {
        break missingId;
      }

      id = R.id.tv_time_key;
      TextView tvTimeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeKey == null) {
        break missingId;
      }

      id = R.id.tv_vol_key;
      TextView tvVolKey = ViewBindings.findChildViewById(rootView, id);
      if (tvVolKey == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. Casting the root throws ClassCastException if
      // bind was given a view that is not a ConstraintLayout.
      return new FragmentTransactionLeftBinding((ConstraintLayout) rootView, guideline1, guideline2,
          recyclerView, tvBottomTips, tvExecutionAreaKey, tvPriceKey, tvTimeKey, tvVolKey,
          viewDivide);
    }
    // id still holds the failed lookup's value, which getResourceName turns into a
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
