/*
 * Binds item_table_first_body_with_stock_type, a LinearLayout row, and exposes tv_code and
 * tv_title as codeText and titleText, with the root also exposed as container. The inflate
 * overloads create the row and funnel into bind. bind looks up the two text views in order and
 * builds the binding only when both exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class TableFirstBodyBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView titleText;

  private TableFirstBodyBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView codeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.codeText = codeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableFirstBodyBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the row is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableFirstBodyBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the row root. attachToParent true adds it by hand and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_table_first_body_with_stock_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableFirstBodyBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is reused as container, so container and getRoot() return the same LinearLayout.
      // The cast comes before any lookup, so a root of another type fails here first.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_code;
      // findChildViewById searches below the root, not the root itself.
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TableFirstBodyBinding2((LinearLayout) rootView, container, codeText, titleText);
    }
    // If tv_code is found but tv_title is not, id still holds R.id.tv_title and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
