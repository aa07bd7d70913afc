/*
 * Binds the listview_sentiment_thumbnail layout, whose LinearLayout root holds a news picture
 * ImageView and two TextViews for the title and detail. inflate builds the tree and passes it to
 * bind, which checks the three children in order and throws with the name of the first one that is
 * absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

/**
 * 舆情缩略图条目
 */
public final class SentimentThumbnailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivNewsPicture;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvNewsDetail;

  @NonNull
  public final TextView tvNewsTitle;

  private SentimentThumbnailBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivNewsPicture, @NonNull LinearLayout container,
      @NonNull TextView tvNewsDetail, @NonNull TextView tvNewsTitle) {
    this.root = root;
    this.ivNewsPicture = ivNewsPicture;
    this.container = container;
    this.tvNewsDetail = tvNewsDetail;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SentimentThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentimentThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout parameters that suit that
    // parent. Attaching is left to the check below.
    View root = inflater.inflate(R.layout.listview_sentiment_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentimentThumbnailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_news_picture;
      ImageView ivNewsPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPicture == null) {
        break missingId;
      }

      // container is the root view itself, not a child found by id, so it needs no null check. In
      // the finished binding, container and getRoot return the same object.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_news_detail;
      TextView tvNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDetail == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new SentimentThumbnailBinding((LinearLayout) rootView, ivNewsPicture, container,
          tvNewsDetail, tvNewsTitle);
    }
    // Reached only after a break. getResourceName turns the stored int into the full resource name
    // for the message, and throws its own not-found exception if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
