/*
 * Binds a list-item layout made of one text view and one line view under a LinearLayout root. bind
 * finds both children, text first, and throws naming the first one absent. inflate creates the
 * tree from the layout resource before binding it.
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

/**
 * View binding for the {@code open_account_item} layout.
 */
public final class OpenAccountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by tv_list_item, the first lookup in bind.
   */
  @NonNull
  public final TextView tvListItem;

  /**
   * A plain View found by v_line, so any widget type with that ID is accepted.
   */
  @NonNull
  public final View vLine;

  private OpenAccountItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvListItem,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvListItem = tvListItem;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenAccountItemBinding bind(@NonNull View rootView) {
    // A missing required child view ends in an exception naming its ID.
    int id;
    // If both children are missing, the message names tv_list_item because it is searched first.
    missingId: {
      id = R.id.tv_list_item;
      TextView tvListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvListItem == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type shows up as
      // ClassCastException, not a missing-view message.
      return new OpenAccountItemBinding((LinearLayout) rootView, tvListItem, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OpenAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent requires it non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.open_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
