/*
 * Binds a ConstraintLayout holding a ClearEditText, an AppCompatImageView and a background view,
 * and exposes them as final fields. inflate creates the tree from its layout resource, attaches it
 * only on request, and passes it to bind. bind finds the three children in the order edt_search,
 * image_search, view_bg, and throws a NullPointerException naming the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.base.view.ClearEditText;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutOrderSelectCodeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final ClearEditText edtSearch;

  @NonNull
  public final AppCompatImageView imageSearch;

  private LayoutOrderSelectCodeViewBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull ClearEditText edtSearch, @NonNull AppCompatImageView imageSearch) {
    this.rootView = rootView;
    this.bg = bg;
    this.edtSearch = edtSearch;
    this.imageSearch = imageSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderSelectCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSelectCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment is done by hand so that the new root
    // is returned.
    View root = inflater.inflate(R.layout.layout_order_select_code_view, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSelectCodeViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.edt_search;
      ClearEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.image_search;
      AppCompatImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      // The field is named bg but is filled from the id view_bg, so renaming either side means
      // updating this lookup.
      id = R.id.view_bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // Arguments go in constructor order (bg first), not lookup order. The cast requires a
      // ConstraintLayout root.
      return new LayoutOrderSelectCodeViewBinding((ConstraintLayout) rootView, bg, edtSearch,
          imageSearch);
    }
    // id holds the failed id, so a missing image_search is reported even when view_bg is also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
