/*
 * Wraps the views of layout_adapter_market_stock: a ConstraintLayout root with two guidelines, an
 * image, a StockMarketTipView, four text views and a bottom view. Inflation goes through inflate,
 * which inflates detached, optionally attaches the root, and always ends in bind. bind resolves
 * all nine children by id in declaration order and throws on the first one it cannot find. Unlike
 * the LinearLayout bindings, this class has no public alias for the root, and only getRoot exposes
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.StockMarketTipView;

public final class LayoutAdapterMarketStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * guidelineLeft and guidelineRight come from R.id.guideline_left and R.id.guideline_right and
   * are bound like any other child view.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Found under R.id.img_table.
   */
  @NonNull
  public final ImageView tableImage;

  /**
   * Found under R.id.market_tip.
   */
  @NonNull
  public final StockMarketTipView marketTip;

  @NonNull
  public final TextView content;

  /**
   * riseRate and value are AppCompatTextView while the other text fields are plain TextView. The
   * layout must declare matching classes at those ids for the assignments in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView riseRate;

  @NonNull
  public final AppCompatTextView value;

  @NonNull
  public final TextView voiceContent;

  /**
   * Found under R.id.view_bottom and typed as plain View.
   */
  @NonNull
  public final View bottomView;

  private LayoutAdapterMarketStockBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView tableImage, @NonNull StockMarketTipView marketTip,
      @NonNull TextView content, @NonNull AppCompatTextView riseRate,
      @NonNull AppCompatTextView value, @NonNull TextView voiceContent, @NonNull View bottomView) {
    this.root = root;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.tableImage = tableImage;
    this.marketTip = marketTip;
    this.content = content;
    this.riseRate = riseRate;
    this.value = value;
    this.voiceContent = voiceContent;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutAdapterMarketStockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no parent to build its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterMarketStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_adapter_market_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterMarketStockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The root is not cast until the constructor call, so a root that is not a ConstraintLayout is
    // only detected after every child has been found.
    missingId: {
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.img_table;
      ImageView tableImage = ViewBindings.findChildViewById(rootView, id);
      if (tableImage == null) {
        break missingId;
      }

      id = R.id.market_tip;
      // The lookup's type is inferred from this variable. A view of another class under
      // R.id.market_tip therefore fails with ClassCastException at the assignment instead of
      // giving null.
      StockMarketTipView marketTip = ViewBindings.findChildViewById(rootView, id);
      if (marketTip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // tv_rise_rate is checked before tv_value, so if both are missing only tv_rise_rate is
      // named.
      id = R.id.tv_rise_rate;
      AppCompatTextView riseRate = ViewBindings.findChildViewById(rootView, id);
      if (riseRate == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.tv_voice_content;
      TextView voiceContent = ViewBindings.findChildViewById(rootView, id);
      if (voiceContent == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // The ConstraintLayout cast here throws ClassCastException for any other root type.
      return new LayoutAdapterMarketStockBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, tableImage, marketTip, content, riseRate, value, voiceContent, bottomView);
    }
    // id still holds the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
