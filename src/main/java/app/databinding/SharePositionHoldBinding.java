/*
 * Binds layout_share_position_hold, a FrameLayout-rooted layout for sharing a stock position. It
 * holds the user's avatar and name, text for stock name, code, price, cost, rate and date, a
 * market tip, several images including a QR code, and grouping layouts. inflate creates the tree,
 * and bind resolves twenty child ids in a fixed order. bind either returns a binding with every
 * field non-null or throws a NullPointerException naming the first id not found. The root stays
 * private and is reached through getRoot, typed as FrameLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.StockMarketTipView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 持仓分享
 */
public final class SharePositionHoldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView ivAppSlogan;

  /**
   * ivAvatar is typed as the imported CircleImageView, so the view with id iv_avatar must be that
   * class or a subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContentImg;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final LinearLayout layoutCost;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutStockCode;

  @NonNull
  public final ConstraintLayout layoutUser;

  @NonNull
  public final StockMarketTipView marketTip;

  @NonNull
  public final TextView tvContentTop;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockCost;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvStockPrice;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The arguments are
   * stored as given, in the same order as the lookups.
   */
  private SharePositionHoldBinding(@NonNull FrameLayout root, @NonNull ImageView ivAppSlogan,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivContentImg, @NonNull ImageView ivQrcode, @NonNull ImageView ivTopImg,
      @NonNull LinearLayout layoutCost, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout layoutStockCode, @NonNull ConstraintLayout layoutUser,
      @NonNull StockMarketTipView marketTip, @NonNull TextView tvContentTop,
      @NonNull TextView tvDate, @NonNull TextView tvRate, @NonNull TextView tvStockCode,
      @NonNull TextView tvStockCost, @NonNull TextView tvStockName, @NonNull TextView tvStockPrice,
      @NonNull TextView tvUserName, @NonNull View vLine) {
    this.root = root;
    this.ivAppSlogan = ivAppSlogan;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivContentImg = ivContentImg;
    this.ivQrcode = ivQrcode;
    this.ivTopImg = ivTopImg;
    this.layoutCost = layoutCost;
    this.layoutPrice = layoutPrice;
    this.layoutStockCode = layoutStockCode;
    this.layoutUser = layoutUser;
    this.marketTip = marketTip;
    this.tvContentTop = tvContentTop;
    this.tvDate = tvDate;
    this.tvRate = tvRate;
    this.tvStockCode = tvStockCode;
    this.tvStockCost = tvStockCost;
    this.tvStockName = tvStockName;
    this.tvStockPrice = tvStockPrice;
    this.tvUserName = tvUserName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SharePositionHoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's own XML layout parameters are dropped and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePositionHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, so the view is added at most once, by the explicit
    // addView below. parent is still passed so that layout parameters can be derived from it.
    View root = inflater.inflate(R.layout.layout_share_position_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePositionHoldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id variable is overwritten before every lookup, and each null result jumps straight
      // past the constructor. With twenty lookups, a layout missing only tv_rate fails at the
      // fourteenth, and the later ones never run.
      id = R.id.iv_app_slogan;
      ImageView ivAppSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivAppSlogan == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_content_img;
      ImageView ivContentImg = ViewBindings.findChildViewById(rootView, id);
      if (ivContentImg == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.layout_cost;
      LinearLayout layoutCost = ViewBindings.findChildViewById(rootView, id);
      if (layoutCost == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_stock_code;
      LinearLayout layoutStockCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockCode == null) {
        break missingId;
      }

      id = R.id.layout_user;
      // Like every typed lookup here, this one relies on the found view having the declared class.
      // A mismatch shows up as ClassCastException, not as the missing-view exception.
      ConstraintLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.market_tip;
      StockMarketTipView marketTip = ViewBindings.findChildViewById(rootView, id);
      if (marketTip == null) {
        break missingId;
      }

      id = R.id.tv_content_top;
      TextView tvContentTop = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTop == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_cost;
      TextView tvStockCost = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCost == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_stock_price;
      TextView tvStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPrice == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast requires the layout to have a FrameLayout at its top. Adding a view means
      // adding a field, a constructor parameter, a lookup block and an argument here, all kept in
      // the same order.
      return new SharePositionHoldBinding((FrameLayout) rootView, ivAppSlogan, ivAvatar, ivBack,
          ivContentImg, ivQrcode, ivTopImg, layoutCost, layoutPrice, layoutStockCode, layoutUser,
          marketTip, tvContentTop, tvDate, tvRate, tvStockCode, tvStockCost, tvStockName,
          tvStockPrice, tvUserName, vLine);
    }
    // Only a failed lookup reaches here. The message becomes, for example, "Missing required view
    // with ID: " followed by the package-qualified name ending in id/tv_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
