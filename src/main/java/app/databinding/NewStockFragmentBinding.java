/*
 * Binds the new-stock news section: a LinearLayout root with a content ConstraintLayout, a
 * RecyclerView, title and show-more TextViews and a divider. inflate creates the view tree and
 * delegates to bind. bind looks up the five children one at a time and builds the object only when
 * all of them are present. The first absent child ends the search and is named in a
 * NullPointerException, so a caller gets either a complete binding or none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class NewStockFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView showMoreText;

  @NonNull
  public final TextView titleText;

  /**
   * Declared as a plain View, so any view class under v_divide satisfies this field.
   */
  @NonNull
  public final View divider;

  private NewStockFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull RecyclerView recyclerView,
      @NonNull TextView showMoreText, @NonNull TextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
    this.showMoreText = showMoreText;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewStockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewStockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. Attachment is done below only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_news_fragment_new_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewStockFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the child that failed. For
    // example, with content_view found and recycler_view absent, the block exits with id equal to
    // R.id.recycler_view, and the message ends in ":id/recycler_view".
    int id;
    missingId: {
      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView showMoreText = ViewBindings.findChildViewById(rootView, id);
      if (showMoreText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new NewStockFragmentBinding((LinearLayout) rootView, contentView, recyclerView,
          showMoreText, titleText, divider);
    }
    // Only one missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
