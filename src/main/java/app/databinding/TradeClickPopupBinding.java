/*
 * Gives typed references to the views of the layout_trade_click_popupwindow layout. inflate builds
 * the tree and passes its root to bind. bind fetches 36 required child views by id in a fixed
 * order, takes the root itself as container, and passes everything to the private constructor. An
 * instance exists only when every lookup succeeded, so each public field is non-null, and getRoot
 * and container return the same LinearLayout. If any id is missing, bind throws a
 * NullPointerException naming that id instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

/**
 * The views fall into five action groups: cancel, change, orderdetail, stockdetail and trade, each
 * with an ImageView, a ConstraintLayout and a TextView. There is also an ivShare image with no
 * matching layout or text, plus tvName and tvCode. Finally, a three-by-three grid of key and value
 * text views is named tvLine{row}Key{col} and tvLine{row}Value{col}.
 */
public final class TradeClickPopupBinding implements ViewBinding {
  /**
   * Set from the cast in bind and returned by getRoot; it is the same object as container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivOrderdetail;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStockdetail;

  @NonNull
  public final ImageView ivTrade;

  /**
   * Each layoutX field is found by its own id, independently of the ivX and tvX fields with the
   * same suffix. bind checks only that each id exists somewhere under the root, not how the views
   * are nested.
   */
  @NonNull
  public final ConstraintLayout layoutCancel;

  @NonNull
  public final ConstraintLayout layoutChange;

  @NonNull
  public final ConstraintLayout layoutOrderdetail;

  @NonNull
  public final ConstraintLayout layoutStockdetail;

  @NonNull
  public final ConstraintLayout layoutTrade;

  /**
   * Not a child lookup: bind assigns the root view itself here, so it always equals rootView and
   * getRoot(), and no missing-view error can name it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCode;

  /**
   * The grid fields are independent TextViews. This class assigns them but never relates a key to
   * its value, so any pairing by row and column index is left to the code that sets their text.
   */
  @NonNull
  public final TextView tvLine1Key1;

  @NonNull
  public final TextView tvLine1Key2;

  @NonNull
  public final TextView tvLine1Key3;

  @NonNull
  public final TextView tvLine1Value1;

  @NonNull
  public final TextView tvLine1Value2;

  @NonNull
  public final TextView tvLine1Value3;

  @NonNull
  public final TextView tvLine2Key1;

  @NonNull
  public final TextView tvLine2Key2;

  @NonNull
  public final TextView tvLine2Key3;

  @NonNull
  public final TextView tvLine2Value1;

  @NonNull
  public final TextView tvLine2Value2;

  @NonNull
  public final TextView tvLine2Value3;

  @NonNull
  public final TextView tvLine3Key1;

  @NonNull
  public final TextView tvLine3Key2;

  @NonNull
  public final TextView tvLine3Key3;

  @NonNull
  public final TextView tvLine3Value1;

  @NonNull
  public final TextView tvLine3Value2;

  @NonNull
  public final TextView tvLine3Value3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderdetail;

  @NonNull
  public final TextView tvStockdetail;

  @NonNull
  public final TextView tvTrade;

