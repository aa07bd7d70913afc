/*
 * Binds a LinearLayout-rooted search layout: a search field, cancel text, a clear control made of
 * a layout and a text view, two title containers and a ListView for results. inflate hands the new
 * view tree to bind, which resolves the seven required children in a fixed order and builds the
 * binding only once all are present. The first missing ID is reported through a
 * NullPointerException carrying its resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class SearchHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clearButton;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final FrameLayout commonTitle;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ListView resultList;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView clearText;

  /**
   * Private; instances come only from bind, after every argument has been checked for null.
   */
  private SearchHotBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clearButton,
      @NonNull TextView cancelText, @NonNull FrameLayout commonTitle,
      @NonNull EditText searchEdit, @NonNull ListView resultList,
      @NonNull LinearLayout titleLayout, @NonNull TextView clearText) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.cancelText = cancelText;
    this.commonTitle = commonTitle;
    this.searchEdit = searchEdit;
    this.resultList = resultList;
    this.titleLayout = titleLayout;
    this.clearText = clearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent-derived LayoutParams; the caller attaches
   * getRoot() where needed.
   */
  @NonNull
  public static SearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false and attachment done by addView, so the view given to bind is the
    // inflated layout itself; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHotBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_clear;
      LinearLayout clearButton = ViewBindings.findChildViewById(rootView, R.id.btn_clear);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelText = ViewBindings.findChildViewById(rootView, R.id.cancel_tv);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.common_title_id;
      FrameLayout commonTitle = ViewBindings.findChildViewById(rootView, R.id.common_title_id);
      if (commonTitle == null) {
        break missingId;
      }

      // The lookup is confined to rootView's subtree, so the same ID used in another layout does
      // not interfere.
      id = R.id.et_search;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, R.id.et_search);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.lv_result;
      ListView resultList = ViewBindings.findChildViewById(rootView, R.id.lv_result);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, R.id.title);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView clearText = ViewBindings.findChildViewById(rootView, R.id.tv_clear);
      if (clearText == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a non-LinearLayout root is reported as
      // ClassCastException only when every child was found.
      return new SearchHotBinding((LinearLayout) rootView, clearButton, cancelText, commonTitle,
          searchEdit, resultList, titleLayout, clearText);
    }
    // id still holds the ID whose lookup returned null, for example R.id.lv_result if the first
    // four lookups succeeded and the list was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
