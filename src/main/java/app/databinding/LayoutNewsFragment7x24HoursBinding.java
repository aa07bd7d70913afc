/*
 * Binds a LinearLayout item holding two ImageViews, a LinearLayout of related entries, a content
 * TextView, two name TextViews and a time TextView. The root is also exposed as
 * llNewsItemContainer. inflate builds the tree and passes it to bind. bind looks up seven children
 * in order, takes the root as is, and throws a NullPointerException naming the first missing id.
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

public final class LayoutNewsFragment7x24HoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llNewsItemContainer;

  @NonNull
  public final LinearLayout llRealteStock;

  @NonNull
  public final TextView tvNewsContent;

  @NonNull
  public final TextView tvStockName1;

  @NonNull
  public final TextView tvStockName2;

  @NonNull
  public final TextView tvTimelineTime;

  private LayoutNewsFragment7x24HoursBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShare, @NonNull ImageView ivStart,
      @NonNull LinearLayout llNewsItemContainer, @NonNull LinearLayout llRealteStock,
      @NonNull TextView tvNewsContent, @NonNull TextView tvStockName1,
      @NonNull TextView tvStockName2, @NonNull TextView tvTimelineTime) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.ivStart = ivStart;
    this.llNewsItemContainer = llNewsItemContainer;
    this.llRealteStock = llRealteStock;
    this.tvNewsContent = tvNewsContent;
    this.tvStockName1 = tvStockName1;
    this.tvStockName2 = tvStockName2;
    this.tvTimelineTime = tvTimelineTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsFragment7x24HoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsFragment7x24HoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; adding to it happens separately below.
    View root = inflater.inflate(R.layout.layout_news_fragment_7x24_hours, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsFragment7x24HoursBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      // The id keeps the spelling ll_realte_stock, matching the field name llRealteStock; both
      // must change together.
      id = R.id.ll_realte_stock;
      LinearLayout llRealteStock = ViewBindings.findChildViewById(rootView, id);
      if (llRealteStock == null) {
        break missingId;
      }

      // The root is taken as the container without a lookup and without changing id. A failure at
      // the next step therefore reports tv_news_content, not the container.
      LinearLayout llNewsItemContainer = (LinearLayout) rootView;

      id = R.id.tv_news_content;
      TextView tvNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsContent == null) {
        break missingId;
      }

      // Both name views are required, so a layout with only one of them fails to bind.
      id = R.id.tv_stock_name1;
      TextView tvStockName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName1 == null) {
        break missingId;
      }

      id = R.id.tv_stock_name2;
      TextView tvStockName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName2 == null) {
        break missingId;
      }

      id = R.id.tv_timeline_time;
      TextView tvTimelineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. llNewsItemContainer and the root passed
      // first are the same object.
      return new LayoutNewsFragment7x24HoursBinding((LinearLayout) rootView, ivShare, ivStart,
          llNewsItemContainer, llRealteStock, tvNewsContent, tvStockName1, tvStockName2,
          tvTimelineTime);
    }
    // id holds the first id in lookup order whose view was not found, for example iv_start when
    // iv_share exists but iv_start does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
