/*
 * Binds the activity_option_stock_list layout: a search bar with an edit field and clear controls,
 * a ListView inside a content container, a title and a text view. inflate produces the root and
 * bind resolves eight ids in order. The public root field is the layout root itself, obtained by a
 * cast rather than a lookup. A missing id ends in a NullPointerException naming the first absent
 * one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class OptionStockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llClear;

  /**
   * Typed as ListView, so only ListView methods are available through this field.
   */
  @NonNull
  public final ListView recyclerView;

  /**
   * The same object as rootView, exposed publicly. It comes from the cast in bind, so it can never
   * be the cause of a missing-view error.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView search;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvDelay;

  private OptionStockListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull EditText etSearch, @NonNull ImageView ivClear,
      @NonNull LinearLayout llClear, @NonNull ListView recyclerView, @NonNull LinearLayout root,
      @NonNull ImageView search, @NonNull LinearLayout searchBar, @NonNull LinearLayout title,
      @NonNull TextView tvDelay) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.llClear = llClear;
    this.recyclerView = recyclerView;
    this.root = root;
    this.search = search;
    this.searchBar = searchBar;
    this.title = title;
    this.tvDelay = tvDelay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionStockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. If attachToParent is true,
    // the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_option_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionStockListBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This step cannot break out and leaves id at R.id.recyclerView until the next assignment. A
      // root that is not a LinearLayout fails here with ClassCastException before search,
      // search_bar, title and tv_delay are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      // root and the first argument are the same object, so the binding holds the root twice:
      // privately for getRoot and publicly as root.
      return new OptionStockListBinding((LinearLayout) rootView, contentView, etSearch, ivClear,
          llClear, recyclerView, root, search, searchBar, title, tvDelay);
    }
    // The message names whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
