/*
 * Wraps the listitem_my_news_favorite_date layout, whose LinearLayout root holds one required
 * TextView: inflate builds the tree and calls bind, which finds that TextView by id or throws a
 * NullPointerException naming the id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsFavoriteDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMyNewsFavoriteDate;

  private NewsFavoriteDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMyNewsFavoriteDate) {
    this.rootView = rootView;
    this.tvMyNewsFavoriteDate = tvMyNewsFavoriteDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFavoriteDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFavoriteDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always receives the layout root. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.listitem_my_news_favorite_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFavoriteDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_my_news_favorite_date;
      TextView tvMyNewsFavoriteDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNewsFavoriteDate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout. It runs
      // only after the child lookup succeeds.
      return new NewsFavoriteDateBinding((LinearLayout) rootView, tvMyNewsFavoriteDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
