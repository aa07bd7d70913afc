/*
 * Binds layout_common_list, whose root holds two included sub-layouts plus a RecyclerView and a
 * JcSmartRefreshLayout. bind finds each child by id. For the two included layouts, it passes the
 * found view to that layout's own binding class, so callers reach those views through
 * layoutAbnormal and layoutNoData rather than as plain views. The inflate overloads only inflate
 * and optionally attach before delegating to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.refresh.JcSmartRefreshLayout;

public final class LayoutCommonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A nested binding built from the view found under R.id.layout_abnormal, not the view itself.
   */
  @NonNull
  public final AbnormalListBinding layoutAbnormal;

  /**
   * A nested binding built from the view found under R.id.layout_no_data.
   */
  @NonNull
  public final NoDataListBinding layoutNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JcSmartRefreshLayout refreshLayout;

  private LayoutCommonListBinding(@NonNull ConstraintLayout root,
      @NonNull AbnormalListBinding layoutAbnormal, @NonNull NoDataListBinding layoutNoData,
      @NonNull RecyclerView recyclerView, @NonNull JcSmartRefreshLayout refreshLayout) {
    this.root = root;
    this.layoutAbnormal = layoutAbnormal;
    this.layoutNoData = layoutNoData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_abnormal;
      // Looked up as a plain View, because only the nested binding needs its concrete type.
      View layoutAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbnormal == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so if it throws, the later ids are never
      // checked.
      AbnormalListBinding binding_layoutAbnormal = AbnormalListBinding.bind(layoutAbnormal);

      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      NoDataListBinding binding_layoutNoData = NoDataListBinding.bind(layoutNoData);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Every lookup searches under rootView, so the RecyclerView is found whether it sits
      // directly under the root or inside the refresh layout.
      id = R.id.refreshLayout;
      JcSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four children are resolved.
      return new LayoutCommonListBinding((ConstraintLayout) rootView, binding_layoutAbnormal,
          binding_layoutNoData, recyclerView, refreshLayout);
    }
    // Reached only through a break, with id naming the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
