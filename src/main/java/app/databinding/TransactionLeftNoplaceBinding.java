/*
 * Binds the fragment_transaction_left_noplace layout, a ConstraintLayout holding a Guideline, a
 * RecyclerView, four TextViews and a plain View, to typed fields. inflate builds the layout
 * unattached, adds it to parent on request, then passes the root to bind. bind resolves the seven
 * children by id in a fixed order. It either returns a binding with all fields set or throws
 * naming the first absent id.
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

public final class TransactionLeftNoplaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A Guideline is a view, so it must carry the id guideline1 and is looked up and checked like
   * the others. Without it in the layout, bind throws.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvPriceKey;

  @NonNull
  public final TextView tvTimeKey;

  @NonNull
  public final TextView tvVolKey;

  /**
   * Declared as a plain View, so any view class under view_divide passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewDivide;

  private TransactionLeftNoplaceBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline guideline1, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBottomTips, @NonNull TextView tvPriceKey, @NonNull TextView tvTimeKey,
      @NonNull TextView tvVolKey, @NonNull View viewDivide) {
    this.root = root;
    this.guideline1 = guideline1;
    this.recyclerView = recyclerView;
    this.tvBottomTips = tvBottomTips;
    this.tvPriceKey = tvPriceKey;
    this.tvTimeKey = tvTimeKey;
    this.tvVolKey = tvVolKey;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TransactionLeftNoplaceBinding bind(@NonNull View view) {
    int id;
    // id is set before each of the seven lookups. A break leaves it on the failed one; for
    // example, a layout lacking tv_time_key is reported as tv_time_key even if tv_vol_key is also
    // absent.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(view, R.id.guideline1);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips;
      TextView tvBottomTips = ViewBindings.findChildViewById(view, R.id.tv_bottom_tips);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_price_key;
      TextView tvPriceKey = ViewBindings.findChildViewById(view, R.id.tv_price_key);
      if (tvPriceKey == null) {
        break missingId;
      }

      id = R.id.tv_time_key;
      TextView tvTimeKey = ViewBindings.findChildViewById(view, R.id.tv_time_key);
      if (tvTimeKey == null) {
        break missingId;
      }

      id = R.id.tv_vol_key;
      TextView tvVolKey = ViewBindings.findChildViewById(view, R.id.tv_vol_key);
      if (tvVolKey == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = ViewBindings.findChildViewById(view, R.id.view_divide);
      if (viewDivide == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups succeed. A top view of another class
      // throws ClassCastException at this point.
      return new TransactionLeftNoplaceBinding((ConstraintLayout) view, guideline1, recyclerView,
          tvBottomTips, tvPriceKey, tvTimeKey, tvVolKey, viewDivide);
    }
    // Reached only through a break. The full resource name of id makes the missing view
    // identifiable in the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TransactionLeftNoplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false gives an unattached root whose own layout_ attributes are
    // not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionLeftNoplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root itself, which bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_transaction_left_noplace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws with the root already inside parent.
    return bind(root);
  }
}
