/*
 * Binds the region-choice screen layout under a LinearLayout root: a title bar wrapped in its own
 * CommonTitleBinding, a RelativeLayout content area and a RecyclerView. inflate builds the tree
 * and calls bind. bind resolves the three ids in order and throws a NullPointerException naming
 * the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class TransferChooseRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through the common_title_id view and bound by CommonTitleBinding.bind, so it exposes
   * that include's own children rather than a single view.
   */
  @NonNull
  public final CommonTitleBinding titleBar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private TransferChooseRegionBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding titleBar, @NonNull RelativeLayout contentLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferChooseRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_choose_region, parent, false);
    // Needs a non-null parent whenever attachToParent is true, else addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferChooseRegionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.common_title_id;
      View commonTitleId = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleId == null) {
        break missingId;
      }
      // This nested bind can throw its own missing-view error for children of the title include,
      // before ll_content is checked.
      CommonTitleBinding titleBar = CommonTitleBinding.bind(commonTitleId);

      id = R.id.ll_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The field recyclerView is bound from the id recyclerview, so renaming that id in the
      // layout needs this lookup changed too.
      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new TransferChooseRegionBinding((LinearLayout) rootView, titleBar, contentLayout,
          recyclerView);
    }
    // For example "com.ixsaren.jcstock:id/ll_content" when the content layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
