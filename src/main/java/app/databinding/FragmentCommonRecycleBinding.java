/*
 * Binds the fragment_common_recycle layout: a RelativeLayout root, a SmartRefreshLayout with a
 * RecyclerView, and a tips panel containing a text, a button text and a close image. Both inflate
 * overloads end in bind. bind casts the root first, then resolves the six remaining children in
 * order and throws on the first one it cannot find. The root fills two fields at once, so
 * getRoot() and container are the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCommonRecycleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Refers to the same view as root. Changes made through either reference affect the same layout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivLevel2TipsClose;

  @NonNull
  public final ConstraintLayout layoutLevel2Tips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvLevel2Tips;

  @NonNull
  public final TextView tvLevel2TipsBtn;

  private FragmentCommonRecycleBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout container, @NonNull ImageView ivLevel2TipsClose,
      @NonNull ConstraintLayout layoutLevel2Tips, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvLevel2Tips,
      @NonNull TextView tvLevel2TipsBtn) {
    this.root = root;
    this.container = container;
    this.ivLevel2TipsClose = ivLevel2TipsClose;
    this.layoutLevel2Tips = layoutLevel2Tips;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvLevel2Tips = tvLevel2Tips;
    this.tvLevel2TipsBtn = tvLevel2TipsBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCommonRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and its root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the view is added only once, by the explicit branch below. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_common_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonRecycleBinding bind(@NonNull View rootView) {
    // The root view is also exposed as the container.
    RelativeLayout container = (RelativeLayout) rootView;
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if iv_level2_tips_close and layout_level2_tips are found but recyclerView is not,
    // id is R.id.recyclerView when the block exits. refreshLayout and the two tip texts are then
    // never searched for.
    missingId: {
      id = R.id.iv_level2_tips_close;
      ImageView ivLevel2TipsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel2TipsClose == null) {
        break missingId;
      }

      id = R.id.layout_level2_tips;
      ConstraintLayout layoutLevel2Tips = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevel2Tips == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Typed as SmartRefreshLayout, so the view under this id must be of that class, or at least
      // assignable to it.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_level2_tips;
      TextView tvLevel2Tips = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2Tips == null) {
        break missingId;
      }

      id = R.id.tv_level2_tips_btn;
      TextView tvLevel2TipsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2TipsBtn == null) {
        break missingId;
      }

      // container is passed for both the root and the container parameter, so no separate lookup
      // is needed for it.
      return new FragmentCommonRecycleBinding(container, container,
          ivLevel2TipsClose, layoutLevel2Tips, recyclerView, refreshLayout, tvLevel2Tips,
          tvLevel2TipsBtn);
    }
    // The resource name of the missing id goes into the error in place of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
