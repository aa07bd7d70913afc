/*
 * Gives typed access to the root LinearLayout and three children of
 * activity_bind_bank_manager_new: a RelativeLayout, a RecyclerView and a header TextView. inflate
 * builds the view tree and hands it to bind, which resolves each child by id in order. bind
 * constructs the binding only when all three exist; otherwise it throws with the missing view's
 * resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BindBankManagerBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHead;

  /**
   * Only bind calls this, after every child lookup has returned non-null.
   */
  private BindBankManagerBinding2(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindBankManagerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindBankManagerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back; the parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_bind_bank_manager_new, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindBankManagerBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the given view is not a LinearLayout.
      return new BindBankManagerBinding2((LinearLayout) rootView, contentView, recyclerView,
          tvHead);
    }
    // The id still holds the value of the lookup that failed, for example R.id.recyclerView if
    // content_view was found but recyclerView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
