/*
 * Binds the IPO stock record list screen: a FrameLayout content area together with an included
 * title. inflate builds the tree from the layout and calls bind. bind checks layout_content first,
 * then layout_title, and throws a NullPointerException naming whichever ID is absent first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

/**
 * Binding for layout_ipo_stock_record_list. It exposes a FrameLayout content area and an included
 * title as a StockViewTitleBinding2.
 */
public final class IpoStockRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Only the type and presence of this view are checked; bind does not look inside it.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final StockViewTitleBinding2 titleLayout;

  private IpoStockRecordListBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout contentLayout, @NonNull StockViewTitleBinding2 titleLayout) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IpoStockRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent is dereferenced, so it must not be null. The inflater is
   * always told false, so the view is not added twice.
   */
  @NonNull
  public static IpoStockRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ipo_stock_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpoStockRecordListBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so after a break it is the missing one. Example: it is
    // R.id.layout_title when the content area exists but the title does not.
    int id;
    missingId: {
      id = R.id.layout_content;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The title view is only checked for presence here. The views inside it are looked up by
      // StockViewTitleBinding2.bind.
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      StockViewTitleBinding2 titleLayout = StockViewTitleBinding2.bind(layoutTitle);

      return new IpoStockRecordListBinding((ConstraintLayout) rootView, contentLayout,
          titleLayout);
    }
    // Resolved only on failure, to put the readable resource name into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
