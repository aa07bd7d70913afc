/*
 * Binds the views of the item_new_stock_record_content layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up every required child by id, stops at the first one that is absent
 * and throws a NullPointerException naming it. Otherwise it passes all the found views to the
 * private constructor. The resulting object only holds references, each assigned once, and getRoot
 * returns the same root that rootLayout also exposes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.StockMarketTipView;

public final class NewStockRecordContentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RelativeLayout layoutStatus;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * Same object as the root, not a separate child: bind fills it from a cast of the root rather
   * than an id lookup, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout llTips;

  @NonNull
  public final StockMarketTipView marketTip;

  @NonNull
  public final RelativeLayout rlDeadLine;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBottomServerTips;

  /**
   * Declared as a ConstraintLayout Group, not a TextView, so setting its visibility applies to
   * every view the group references.
   */
  @NonNull
  public final Group tvChangeorder;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContentLeft;

  @NonNull
  public final TextView tvContentRight;

  @NonNull
  public final TextView tvDeadLineDes;

  @NonNull
  public final TextView tvIsplacing;

  @NonNull
  public final TextView tvIssuePrice;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * Also a Group, as is tvShare below; the same visibility behaviour applies.
   */
  @NonNull
  public final Group tvRecall;

  @NonNull
  public final Group tvShare;

  @NonNull
  public final TextView tvShareDes;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeKey;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewBottomLeft;

  @NonNull
  public final View viewBottomRight;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewShare;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * each argument is stored as given, in field order.
   */
  private NewStockRecordContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrowRight, @NonNull ImageView imgShare,
      @NonNull RelativeLayout layoutStatus, @NonNull ConstraintLayout layoutTop,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout llTips,
      @NonNull StockMarketTipView marketTip, @NonNull RelativeLayout rlDeadLine,
      @NonNull TextView tvAmount, @NonNull TextView tvBottomServerTips,
      @NonNull Group tvChangeorder, @NonNull TextView tvCode, @NonNull TextView tvContentLeft,
      @NonNull TextView tvContentRight, @NonNull TextView tvDeadLineDes,
      @NonNull TextView tvIsplacing, @NonNull TextView tvIssuePrice, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull Group tvRecall, @NonNull Group tvShare,
      @NonNull TextView tvShareDes, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTimeKey, @NonNull TextView tvTrade, @NonNull TextView tvType,
      @NonNull View viewBottomLeft, @NonNull View viewBottomRight, @NonNull View viewLine,
      @NonNull View viewShare, @NonNull View viewTop) {
    this.rootView = rootView;
    this.imgArrowRight = imgArrowRight;
    this.imgShare = imgShare;
    this.layoutStatus = layoutStatus;
    this.layoutTop = layoutTop;
    this.rootLayout = rootLayout;
    this.llTips = llTips;
    this.marketTip = marketTip;
    this.rlDeadLine = rlDeadLine;
    this.tvAmount = tvAmount;
    this.tvBottomServerTips = tvBottomServerTips;
    this.tvChangeorder = tvChangeorder;
    this.tvCode = tvCode;
    this.tvContentLeft = tvContentLeft;
    this.tvContentRight = tvContentRight;
    this.tvDeadLineDes = tvDeadLineDes;
    this.tvIsplacing = tvIsplacing;
    this.tvIssuePrice = tvIssuePrice;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRecall = tvRecall;
    this.tvShare = tvShare;
    this.tvShareDes = tvShareDes;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeKey = tvTimeKey;
    this.tvTrade = tvTrade;
    this.tvType = tvType;
    this.viewBottomLeft = viewBottomLeft;
    this.viewBottomRight = viewBottomRight;
    this.viewLine = viewLine;
    this.viewShare = viewShare;
    this.viewTop = viewTop;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes get no parent LayoutParams and the view stays
   * detached for the caller to add.
   */
  @NonNull
  public static NewStockRecordContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewStockRecordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the parent only supplies LayoutParams. With true, LayoutInflater would
    // return the parent instead of the root, and bind needs the root. Attaching is done below with
    // addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_stock_record_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds these ids, not only one from inflate. Lookups run in
   * field order and only the first absent id is reported: if both tv_money and tv_time are
   * missing, the message names tv_money.
   */
  @NonNull
  public static NewStockRecordContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every failed check breaks out of this labeled block, skipping the return. The lines after
    // the block are therefore reached only through a break, with id holding the failed lookup.
    missingId: {
      id = R.id.img_arrow_right;
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layout_status;
      RelativeLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // No lookup here, so this step cannot break out. A root that is not a ConstraintLayout
      // throws ClassCastException instead, but only after the four lookups above have succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ll_tips;
      ConstraintLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      // findChildViewById is generic in its return type, so this assignment casts the result to
      // StockMarketTipView. A view with this id but of another type throws ClassCastException
      // rather than breaking out.
      id = R.id.market_tip;
      StockMarketTipView marketTip = ViewBindings.findChildViewById(rootView, id);
      if (marketTip == null) {
        break missingId;
      }

      id = R.id.rl_dead_line;
      RelativeLayout rlDeadLine = ViewBindings.findChildViewById(rootView, id);
      if (rlDeadLine == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bottom_server_tips;
      TextView tvBottomServerTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomServerTips == null) {
        break missingId;
      }

      id = R.id.tv_changeorder;
      Group tvChangeorder = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeorder == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_content_left;
      TextView tvContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLeft == null) {
        break missingId;
      }

      id = R.id.tv_content_right;
      TextView tvContentRight = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRight == null) {
        break missingId;
      }

      id = R.id.tv_dead_line_des;
      TextView tvDeadLineDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadLineDes == null) {
        break missingId;
      }

      id = R.id.tv_isplacing;
      TextView tvIsplacing = ViewBindings.findChildViewById(rootView, id);
      if (tvIsplacing == null) {
        break missingId;
      }

      id = R.id.tv_issue_price;
      TextView tvIssuePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuePrice == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recall;
      Group tvRecall = ViewBindings.findChildViewById(rootView, id);
      if (tvRecall == null) {
        break missingId;
      }

      id = R.id.tv_share;
      Group tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_des;
      TextView tvShareDes = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDes == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_key;
      TextView tvTimeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeKey == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_bottom_left;
      View viewBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLeft == null) {
        break missingId;
      }

      id = R.id.view_bottom_right;
      View viewBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomRight == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_share;
      View viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast again for the private root field; rootLayout receives the same reference.
      return new NewStockRecordContentBinding((ConstraintLayout) rootView, imgArrowRight, imgShare,
          layoutStatus, layoutTop, rootLayout, llTips, marketTip, rlDeadLine, tvAmount,
          tvBottomServerTips, tvChangeorder, tvCode, tvContentLeft, tvContentRight, tvDeadLineDes,
          tvIsplacing, tvIssuePrice, tvMoney, tvName, tvRecall, tvShare, tvShareDes, tvStatus,
          tvTime, tvTimeKey, tvTrade, tvType, viewBottomLeft, viewBottomRight, viewLine, viewShare,
          viewTop);
    }
    // Turns the numeric id into its resource name. For a missing tv_money the name ends in
    // id/tv_money, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
