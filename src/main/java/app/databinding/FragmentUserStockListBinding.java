/*
 * Wraps the inflated fragment_user_stock_list layout so callers reach its stock list, error panel,
 * no-data panel, progress bar and divider through typed final fields instead of repeated id
 * lookups. Both inflate overloads lead into bind. bind looks up every required child and fails
 * fast with the resource name of the first one that is absent. Only after all lookups succeed does
 * it call the private constructor, so a built instance holds a non-null reference in each field.
 * getRoot hands back the LinearLayout root, which a fragment would return as its view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.support.ExtreListView;

public final class FragmentUserStockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final FrameLayout errorView;

  /**
   * Bound to R.id.errorview_text, which is a different id from error_text behind errorText, so the
   * two fields refer to separate TextViews.
   */
  @NonNull
  public final TextView errorViewText;

  /**
   * Bound to R.id.ll_stock_list, so search the layout XML by that id, not by this field name.
   */
  @NonNull
  public final LinearLayout stockListLayout;

  /**
   * Bound to R.id.lv_stock_list and typed as ExtreListView, so the view at that id must be that
   * class or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExtreListView stockList;

  @NonNull
  public final TextView nodataButton;

  @NonNull
  public final ImageView nodataImage;

  @NonNull
  public final FrameLayout nodataView;

  /**
   * Bound to R.id.progress_bar_stock_list.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound to R.id.tv_empty_content_stock_list.
   */
  @NonNull
  public final TextView emptyContentText;

  @NonNull
  public final View viewLine;

  /**
   * Private, so the only way to get an instance is bind, which runs only after every reference has
   * been checked non-null.
   */
  private FragmentUserStockListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView errorImage, @NonNull TextView errorText,
      @NonNull FrameLayout errorView, @NonNull TextView errorViewText,
      @NonNull LinearLayout stockListLayout, @NonNull ExtreListView stockList,
      @NonNull TextView nodataButton, @NonNull ImageView nodataImage,
      @NonNull FrameLayout nodataView, @NonNull ProgressBar progressBar,
      @NonNull TextView emptyContentText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.errorText = errorText;
    this.errorView = errorView;
    this.errorViewText = errorViewText;
    this.stockListLayout = stockListLayout;
    this.stockList = stockList;
    this.nodataButton = nodataButton;
    this.nodataImage = nodataImage;
    this.nodataView = nodataView;
    this.progressBar = progressBar;
    this.emptyContentText = emptyContentText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and stays
    // detached, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, which is what bind needs; parent, when given, only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_user_stock_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserStockListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order, so only the first missing view is reported; for example,
      // if both error_image and view_line are absent, the message names error_image.
      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.error_view;
      FrameLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.errorview_text;
      TextView errorviewText = ViewBindings.findChildViewById(rootView, id);
      if (errorviewText == null) {
        break missingId;
      }

      id = R.id.ll_stock_list;
      LinearLayout llStockList = ViewBindings.findChildViewById(rootView, id);
      if (llStockList == null) {
        break missingId;
      }

      id = R.id.lv_stock_list;
      ExtreListView lvStockList = ViewBindings.findChildViewById(rootView, id);
      if (lvStockList == null) {
        break missingId;
      }

      id = R.id.nodata_button;
      TextView nodataButton = ViewBindings.findChildViewById(rootView, id);
      if (nodataButton == null) {
        break missingId;
      }

      id = R.id.nodata_image;
      ImageView nodataImage = ViewBindings.findChildViewById(rootView, id);
      if (nodataImage == null) {
        break missingId;
      }

      id = R.id.nodata_view;
      FrameLayout nodataView = ViewBindings.findChildViewById(rootView, id);
      if (nodataView == null) {
        break missingId;
      }

      id = R.id.progress_bar_stock_list;
      ProgressBar progressBarStockList = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStockList == null) {
        break missingId;
      }

      id = R.id.tv_empty_content_stock_list;
      TextView tvEmptyContentStockList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContentStockList == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentUserStockListBinding((LinearLayout) rootView, errorImage, errorText,
          errorView, errorviewText, llStockList, lvStockList, nodataButton, nodataImage, nodataView,
          progressBarStockList, tvEmptyContentStockList, viewLine);
    }
    // This line is reached only through a break, and id still holds the value assigned just before
    // the failed lookup; getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
