/*
 * Binds the stock-transfer step layout: a fragment container, an included bottom layout, an add
 * row with its text, a full-width container and a list of the app's own SeeAllListView type.
 * inflate builds the tree from the layout resource and passes it to bind. bind resolves each child
 * by id in a fixed order, wraps the included bottom layout in its own binding as soon as it is
 * found, and uses the root itself for rootLayout. The first missing child, here or inside the
 * bottom layout, ends the process with a NullPointerException naming that id.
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

public final class FragmentStockTransferStep2NewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAddFragment;

  /**
   * A nested binding over the included bottom layout rather than a raw view, giving typed access
   * to its children.
   */
  @NonNull
  public final BottomLayoutBinding layoutBottom;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llFull;

  /**
   * Declared with the app's own list type, so the view with id lv_container must be of that class
   * or the binding cannot hold it.
   */
  @NonNull
  public final SeeAllListView lvContainer;

  @NonNull
  public final TextView tvAdd;

  private FragmentStockTransferStep2NewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAddFragment, @NonNull BottomLayoutBinding layoutBottom,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout rootLayout, @NonNull LinearLayout llFull,
      @NonNull SeeAllListView lvContainer, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.flAddFragment = flAddFragment;
    this.layoutBottom = layoutBottom;
    this.llAdd = llAdd;
    this.rootLayout = rootLayout;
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
  public static FragmentStockTransferStep2NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockTransferStep2NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_stock_transfer_step2_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockTransferStep2NewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.fl_add_fragment;
      FrameLayout flAddFragment = ViewBindings.findChildViewById(rootView, id);
      if (flAddFragment == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // Found as a plain View because it is only used to build the nested binding below.
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Binding here, before ll_add is checked, means a missing child inside the bottom layout is
      // reported ahead of any later missing id on this screen.
      BottomLayoutBinding binding_layoutBottom = BottomLayoutBinding.bind(layoutBottom);

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      // Not looked up; the root is the rootLayout, and the cast throws ClassCastException for any
      // other root type.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      // Receives the nested binding, not the raw bottom view, so callers reach the bottom layout's
      // children through layoutBottom.
      return new FragmentStockTransferStep2NewBinding((LinearLayout) rootView, flAddFragment,
          binding_layoutBottom, llAdd, rootLayout, llFull, lvContainer, tvAdd);
    }
    // Reached only from a break in this method; errors thrown by the nested bind skip this
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
