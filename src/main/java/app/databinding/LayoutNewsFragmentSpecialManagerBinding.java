/*
 * Binds layout_news_fragment_special_manager: a LinearLayout root holding a ConstraintLayout
 * content_view, a GridView recycler_view and a TextView tv_title. inflate creates the tree, and
 * bind resolves the three children once, so callers work through the final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class LayoutNewsFragmentSpecialManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Typed as GridView, so code must use GridView APIs, such as a ListAdapter, when working with
   * it.
   */
  @NonNull
  public final GridView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private LayoutNewsFragmentSpecialManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull GridView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsFragmentSpecialManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsFragmentSpecialManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's own root for bind. addView below performs the
    // attach when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_fragment_special_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsFragmentSpecialManagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Views are checked in the order content_view, recycler_view, tv_title, and the first null
    // ends the search; e.g. with content_view present and both others missing, the error names
    // recycler_view.
    missingId: {
      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      GridView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutNewsFragmentSpecialManagerBinding((LinearLayout) rootView, contentView,
          recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
