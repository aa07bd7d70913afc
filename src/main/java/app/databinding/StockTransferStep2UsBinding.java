/*
 * Binds the layout fragment_stock_transfer_step2_us: a frame container, an included bottom layout
 * wrapped in BottomLayoutBinding, two linear layouts, a SeeAllListView and a text view. bind looks
 * each child up by id and builds the object only when all are present. The llAddTransferContainer
 * field is the root LinearLayout itself, not a child. Field names do not always match ids; for
 * example, addFragmentContainer comes from fl_add_fragment.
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
import com.ixsaren.jcstock.transfer.SeeAllListView;

public final class StockTransferStep2UsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.fl_add_fragment; because the field name differs from the id, search by the id
   * when tracing it in layouts.
   */
  @NonNull
  public final FrameLayout addFragmentContainer;

  /**
   * Binding of the included bottom layout, built by BottomLayoutBinding.bind from the view found
   * under R.id.layout_bottom.
   */
  @NonNull
  public final BottomLayoutBinding layoutBottom;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * Holds the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llAddTransferContainer;

  @NonNull
  public final LinearLayout llFull;

  /**
   * Typed as SeeAllListView, so the element under lv_container must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SeeAllListView lvContainer;

  @NonNull
  public final TextView tvAdd;

  private StockTransferStep2UsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addFragmentContainer, @NonNull BottomLayoutBinding layoutBottom,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llAddTransferContainer,
      @NonNull LinearLayout llFull, @NonNull SeeAllListView lvContainer, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.addFragmentContainer = addFragmentContainer;
    this.layoutBottom = layoutBottom;
    this.llAdd = llAdd;
    this.llAddTransferContainer = llAddTransferContainer;
    this.llFull = llFull;
    this.lvContainer = lvContainer;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockTransferStep2UsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockTransferStep2UsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching happens below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_stock_transfer_step2_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockTransferStep2UsBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one breaks out to the error below.
    int id;
    // id is reassigned before each search, so a break leaves it naming the child that was not
    // found.
    missingId: {
      id = R.id.fl_add_fragment;
      FrameLayout addFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (addFragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // A missing child inside the bottom layout makes this nested bind throw with that child's id
      // before ll_add is looked up.
      BottomLayoutBinding binding_layoutBottom = BottomLayoutBinding.bind(layoutBottom);

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup; it throws ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout llAddTransferContainer = (LinearLayout) rootView;

      id = R.id.ll_full;
      LinearLayout llFull = ViewBindings.findChildViewById(rootView, id);
      if (llFull == null) {
        break missingId;
      }

      id = R.id.lv_container;
      SeeAllListView lvContainer = ViewBindings.findChildViewById(rootView, id);
      if (lvContainer == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new StockTransferStep2UsBinding((LinearLayout) rootView, addFragmentContainer,
          binding_layoutBottom, llAdd, llAddTransferContainer, llFull, lvContainer, tvAdd);
    }
    // Reached only by a break, with id naming the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
