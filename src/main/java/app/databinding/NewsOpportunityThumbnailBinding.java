/*
 * Holds typed references to the views of a list item layout: a root LinearLayout, two nested
 * LinearLayouts, a divider View, an ImageView and ten TextViews. bind resolves fourteen child ids
 * in a fixed sequence and throws on the first one absent; the inflate overloads build the tree and
 * delegate to bind. The root is exposed twice, through getRoot and through the public field root,
 * and both refer to the same object.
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

/**
 * A view binding class for the view <code>R.layout.listview_news_opportunity_thumbnail</code>.
 */
public final class NewsOpportunityThumbnailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llStockRelation;

  /**
   * Same object as rootView. bind fills it by casting the root itself, not by an id lookup, so it
   * can never be reported as missing.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The numbered fields come from the ids stock_name_1, stock_name_2, stock_quotation_1 and
   * stock_quotation_2. Each is a separate required view and is checked on its own.
   */
  @NonNull
  public final TextView stockName1;

  @NonNull
  public final TextView stockName2;

  @NonNull
  public final TextView stockQuotation1;

  @NonNull
  public final TextView stockQuotation2;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvStruct;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  private NewsOpportunityThumbnailBinding(@NonNull LinearLayout rootView,
      @NonNull View divideLine, @NonNull ImageView ivFire, @NonNull LinearLayout llNews,
      @NonNull LinearLayout llStockRelation, @NonNull LinearLayout root,
      @NonNull TextView stockName1, @NonNull TextView stockName2,
      @NonNull TextView stockQuotation1, @NonNull TextView stockQuotation2,
      @NonNull TextView tvDegree, @NonNull TextView tvHot, @NonNull TextView tvNewsTime,
      @NonNull TextView tvStruct, @NonNull TextView tvSummary, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.ivFire = ivFire;
    this.llNews = llNews;
    this.llStockRelation = llStockRelation;
    this.root = root;
    this.stockName1 = stockName1;
    this.stockName2 = stockName2;
    this.stockQuotation1 = stockQuotation1;
    this.stockQuotation2 = stockQuotation2;
    this.tvDegree = tvDegree;
    this.tvHot = tvHot;
    this.tvNewsTime = tvNewsTime;
    this.tvStruct = tvStruct;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsOpportunityThumbnailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Checks run top to bottom. For example, if iv_fire and tv_title are both missing, the break
      // happens at iv_fire and the message names iv_fire alone.
      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.ll_news;
      LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.ll_stock_relation;
      LinearLayout llStockRelation = ViewBindings.findChildViewById(rootView, id);
      if (llStockRelation == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups. A root that is not a LinearLayout
      // throws ClassCastException only after divide_line, iv_fire, ll_news and ll_stock_relation
      // have all been found; if one of those is absent, the missing-view error comes first.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.stock_name_1;
      TextView stockName1 = ViewBindings.findChildViewById(rootView, id);
      if (stockName1 == null) {
        break missingId;
      }

      id = R.id.stock_name_2;
      TextView stockName2 = ViewBindings.findChildViewById(rootView, id);
      if (stockName2 == null) {
        break missingId;
      }

      id = R.id.stock_quotation_1;
      TextView stockQuotation1 = ViewBindings.findChildViewById(rootView, id);
      if (stockQuotation1 == null) {
        break missingId;
      }

      id = R.id.stock_quotation_2;
      TextView stockQuotation2 = ViewBindings.findChildViewById(rootView, id);
      if (stockQuotation2 == null) {
        break missingId;
      }

      id = R.id.tv_degree;
      TextView tvDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_news_time;
      TextView tvNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_struct;
      TextView tvStruct = ViewBindings.findChildViewById(rootView, id);
      if (tvStruct == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root is passed twice, once for the private rootView and once for the public root
      // field.
      return new NewsOpportunityThumbnailBinding((LinearLayout) rootView, divideLine, ivFire,
          llNews, llStockRelation, root, stockName1, stockName2, stockQuotation1, stockQuotation2,
          tvDegree, tvHot, tvNewsTime, tvStruct, tvSummary, tvTitle);
    }
    // id holds the value assigned just before the lookup that returned null, so getResourceName
    // reports that exact child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NewsOpportunityThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsOpportunityThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the item's own top view, as bind requires. addView runs
    // only for a true flag and then needs a non-null parent.
    View root = inflater.inflate(R.layout.listview_news_opportunity_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
