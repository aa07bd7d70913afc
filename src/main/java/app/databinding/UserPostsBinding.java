/*
 * Binds the user posts layout: a list view, two progress bars and an empty-content text view,
 * under a RelativeLayout root. bind looks up the four children by id, all of them required, and
 * the private constructor receives them in field order, which differs from lookup order. Field
 * names differ from ids; for example, emptyText comes from tv_empty_content_follow.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class UserPostsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up last, under R.id.tv_empty_content_follow, but passed second to the constructor.
   */
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ListView lvFriendpostsList;

  /**
   * progressBar and progressBar2 map to progress_bar_follow and progress_bar_follow2, and bind
   * requires both.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  private UserPostsBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyText,
      @NonNull ListView lvFriendpostsList, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar2) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.lvFriendpostsList = lvFriendpostsList;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the view is attached below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPostsBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one breaks out to the error below.
    int id;
    // id tracks the current lookup so the message names the failing one; the order is the list,
    // both progress bars, then the text view.
    missingId: {
      id = R.id.lv_friendposts_list;
      ListView lvFriendpostsList = ViewBindings.findChildViewById(rootView, id);
      if (lvFriendpostsList == null) {
        break missingId;
      }

      id = R.id.progress_bar_follow;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_follow2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.tv_empty_content_follow;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new UserPostsBinding((RelativeLayout) rootView, emptyText, lvFriendpostsList,
          progressBar, progressBar2);
    }
    // getResourceName gives the readable resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
