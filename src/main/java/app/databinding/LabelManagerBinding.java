/*
 * Binds a LinearLayout-rooted screen holding a content frame, a drag grid, a RecyclerView and a
 * login prompt made of a layout and two text views. inflate creates the view tree and passes it to
 * bind, which resolves the six required children in a fixed order and builds the binding only when
 * all are found; otherwise it throws a NullPointerException naming the first missing ID.
 * rootLayout and the private root are the same view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.drag.DragGridView;

public final class LabelManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final DragGridView dragGridView;

  @NonNull
  public final TextView loginSimulateButton;

  @NonNull
  public final TextView loginSimulateText;

  @NonNull
  public final LinearLayout noRealAccountLayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Private so that the only way to obtain an instance is through bind, with all six children
   * already checked for null.
   */
  private LabelManagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull FrameLayout contentView, @NonNull DragGridView dragGridView,
      @NonNull TextView loginSimulateButton, @NonNull TextView loginSimulateText,
      @NonNull LinearLayout noRealAccountLayout, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.contentView = contentView;
    this.dragGridView = dragGridView;
    this.loginSimulateButton = loginSimulateButton;
    this.loginSimulateText = loginSimulateText;
    this.noRealAccountLayout = noRealAccountLayout;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without parent-derived LayoutParams.
   */
  @NonNull
  public static LabelManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent is still used to build the root's LayoutParams; with true,
   * the root is added to parent after inflation, which requires parent to be non-null.
   */
  @NonNull
  public static LabelManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_label_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Casts before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The lookups run in this order, so if both drag_grid_view and recycleView are missing, the
      // message names drag_grid_view.
      id = R.id.contentView;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, R.id.contentView);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.drag_grid_view;
      // The result type is inferred from the declared local, so a view with this ID but another
      // class fails with ClassCastException here.
      DragGridView dragGridView = ViewBindings.findChildViewById(rootView, R.id.drag_grid_view);
      if (dragGridView == null) {
        break missingId;
      }

      id = R.id.fragment_stocklist_login_simulate_btn;
      TextView loginSimulateButton = ViewBindings.findChildViewById(rootView, R.id.fragment_stocklist_login_simulate_btn);
      if (loginSimulateButton == null) {
        break missingId;
      }

      id = R.id.fragment_stocklist_login_simulate_tv;
      TextView loginSimulateText = ViewBindings.findChildViewById(rootView, R.id.fragment_stocklist_login_simulate_tv);
      if (loginSimulateText == null) {
        break missingId;
      }

      id = R.id.layout_no_real_account;
      LinearLayout noRealAccountLayout = ViewBindings.findChildViewById(rootView, R.id.layout_no_real_account);
      if (noRealAccountLayout == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, R.id.recycleView);
      if (recycleView == null) {
        break missingId;
      }

      return new LabelManagerBinding((LinearLayout) rootView, rootLayout, contentView, dragGridView,
          loginSimulateButton, loginSimulateText, noRealAccountLayout, recycleView);
    }
    // getResourceName yields the qualified name of whichever ID the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
