package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Binds listitem_news_search_new: picture, time and title views, all required.
 */
public final class NewsSearchItemBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final ImageView ivNewsPicture;

  @i0_2
  public final TextView tvNewsTime;

  @i0_2
  public final TextView tvNewsTitle;

  private NewsSearchItemBinding(@i0_2 LinearLayout rootView, @i0_2 ImageView ivNewsPicture,
      @i0_2 TextView tvNewsTime, @i0_2 TextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivNewsPicture = ivNewsPicture;
    this.tvNewsTime = tvNewsTime;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static NewsSearchItemBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static NewsSearchItemBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params, so bind always gets the item root. A null
    // parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.listitem_news_search_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static NewsSearchItemBinding bind(@i0_2 View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.iv_news_picture;
      // Each lookup result is cast to its field type. A view of another type with the same id
      // throws ClassCastException instead of the missing-view message.
      ImageView ivNewsPicture = (ImageView) d_2.a(rootView, id);
      if (ivNewsPicture == null) {
        break missingId;
      }

      id = R.id.tv_news_time;
      TextView tvNewsTime = (TextView) d_2.a(rootView, id);
      if (tvNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = (TextView) d_2.a(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new NewsSearchItemBinding((LinearLayout) rootView, ivNewsPicture, tvNewsTime,
          tvNewsTitle);
    }
    // Only the first absent id in lookup order is named: picture, then time, then title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
