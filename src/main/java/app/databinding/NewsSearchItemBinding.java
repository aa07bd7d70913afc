/*
 * Binds the listitem_news_search_new layout to an image view and two text views under a
 * LinearLayout root. inflate builds the tree and delegates to bind. bind resolves the three
 * children in order and returns a binding only if all are present; otherwise it throws, naming the
 * first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewsPicture;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvNewsTitle;

  private NewsSearchItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNewsPicture,
      @NonNull TextView tvNewsTime, @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivNewsPicture = ivNewsPicture;
    this.tvNewsTime = tvNewsTime;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A given parent only shapes the layout params, and addView does
    // the attaching, so bind gets the row root rather than the parent.
    View root = inflater.inflate(R.layout.listitem_news_search_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsSearchItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.iv_news_picture;
      ImageView ivNewsPicture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPicture == null) {
        break missingId;
      }

      id = R.id.tv_news_time;
      TextView tvNewsTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // All three locals are non-null here. The root must be a LinearLayout, or the cast fails
      // with ClassCastException.
      return new NewsSearchItemBinding((LinearLayout) rootView, ivNewsPicture, tvNewsTime,
          tvNewsTitle);
    }
    // If iv_news_picture is found but tv_news_time is not, id is R.id.tv_news_time and the message
    // names it. tv_news_title is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
