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
import com.meg7.widget.RoundRectangleImageView;
import l0.c_2;
import l0.d_2;

/**
 * Holds the views of the news flow item layout: a single image, three tab images, text labels, a
 * remove image and two divider views.
 */
public final class NewsFlowBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final RoundRectangleImageView ivSingle;

  @i0_2
  public final LinearLayout rootLayout;

  @i0_2
  public final RoundRectangleImageView tab1;

  @i0_2
  public final RoundRectangleImageView tab2;

  @i0_2
  public final RoundRectangleImageView tab3;

  @i0_2
  public final TextView tvInterval;

  @i0_2
  public final TextView tvNewStockName;

  @i0_2
  public final TextView tvNewsTag;

  @i0_2
  public final TextView tvNewsTime;

  @i0_2
  public final ImageView tvRemove;

  @i0_2
  public final TextView tvSourceName;

  @i0_2
  public final TextView tvTitle;

  @i0_2
  public final View vDivideLine;

  @i0_2
  public final View viewDivideSpace;

  private NewsFlowBinding(@i0_2 LinearLayout rootView,
      @i0_2 RoundRectangleImageView ivSingle, @i0_2 LinearLayout rootLayout,
      @i0_2 RoundRectangleImageView tab1, @i0_2 RoundRectangleImageView tab2,
      @i0_2 RoundRectangleImageView tab3, @i0_2 TextView tvInterval,
      @i0_2 TextView tvNewStockName, @i0_2 TextView tvNewsTag, @i0_2 TextView tvNewsTime,
      @i0_2 ImageView tvRemove, @i0_2 TextView tvSourceName, @i0_2 TextView tvTitle,
      @i0_2 View vDivideLine, @i0_2 View viewDivideSpace) {
    this.rootView = rootView;
    this.ivSingle = ivSingle;
    this.rootLayout = rootLayout;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tvInterval = tvInterval;
    this.tvNewStockName = tvNewStockName;
    this.tvNewsTag = tvNewsTag;
    this.tvNewsTime = tvNewsTime;
    this.tvRemove = tvRemove;
    this.tvSourceName = tvSourceName;
    this.tvTitle = tvTitle;
    this.vDivideLine = vDivideLine;
    this.viewDivideSpace = viewDivideSpace;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static NewsFlowBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static NewsFlowBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false so its layout params apply to the root;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_news_fragment_news_flow, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static NewsFlowBinding bind(@i0_2 View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order. The first one that returns null leaves the block and its id is
    // named in the exception; later ids are not checked.
    missingId: {
      id = R.id.iv_single;
      RoundRectangleImageView ivSingle = (RoundRectangleImageView) d_2.a(rootView, id);
      if (ivSingle == null) {
        break missingId;
      }

      // rootLayout is the root itself. Because this cast comes after the iv_single lookup, a
      // missing iv_single is reported before a wrong root type can raise ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tab1;
      RoundRectangleImageView tab1 = (RoundRectangleImageView) d_2.a(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      RoundRectangleImageView tab2 = (RoundRectangleImageView) d_2.a(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      RoundRectangleImageView tab3 = (RoundRectangleImageView) d_2.a(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      TextView tvInterval = (TextView) d_2.a(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tv_new_stock_name;
      TextView tvNewStockName = (TextView) d_2.a(rootView, id);
      if (tvNewStockName == null) {
        break missingId;
      }

      id = R.id.tv_news_tag;
      TextView tvNewsTag = (TextView) d_2.a(rootView, id);
      if (tvNewsTag == null) {
        break missingId;
      }

      id = R.id.tv_news_time;
      TextView tvNewsTime = (TextView) d_2.a(rootView, id);
      if (tvNewsTime == null) {
        break missingId;
      }

      // This view has a tv prefix but is cast to ImageView, so the layout must declare an
      // ImageView or a subclass here.
      id = R.id.tv_remove;
      ImageView tvRemove = (ImageView) d_2.a(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      TextView tvSourceName = (TextView) d_2.a(rootView, id);
      if (tvSourceName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) d_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The divider views are kept as plain View with no cast, so any view type in the layout is
      // accepted.
      id = R.id.v_divide_line;
      View vDivideLine = d_2.a(rootView, id);
      if (vDivideLine == null) {
        break missingId;
      }

      id = R.id.view_divide_space;
      View viewDivideSpace = d_2.a(rootView, id);
      if (viewDivideSpace == null) {
        break missingId;
      }

      return new NewsFlowBinding((LinearLayout) rootView, ivSingle, rootLayout, tab1, tab2, tab3,
          tvInterval, tvNewStockName, tvNewsTag, tvNewsTime, tvRemove, tvSourceName, tvTitle,
          vDivideLine, viewDivideSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