  /**
   * Private, so only bind creates instances. All arguments are positional and most are TextViews,
   * so a reordered argument at the call in bind still compiles but binds a view to the wrong
   * field. container is passed separately even though bind supplies the same object as rootView.
   */
  private TradeClickPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivChange, @NonNull ImageView ivOrderdetail, @NonNull ImageView ivShare,
      @NonNull ImageView ivStockdetail, @NonNull ImageView ivTrade,
      @NonNull ConstraintLayout layoutCancel, @NonNull ConstraintLayout layoutChange,
      @NonNull ConstraintLayout layoutOrderdetail, @NonNull ConstraintLayout layoutStockdetail,
      @NonNull ConstraintLayout layoutTrade, @NonNull LinearLayout container,
      @NonNull TextView tvCancel, @NonNull TextView tvChange, @NonNull TextView tvCode,
      @NonNull TextView tvLine1Key1, @NonNull TextView tvLine1Key2, @NonNull TextView tvLine1Key3,
      @NonNull TextView tvLine1Value1, @NonNull TextView tvLine1Value2,
      @NonNull TextView tvLine1Value3, @NonNull TextView tvLine2Key1, @NonNull TextView tvLine2Key2,
      @NonNull TextView tvLine2Key3, @NonNull TextView tvLine2Value1,
      @NonNull TextView tvLine2Value2, @NonNull TextView tvLine2Value3,
      @NonNull TextView tvLine3Key1, @NonNull TextView tvLine3Key2, @NonNull TextView tvLine3Key3,
      @NonNull TextView tvLine3Value1, @NonNull TextView tvLine3Value2,
      @NonNull TextView tvLine3Value3, @NonNull TextView tvName, @NonNull TextView tvOrderdetail,
      @NonNull TextView tvStockdetail, @NonNull TextView tvTrade) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivChange = ivChange;
    this.ivOrderdetail = ivOrderdetail;
    this.ivShare = ivShare;
    this.ivStockdetail = ivStockdetail;
    this.ivTrade = ivTrade;
    this.layoutCancel = layoutCancel;
    this.layoutChange = layoutChange;
    this.layoutOrderdetail = layoutOrderdetail;
    this.layoutStockdetail = layoutStockdetail;
    this.layoutTrade = layoutTrade;
    this.container = container;
    this.tvCancel = tvCancel;
    this.tvChange = tvChange;
    this.tvCode = tvCode;
    this.tvLine1Key1 = tvLine1Key1;
    this.tvLine1Key2 = tvLine1Key2;
    this.tvLine1Key3 = tvLine1Key3;
    this.tvLine1Value1 = tvLine1Value1;
    this.tvLine1Value2 = tvLine1Value2;
    this.tvLine1Value3 = tvLine1Value3;
    this.tvLine2Key1 = tvLine2Key1;
    this.tvLine2Key2 = tvLine2Key2;
    this.tvLine2Key3 = tvLine2Key3;
    this.tvLine2Value1 = tvLine2Value1;
    this.tvLine2Value2 = tvLine2Value2;
    this.tvLine2Value3 = tvLine2Value3;
    this.tvLine3Key1 = tvLine3Key1;
    this.tvLine3Key2 = tvLine3Key2;
    this.tvLine3Key3 = tvLine3Key3;
    this.tvLine3Value1 = tvLine3Value1;
    this.tvLine3Value2 = tvLine3Value2;
    this.tvLine3Value3 = tvLine3Value3;
    this.tvName = tvName;
    this.tvOrderdetail = tvOrderdetail;
    this.tvStockdetail = tvStockdetail;
    this.tvTrade = tvTrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes in the XML are dropped during inflation,
   * since LayoutInflater has no parent to build layout params from.
   */
  @NonNull
  public static TradeClickPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeClickPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false because LayoutInflater.inflate with attach true returns the parent
    // rather than the inflated view, and bind must receive the inflated root. The parent still
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.layout_trade_click_popupwindow, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any view that carries these ids under it, such as a root inflated by other code.
   * It returns a complete binding or throws on the first id not found, with lookups running in the
   * order below.
   */
  @NonNull
  public static TradeClickPopupBinding bind(@NonNull View rootView) {
    // The first child view that is missing leaves the block with its id.
    int id;
    // Each break skips the constructor call and lands at the error path, with id still set to the
    // lookup that failed. For example, if every image and layout is found but tv_cancel is not, id
    // equals R.id.tv_cancel when the block is left, and tv_change and later ids are never
    // searched.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_orderdetail;
      ImageView ivOrderdetail = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderdetail == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_stockdetail;
      ImageView ivStockdetail = ViewBindings.findChildViewById(rootView, id);
      if (ivStockdetail == null) {
        break missingId;
      }

      id = R.id.iv_trade;
      ImageView ivTrade = ViewBindings.findChildViewById(rootView, id);
      if (ivTrade == null) {
        break missingId;
      }

      id = R.id.layout_cancel;
      ConstraintLayout layoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.layout_change;
      ConstraintLayout layoutChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutChange == null) {
        break missingId;
      }

      id = R.id.layout_orderdetail;
      ConstraintLayout layoutOrderdetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderdetail == null) {
        break missingId;
      }

      id = R.id.layout_stockdetail;
      ConstraintLayout layoutStockdetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockdetail == null) {
        break missingId;
      }

      id = R.id.layout_trade;
      ConstraintLayout layoutTrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrade == null) {
        break missingId;
      }

      // The root is cast here, between the layout and text lookups. A root that is not a
      // LinearLayout therefore throws a ClassCastException at this point, before any text view is
      // checked and before a missing text view could be reported.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_line1_key1;
      TextView tvLine1Key1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1Key1 == null) {
        break missingId;
      }

      id = R.id.tv_line1_key2;
      TextView tvLine1Key2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1Key2 == null) {
        break missingId;
      }

      id = R.id.tv_line1_key3;
      TextView tvLine1Key3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1Key3 == null) {
        break missingId;
      }

      id = R.id.tv_line1_value1;
      TextView tvLine1Value1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1Value1 == null) {
        break missingId;
      }

      id = R.id.tv_line1_value2;
      TextView tvLine1Value2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1Value2 == null) {
        break missingId;
      }

      id = R.id.tv_line1_value3;
      TextView tvLine1Value3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1Value3 == null) {
        break missingId;
      }

      id = R.id.tv_line2_key1;
      TextView tvLine2Key1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2Key1 == null) {
        break missingId;
      }

      id = R.id.tv_line2_key2;
      TextView tvLine2Key2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2Key2 == null) {
        break missingId;
      }

      id = R.id.tv_line2_key3;
      TextView tvLine2Key3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2Key3 == null) {
        break missingId;
      }

      id = R.id.tv_line2_value1;
      TextView tvLine2Value1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2Value1 == null) {
        break missingId;
      }

      id = R.id.tv_line2_value2;
      TextView tvLine2Value2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2Value2 == null) {
        break missingId;
      }

      id = R.id.tv_line2_value3;
      TextView tvLine2Value3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2Value3 == null) {
        break missingId;
      }

      id = R.id.tv_line3_key1;
      TextView tvLine3Key1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3Key1 == null) {
        break missingId;
      }

      id = R.id.tv_line3_key2;
      TextView tvLine3Key2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3Key2 == null) {
        break missingId;
      }

      id = R.id.tv_line3_key3;
      TextView tvLine3Key3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3Key3 == null) {
        break missingId;
      }

      id = R.id.tv_line3_value1;
      TextView tvLine3Value1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3Value1 == null) {
        break missingId;
      }

      id = R.id.tv_line3_value2;
      TextView tvLine3Value2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3Value2 == null) {
        break missingId;
      }

      id = R.id.tv_line3_value3;
      TextView tvLine3Value3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3Value3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_orderdetail;
      TextView tvOrderdetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderdetail == null) {
        break missingId;
      }

      id = R.id.tv_stockdetail;
      TextView tvStockdetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStockdetail == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      // Only reached when all 36 lookups returned non-null. rootView is cast a second time here,
      // which cannot fail because the same object was already cast for container.
      return new TradeClickPopupBinding((LinearLayout) rootView, ivCancel, ivChange, ivOrderdetail,
          ivShare, ivStockdetail, ivTrade, layoutCancel, layoutChange, layoutOrderdetail,
          layoutStockdetail, layoutTrade, container, tvCancel, tvChange, tvCode, tvLine1Key1,
          tvLine1Key2, tvLine1Key3, tvLine1Value1, tvLine1Value2, tvLine1Value3, tvLine2Key1,
          tvLine2Key2, tvLine2Key3, tvLine2Value1, tvLine2Value2, tvLine2Value3, tvLine3Key1,
          tvLine3Key2, tvLine3Key3, tvLine3Value1, tvLine3Value2, tvLine3Value3, tvName,
          tvOrderdetail, tvStockdetail, tvTrade);
    }
    // id still holds the last id tried, which is the one not found. getResourceName gives
    // package:type/entry form, for example "com.ixsaren.jcstock:id/tv_line2_value3", so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops construction entirely, so no binding with a null field can exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
