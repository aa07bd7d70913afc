/*
 * Binds the friends-posts layout: a RelativeLayout root with a pull-to-refresh list and a progress
 * bar. bind finds both by ID and throws on the first one absent. inflate builds the root from the
 * layout before calling bind, attaching it to parent only when asked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.R;

public final class FriendPostsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshListView friendPostsList;

  @NonNull
  public final ProgressBar progressBar;

  private FriendPostsBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshListView friendPostsList, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.friendPostsList = friendPostsList;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so its parent's layout params apply. Attaching follows only
    // on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_friends_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendPostsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The list is found with the same generic lookup as plain widgets and typed by the local
      // variable. A view of another class at this ID fails with ClassCastException at this
      // assignment.
      id = R.id.lv_friendposts_list;
      PullToRefreshListView friendPostsList = ViewBindings.findChildViewById(rootView, id);
      if (friendPostsList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new FriendPostsBinding((RelativeLayout) rootView, friendPostsList, progressBar);
    }
    // The message uses the full resource name of the ID stored last, for example
    // lv_friendposts_list when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
