/*
 * Binds one timeline item layout: a LinearLayout root with a share image, a news content row and
 * its text, a related-stock row with two stock-name labels, and a time label. inflate creates the
 * item's view tree and passes it to bind. bind looks up seven children in a fixed order and builds
 * the binding only when all of them are present; there are no nested bindings. A missing child
 * stops the sequence and throws with that child's resource name.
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

public final class TimeLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llNewsContent;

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

  private TimeLineItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShare,
      @NonNull LinearLayout llNewsContent, @NonNull LinearLayout llRealteStock,
      @NonNull TextView tvNewsContent, @NonNull TextView tvStockName1,
      @NonNull TextView tvStockName2, @NonNull TextView tvTimelineTime) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.llNewsContent = llNewsContent;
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
  public static TimeLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the item root is not attached and its layout params are not
    // generated for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes layout params. When attachToParent is
    // true, the addView below attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.time_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_share;
      // findChildViewById searches the descendants of rootView and returns null when the ID is
      // absent, which triggers the break.
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_news_content;
      LinearLayout llNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (llNewsContent == null) {
        break missingId;
      }

      id = R.id.ll_realte_stock;
      LinearLayout llRealteStock = ViewBindings.findChildViewById(rootView, id);
      if (llRealteStock == null) {
        break missingId;
      }

      id = R.id.tv_news_content;
      TextView tvNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsContent == null) {
        break missingId;
      }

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

      // The root is cast only after all seven lookups succeed, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view message.
      return new TimeLineItemBinding((LinearLayout) rootView, ivShare, llNewsContent,
          llRealteStock, tvNewsContent, tvStockName1, tvStockName2, tvTimelineTime);
    }
    // id keeps the ID of the first lookup that failed. For example, if tv_stock_name2 is missing,
    // the four views before it were found and the message names tv_stock_name2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
