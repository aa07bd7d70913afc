/*
 * Gives typed access to the views of the fragment_repurchase_list layout, whose root is a
 * LinearLayout. The inflate methods inflate the layout and hand its root to bind, or a caller can
 * call bind on a root inflated elsewhere. bind resolves seven required child views by id and
 * throws on the first one it cannot find, so a returned binding never holds a missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code fragment_repurchase_list} layout.
 */
public final class FragmentRepurchaseListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it is given to LinearLayout and stores that
   * same object here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout positionLayout;

  @NonNull
  public final ListView positionListView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView earningsText;

  @NonNull
  public final TextView emptyContentText;

  @NonNull
  public final TextView operButton;

  @NonNull
  public final View dividerView;

  /**
   * Private, so every instance comes from bind after all seven lookups have returned non-null
   * views.
   */
  private FragmentRepurchaseListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout positionLayout, @NonNull ListView positionListView,
      @NonNull ProgressBar progressBar, @NonNull TextView earningsText,
      @NonNull TextView emptyContentText, @NonNull TextView operButton,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.positionLayout = positionLayout;
    this.positionListView = positionListView;
    this.progressBar = progressBar;
    this.earningsText = earningsText;
    this.emptyContentText = emptyContentText;
    this.operButton = operButton;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout params;
    // the caller must supply params when adding the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be built from it, but attach stays false because
    // inflate would then return the parent instead of this layout's root, which bind needs. If
    // attachToParent is true, parent must not be null, or addView below throws.
    View root = inflater.inflate(R.layout.fragment_repurchase_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepurchaseListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // naming the first missing view. Views later in the order are not checked.
    missingId: {
      id = R.id.ll_position;
      LinearLayout positionLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionLayout == null) {
        break missingId;
      }

      id = R.id.lv_position;
      ListView positionListView = ViewBindings.findChildViewById(rootView, id);
      if (positionListView == null) {
        break missingId;
      }

      id = R.id.progress_bar_position;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_earnings;
      TextView earningsText = ViewBindings.findChildViewById(rootView, id);
      if (earningsText == null) {
        break missingId;
      }

      id = R.id.tv_empty_content_position;
      TextView emptyContentText = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentText == null) {
        break missingId;
      }

      id = R.id.tv_oper_btn;
      TextView operButton = ViewBindings.findChildViewById(rootView, id);
      if (operButton == null) {
        break missingId;
      }

      id = R.id.v_line;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentRepurchaseListBinding((LinearLayout) rootView, positionLayout,
          positionListView, progressBar, earningsText, emptyContentText, operButton, dividerView);
    }
    // getResourceName gives the package-qualified type/entry name, so the message shows the
    // layout's id name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
