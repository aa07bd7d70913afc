/*
 * Wraps the search list footer, a LinearLayout root holding a clear-history LinearLayout, so
 * callers can reach that child directly. inflate creates the view and passes it to bind. bind
 * either finds the child and returns a binding or throws a NullPointerException that names the
 * missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class SearchListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.ll_clear_history and guaranteed non-null once the binding exists.
   */
  @NonNull
  public final LinearLayout clearHistoryLayout;

  private SearchListFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clearHistoryLayout) {
    this.rootView = rootView;
    this.clearHistoryLayout = clearHistoryLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater. The check below attaches only when requested and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.layout_search_listfooter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListFooterBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the block skips construction and leaves id pointing at the lookup that
    // failed.
    missingId: {
      id = R.id.ll_clear_history;
      LinearLayout clearHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new SearchListFooterBinding((LinearLayout) rootView, clearHistoryLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
