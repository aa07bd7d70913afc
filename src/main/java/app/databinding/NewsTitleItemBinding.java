/*
 * Inflates listview_news_titile and binds its RelativeLayout root to one ImageView, one
 * LinearLayout and five TextViews. Callers either use one of the two inflate overloads, both of
 * which end in bind, or call bind on a view they inflated themselves. Either way, all seven ids
 * must be present below the root, or a NullPointerException names the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class NewsTitleItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imTag;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvStockTip;

  @NonNull
  public final TextView tvTag;

  private NewsTitleItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imTag,
      @NonNull LinearLayout layoutTag, @NonNull TextView tvNewsTime,
      @NonNull TextView tvNewsTitle, @NonNull TextView tvStock, @NonNull TextView tvStockTip,
      @NonNull TextView tvTag) {
    // The constructor only stores the references; all checks happen in bind.
    this.rootView = rootView;
    this.imTag = imTag;
    this.layoutTag = layoutTag;
    this.tvNewsTime = tvNewsTime;
    this.tvNewsTitle = tvNewsTitle;
    this.tvStock = tvStock;
    this.tvStockTip = tvStockTip;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true. Inflating with attach would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.listview_news_titile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsTitleItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in this order. If both im_tag and tv_tag are missing, only im_tag is reported,
      // because the first break skips the rest.
      id = R.id.im_tag;
      ImageView imTag = ViewBindings.findChildViewById(rootView, id);
      if (imTag == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      LinearLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.tv_news_time;
      TextView tvNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_stock_tip;
      TextView tvStockTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStockTip == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which is what keeps the @NonNull
      // fields true.
      return new NewsTitleItemBinding((RelativeLayout) rootView, imTag, layoutTag, tvNewsTime,
          tvNewsTitle, tvStock, tvStockTip, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
