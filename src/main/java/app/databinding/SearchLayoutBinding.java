/*
 * Gives typed access to a search bar from the include_layout_search layout: a ClearEditText and an
 * AppCompatImageView under a ConstraintLayout root. The inflate overloads feed the inflated view
 * into bind, which resolves edt_search then image_search. bind throws a NullPointerException
 * naming whichever of them is missing first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.view.ClearEditText;
import com.ixsaren.jcstock.R;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText searchEditText;

  @NonNull
  public final AppCompatImageView searchImage;

  private SearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText searchEditText, @NonNull AppCompatImageView searchImage) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.searchImage = searchImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the optional addView below is the only attachment; that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If edt_search is found and image_search is not, id still holds image_search at the break, so
    // that name reaches the message.
    missingId: {
      id = R.id.edt_search;
      ClearEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.image_search;
      // The generic lookup casts at this assignment, so a view of another class under image_search
      // throws ClassCastException instead of the missing-view exception.
      AppCompatImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      // The cast means the include's root element must be a ConstraintLayout, else
      // ClassCastException.
      return new SearchLayoutBinding((ConstraintLayout) rootView, searchEditText, searchImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
