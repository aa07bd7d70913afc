/*
 * Binds a bottom popup window layout whose LinearLayout root holds a RecyclerView, three TextViews
 * and a nested divider. bind looks up the direct children first, then hands the view found under
 * v_divide_top to DividerMargin20Binding2.bind, which builds the nested binding from that
 * sub-view. The root is passed to the constructor twice, as root and as rootLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class SelectedBottomPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as root; both are filled from the single cast in bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvBottomBtn;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds a nested binding rather than a View, built from the view found under v_divide_top.
   */
  @NonNull
  public final DividerMargin20Binding2 dividerTop;

  private SelectedBottomPopupwindowBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvBottomBtn, @NonNull TextView tvBottomTips, @NonNull TextView tvTitle,
      @NonNull DividerMargin20Binding2 dividerTop) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.tvBottomBtn = tvBottomBtn;
    this.tvBottomTips = tvBottomTips;
    this.tvTitle = tvTitle;
    this.dividerTop = dividerTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectedBottomPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedBottomPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater derive layout params from parent
    // without attaching; addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_selected_bottom_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedBottomPopupwindowBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The single cast serves both root and rootLayout. A root that is not a LinearLayout throws
      // ClassCastException here, after recyclerview was found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_bottom_btn;
      TextView tvBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBtn == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips;
      TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The divider is first found as a plain View, so its absence is reported through the common
      // throw with id still R.id.v_divide_top.
      id = R.id.v_divide_top;
      View vDivideTop = ViewBindings.findChildViewById(rootView, id);
      if (vDivideTop == null) {
        break missingId;
      }
      // Anything thrown by this call propagates as is, because only the null checks above route to
      // the missing-id message.
      DividerMargin20Binding2 dividerTop = DividerMargin20Binding2.bind(vDivideTop);

      return new SelectedBottomPopupwindowBinding(rootLayout, recyclerView, rootLayout,
          tvBottomBtn, tvBottomTips, tvTitle, dividerTop);
    }
    // Only the first missing id is reported; a second missing view goes unmentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
