/*
 * Binds the root LinearLayout of a search screen to fourteen child views: the search input with
 * its icons, two list views, a title and toolbar area, and error and no-data panels. Callers
 * either inflate the layout or hand an existing root to bind. bind checks each id in a fixed order
 * and builds the binding only when every view is found. Otherwise it throws a NullPointerException
 * that names the first absent id, so later views are not searched.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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

public final class SearchNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LinearLayout clearLayout;

  @NonNull
  public final ListView keyListView;

  @NonNull
  public final ListView resultListView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RelativeLayout noDataLayout;

  /**
   * Every child is passed in already resolved, so each public field refers to a view inside this
   * root.
   */
  private SearchNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorImage,
      @NonNull TextView errorText, @NonNull EditText searchInput, @NonNull ImageButton backButton,
      @NonNull ImageView clearIcon, @NonNull RelativeLayout titleLayout,
      @NonNull LinearLayout clearLayout, @NonNull ListView keyListView,
      @NonNull ListView resultListView, @NonNull ImageView searchIcon,
      @NonNull LinearLayout searchBar, @NonNull View toolbar, @NonNull TextView noDataText,
      @NonNull RelativeLayout noDataLayout) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.errorText = errorText;
    this.searchInput = searchInput;
    this.backButton = backButton;
    this.clearIcon = clearIcon;
    this.titleLayout = titleLayout;
    this.clearLayout = clearLayout;
    this.keyListView = keyListView;
    this.resultListView = resultListView;
    this.searchIcon = searchIcon;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
    this.noDataText = noDataText;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root. Attaching afterwards
    // is optional and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNewsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // A break leaves id holding the failed lookup. If et_search is missing, for example, the two
    // error views have already been found, the remaining eleven are skipped, and the message names
    // et_search.
    missingId: {
      id = R.id.errorview_image;
      // The view type comes from the assignment target, so a view with this id but another class
      // fails with ClassCastException rather than null.
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorview_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout clearLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearLayout == null) {
        break missingId;
      }

      id = R.id.lv_key;
      ListView keyListView = ViewBindings.findChildViewById(rootView, id);
      if (keyListView == null) {
        break missingId;
      }

      id = R.id.lv_result;
      ListView resultListView = ViewBindings.findChildViewById(rootView, id);
      if (resultListView == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      // Typed as plain View, so whatever kind of view carries this id is accepted.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.view_nodata;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new SearchNewsBinding((LinearLayout) rootView, errorImage, errorText, searchInput,
          backButton, clearIcon, titleLayout, clearLayout, keyListView, resultListView, searchIcon,
          searchBar, toolbar, noDataText, noDataLayout);
    }
    // This is the common exit for every failed lookup above. It converts the stored id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
