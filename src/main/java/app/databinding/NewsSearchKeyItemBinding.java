package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.RedKeyTextView;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

/**
 * Binding for listitem_news_search_key_item, which has a single required child.
 */
public final class NewsSearchKeyItemBinding implements c_2 {
  @i0_2
  private final LinearLayout root;

  @i0_2
  public final RedKeyTextView tvNewsTitle;

  private NewsSearchKeyItemBinding(@i0_2 LinearLayout root,
      @i0_2 RedKeyTextView tvNewsTitle) {
    this.root = root;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return root;
  }

  @i0_2
  public static NewsSearchKeyItemBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static NewsSearchKeyItemBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_news_search_key_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static NewsSearchKeyItemBinding bind(@i0_2 View rootView) {
    // With only one lookup there is no labelled block. The null check throws directly, naming
    // tv_news_title.
    int id = R.id.tv_news_title;
    RedKeyTextView tvNewsTitle = d_2.a(rootView, id);
    if (tvNewsTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A layout whose root is not a LinearLayout throws ClassCastException here.
    return new NewsSearchKeyItemBinding((LinearLayout) rootView, tvNewsTitle);
  }
}
