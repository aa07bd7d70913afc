/*
 * Binds the activity_short_list layout: a search bar with its input, clear control and icon, a
 * title row with a delay label, and a list inside a content view. The root LinearLayout is exposed
 * twice, as getRoot and as contentLayout, so the two always refer to the same object. bind checks
 * nine children in turn and then builds the binding. If any child is missing, it throws a
 * NullPointerException naming the first missing id instead of returning.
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

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityShortListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final LinearLayout clearLayout;

  /**
   * Despite the field name, the view under R.id.recyclerView is typed as a ListView, so callers
   * work with the ListView API here.
   */
  @NonNull
  public final ListView recyclerView;

  /**
   * Same object as the root; never looked up by id, so no layout change can make it go missing.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView delayTextView;

  /**
   * Takes eleven views, root included, in the order bind resolves them.
   */
  private ActivityShortListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull EditText searchInput,
      @NonNull ImageView clearIcon, @NonNull LinearLayout clearLayout,
      @NonNull ListView recyclerView, @NonNull LinearLayout contentLayout,
      @NonNull ImageView searchIcon, @NonNull LinearLayout searchBar,
      @NonNull LinearLayout titleLayout, @NonNull TextView delayTextView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.clearLayout = clearLayout;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.searchIcon = searchIcon;
    this.searchBar = searchBar;
    this.titleLayout = titleLayout;
    this.delayTextView = delayTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters; the attach step is the separate
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_short_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A single labeled block lets all nine checks share one failure path: each break skips
    // straight to the throw with id left at the failed lookup.
    missingId: {
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout clearLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearLayout == null) {
        break missingId;
      }

      // For example, if the list child were absent, id would stay at R.id.recyclerView and the
      // message would report that name, although content_view, et_search, iv_clear and ll_clear
      // had already passed.
      id = R.id.recyclerView;
      ListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself serves as this layout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The checks go on after contentLayout is taken from the root; that step cannot fail on a
      // missing id, only with ClassCastException if the root is not a LinearLayout.
      id = R.id.search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView delayTextView = ViewBindings.findChildViewById(rootView, id);
      if (delayTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, so every field gets a real view.
      return new ActivityShortListBinding((LinearLayout) rootView, contentView, searchInput,
          clearIcon, clearLayout, recyclerView, contentLayout, searchIcon, searchBar, titleLayout,
          delayTextView);
    }
    // The id is numeric at this point; getResourceName resolves it to a readable resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
