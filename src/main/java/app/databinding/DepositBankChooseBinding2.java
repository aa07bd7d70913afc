/*
 * Binds the deposit bank chooser layout, a ListView and an inner LinearLayout, for typed access.
 * inflate builds the tree and calls bind. bind looks up both ids under the root and throws naming
 * the first one absent; otherwise it stores both views together with the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DepositBankChooseBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  /**
   * Unlike the other bindings, this field is found by looking up root_view beneath the root, so it
   * is a descendant of rootView, not the root itself.
   */
  @NonNull
  public final LinearLayout contentLayout;

  private DepositBankChooseBinding2(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositBankChooseBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositBankChooseBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's root; when attaching is asked for, it
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deposit_bank_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositBankChooseBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // list_view is checked before root_view, so with both missing the exception names list_view.
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.root_view;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException only
      // after both lookups have succeeded.
      return new DepositBankChooseBinding2((LinearLayout) rootView, listView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
