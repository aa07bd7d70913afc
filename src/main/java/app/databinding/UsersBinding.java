/*
 * Binds the activity_users layout, a LinearLayout root with a single required
 * PullToRefreshListView under id lv_friends. inflate creates the view detached and attaches it
 * afterwards on request. bind finds the list and throws, naming lv_friends, if it is absent;
 * otherwise it casts the root and builds the binding.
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

/**
 * A {@link ViewBinding} for the layout {@code activity_users}.
 */
public final class UsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final PullToRefreshListView friendsList;

  private UsersBinding(@NonNull LinearLayout root,
      @NonNull PullToRefreshListView friendsList) {
    this.root = root;
    this.friendsList = friendsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UsersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root's layout_ attributes into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lv_friends;
      PullToRefreshListView friendsList = ViewBindings.findChildViewById(rootView, id);
      if (friendsList == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayout passes the lookup but fails this cast with
      // ClassCastException.
      return new UsersBinding((LinearLayout) rootView, friendsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
