/*
 * Binds the layout_share_new_stock_hit layout, a LinearLayout root with seventeen id-bearing
 * descendants: images, text views, nested layouts, a RecyclerView and a StockMarketTipView.
 * inflate builds the tree and calls bind. bind resolves every child in a fixed order and
 * constructs the binding only when all seventeen are found; otherwise it throws naming the first
 * missing id. Callers then fill the views through the public final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.StockMarketTipView;
import com.meg7.widget.CircleImageView;

public final class ShareNewStockHitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appSloganImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView backImage;

  /**
   * bottomTip1 and bottomTip2 are TextViews even though their ids start with iv_. The lookup
   * checks the declared type at assignment, not the id prefix.
   */
  @NonNull
  public final TextView bottomTip1;

  @NonNull
  public final TextView bottomTip2;

  @NonNull
  public final ImageView hitTagImage;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout layoutSingleHit;

  /**
   * layoutUser is a ConstraintLayout, while layoutCode and layoutSingleHit are LinearLayouts, so
   * each id must carry the matching class in the layout.
   */
  @NonNull
  public final ConstraintLayout layoutUser;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNewStockAmount;

  @NonNull
  public final TextView tvNewStockCode;

  @NonNull
  public final TextView tvNewStockDate;

  /**
   * Despite its tv prefix this field is typed StockMarketTipView, so the view with id
   * tv_new_stock_exchange must be of that class.
   */
  @NonNull
  public final StockMarketTipView tvNewStockExchange;

  @NonNull
  public final TextView tvNewStockName;

  @NonNull
  public final TextView tvNewStockUserName;

  /**
   * Private; bind is its only caller and passes the views in the same order as the fields.
   */
  private ShareNewStockHitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appSloganImage, @NonNull CircleImageView avatarImage,
      @NonNull ImageView backImage, @NonNull TextView bottomTip1, @NonNull TextView bottomTip2,
      @NonNull ImageView hitTagImage, @NonNull ImageView qrCodeImage,
      @NonNull LinearLayout layoutCode, @NonNull LinearLayout layoutSingleHit,
      @NonNull ConstraintLayout layoutUser, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvNewStockAmount, @NonNull TextView tvNewStockCode,
      @NonNull TextView tvNewStockDate, @NonNull StockMarketTipView tvNewStockExchange,
      @NonNull TextView tvNewStockName, @NonNull TextView tvNewStockUserName) {
    this.rootView = rootView;
    this.appSloganImage = appSloganImage;
    this.avatarImage = avatarImage;
    this.backImage = backImage;
    this.bottomTip1 = bottomTip1;
    this.bottomTip2 = bottomTip2;
    this.hitTagImage = hitTagImage;
    this.qrCodeImage = qrCodeImage;
    this.layoutCode = layoutCode;
    this.layoutSingleHit = layoutSingleHit;
    this.layoutUser = layoutUser;
    this.recyclerView = recyclerView;
    this.tvNewStockAmount = tvNewStockAmount;
    this.tvNewStockCode = tvNewStockCode;
    this.tvNewStockDate = tvNewStockDate;
    this.tvNewStockExchange = tvNewStockExchange;
    this.tvNewStockName = tvNewStockName;
    this.tvNewStockUserName = tvNewStockUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareNewStockHitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are not applied until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareNewStockHitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params here. Attaching happens next by hand, so bind
    // always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_share_new_stock_hit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null one with attachToParent true throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareNewStockHitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_new_stock_app_slogan;
      ImageView appSloganImage = ViewBindings.findChildViewById(rootView, id);
      if (appSloganImage == null) {
        break missingId;
      }

      id = R.id.iv_new_stock_avatar;
      // The declared type decides the cast. If iv_new_stock_avatar is a plain ImageView, this
      // assignment throws ClassCastException instead of taking the missing-view path.
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_new_stock_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_new_stock_bottom_tip1;
      TextView bottomTip1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomTip1 == null) {
        break missingId;
      }

      id = R.id.iv_new_stock_bottom_tip2;
      TextView bottomTip2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomTip2 == null) {
        break missingId;
      }

      id = R.id.iv_new_stock_hit_tag;
      ImageView hitTagImage = ViewBindings.findChildViewById(rootView, id);
      if (hitTagImage == null) {
        break missingId;
      }

      id = R.id.iv_new_stock_qrcode;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.layout_new_stock_code;
      LinearLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layout_new_stock_single;
      LinearLayout layoutSingleHit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleHit == null) {
        break missingId;
      }

      id = R.id.layout_new_stock_user;
      ConstraintLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The lookup is scoped to descendants of rootView, so another layout using the same
      // recyclerView id does not interfere.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_new_stock_amount;
      TextView tvNewStockAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStockAmount == null) {
        break missingId;
      }

      id = R.id.tv_new_stock_code;
      TextView tvNewStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStockCode == null) {
        break missingId;
      }

      id = R.id.tv_new_stock_date;
      TextView tvNewStockDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStockDate == null) {
        break missingId;
      }

      id = R.id.tv_new_stock_exchange;
      StockMarketTipView tvNewStockExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStockExchange == null) {
        break missingId;
      }

      id = R.id.tv_new_stock_name;
      TextView tvNewStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStockName == null) {
        break missingId;
      }

      id = R.id.tv_new_stock_user_name;
      TextView tvNewStockUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStockUserName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Many arguments share a type,
      // such as the eight TextViews, so swapping two would still compile but wire the wrong view
      // to a field.
      return new ShareNewStockHitBinding((LinearLayout) rootView, appSloganImage, avatarImage,
          backImage, bottomTip1, bottomTip2, hitTagImage, qrCodeImage, layoutCode, layoutSingleHit,
          layoutUser, recyclerView, tvNewStockAmount, tvNewStockCode, tvNewStockDate,
          tvNewStockExchange, tvNewStockName, tvNewStockUserName);
    }
    // Example: if every view up to layout_new_stock_user is present but recyclerView is absent, id
    // holds R.id.recyclerView and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
