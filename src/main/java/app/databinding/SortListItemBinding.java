package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

import com.ixsaren.jcstock.R;

/**
 * Binding for list_item_sort_list, with a ConstraintLayout root and three required children.
 */
public final class SortListItemBinding implements c_2 {
  @i0_2
  private final ConstraintLayout rootView;

  @i0_2
  public final ImageView dragHandle;

  @i0_2
  public final TextView tvContent;

  @i0_2
  public final View viewBottom;

  private SortListItemBinding(@i0_2 ConstraintLayout rootView, @i0_2 ImageView dragHandle,
      @i0_2 TextView tvContent, @i0_2 View viewBottom) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.tvContent = tvContent;
    this.viewBottom = viewBottom;
  }

  @Override
  @i0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static SortListItemBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static SortListItemBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.list_item_sort_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static SortListItemBinding bind(@i0_2 View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.drag_handle;
      ImageView dragHandle = (ImageView) d_2.a(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) d_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // viewBottom is kept as plain View with no cast, so any view type under view_bottom passes.
      View viewBottom = d_2.a(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // pass.
      return new SortListItemBinding((ConstraintLayout) rootView, dragHandle, tvContent,
          viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
