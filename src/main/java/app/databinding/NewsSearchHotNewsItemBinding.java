package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Binds one hot-news row. The root must be a ConstraintLayout and tvTitle is the only required
 * child.
 */
public final class NewsSearchHotNewsItemBinding implements c_2 {
  @i0_2
  private final ConstraintLayout rootView;

  @i0_2
  public final TextView titleText;

  private NewsSearchHotNewsItemBinding(@i0_2 ConstraintLayout rootView,
      @i0_2 TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @i0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static NewsSearchHotNewsItemBinding bind(@i0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      // A null here skips the return and reaches the throw below, which names tvTitle.
      TextView titleText = (TextView) d_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new NewsSearchHotNewsItemBinding((ConstraintLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @i0_2
  public static NewsSearchHotNewsItemBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static NewsSearchHotNewsItemBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while the root stays unattached until the check below.
    View root = inflater.inflate(R.layout.layout_news_search_hot_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
