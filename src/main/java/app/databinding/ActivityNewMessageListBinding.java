/*
 * Binds the activity_new_message_list layout. bind checks the single required child, a
 * PullToRefreshListView under listView, and returns an instance whose rootView and messageMain
 * fields are the same LinearLayout. The inflate overloads create the hierarchy and then delegate
 * to bind.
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
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.R;

public final class ActivityNewMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView listView;

  @NonNull
  public final LinearLayout messageMain;

  private ActivityNewMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView listView, @NonNull LinearLayout messageMain) {
    this.rootView = rootView;
    this.listView = listView;
    this.messageMain = messageMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment happens in addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMessageListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.listView;
      PullToRefreshListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Cast rather than looked up, because messageMain is the root itself. It runs after the
      // listView check, so a missing listView is reported before a wrong root type would surface.
      LinearLayout messageMain = (LinearLayout) rootView;

      return new ActivityNewMessageListBinding((LinearLayout) rootView, listView, messageMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
