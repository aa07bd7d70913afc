/*
 * Gives typed, non-null references to the views of the layout_stock_code_setting layout, so
 * callers can use them without their own id lookups. Both inflate methods build the view tree and
 * pass its root to bind. bind fetches 21 required child views by id in a fixed order and hands
 * them to the private constructor in one call. Because instances come only from bind, every public
 * field is set once an object exists, and getRoot returns the same LinearLayout that was bound. A
 * layout that lacks any of those ids makes bind throw rather than return a partly filled object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.StockMarketTipView;

/**
 * Most fields form parallel groups of four that differ only by a numeric suffix: guidelines, tip
 * views, content text views and voice-content text views. There are also four container layouts,
 * split by HK/US and by code-name or name-code order, and the single tvHead2. Nothing in this
 * class ties a suffix to a particular container.
 */
public final class StockCodeSettingBinding implements ViewBinding {
  /**
   * Set by casting the view handed to bind, so a root that is not a LinearLayout fails with a
   * ClassCastException, but only after all child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineLeft2;

  @NonNull
  public final Guideline guidelineLeft3;

  @NonNull
  public final Guideline guidelineLeft4;

  @NonNull
  public final ConstraintLayout layoutHkCodeName;

  @NonNull
  public final ConstraintLayout layoutHkNameCode;

  @NonNull
  public final ConstraintLayout layoutUsCodeName;

  @NonNull
  public final ConstraintLayout layoutUsNameCode;

  @NonNull
  public final StockMarketTipView marketTip;

  @NonNull
  public final StockMarketTipView marketTip2;

  @NonNull
  public final StockMarketTipView marketTip3;

  @NonNull
  public final StockMarketTipView marketTip4;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvHead2;

  @NonNull
  public final TextView tvVoiceContent;

  @NonNull
  public final TextView tvVoiceContent2;

  @NonNull
  public final TextView tvVoiceContent3;

  @NonNull
  public final TextView tvVoiceContent4;

  /**
   * Private, so bind is the only way in. The arguments are positional and many share a type, so
   * reordering this list or the call in bind would still compile but wire the wrong view into a
   * field. The parameters guideline to guideline4 land in guidelineLeft to guidelineLeft4.
   */
  private StockCodeSettingBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull ConstraintLayout layoutHkCodeName, @NonNull ConstraintLayout layoutHkNameCode,
      @NonNull ConstraintLayout layoutUsCodeName, @NonNull ConstraintLayout layoutUsNameCode,
      @NonNull StockMarketTipView marketTip, @NonNull StockMarketTipView marketTip2,
      @NonNull StockMarketTipView marketTip3, @NonNull StockMarketTipView marketTip4,
      @NonNull TextView tvContent, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvContent4, @NonNull TextView tvHead2, @NonNull TextView tvVoiceContent,
      @NonNull TextView tvVoiceContent2, @NonNull TextView tvVoiceContent3,
      @NonNull TextView tvVoiceContent4) {
    this.rootView = rootView;
    this.guidelineLeft = guideline;
    this.guidelineLeft2 = guideline2;
    this.guidelineLeft3 = guideline3;
    this.guidelineLeft4 = guideline4;
    this.layoutHkCodeName = layoutHkCodeName;
    this.layoutHkNameCode = layoutHkNameCode;
    this.layoutUsCodeName = layoutUsCodeName;
    this.layoutUsNameCode = layoutUsNameCode;
    this.marketTip = marketTip;
    this.marketTip2 = marketTip2;
    this.marketTip3 = marketTip3;
    this.marketTip4 = marketTip4;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvHead2 = tvHead2;
    this.tvVoiceContent = tvVoiceContent;
    this.tvVoiceContent2 = tvVoiceContent2;
    this.tvVoiceContent3 = tvVoiceContent3;
    this.tvVoiceContent4 = tvVoiceContent4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent gives LayoutInflater no parent to build layout params from, so the
   * root's layout_ attributes in the XML are dropped. The three-argument overload keeps them by
   * supplying a parent.
   */
  @NonNull
  public static StockCodeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockCodeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching stays false
    // because inflate with attach true returns the parent instead of the inflated root, and bind
    // needs the inflated root.
    View root = inflater.inflate(R.layout.layout_stock_code_setting, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException; with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches under rootView for the id. So
   * bind also works on a root inflated elsewhere, as long as it carries the same ids. It either
   * returns a binding with every field filled or throws on the first id not found.
   */
  @NonNull
  public static StockCodeSettingBinding bind(@NonNull View rootView) {
    // The first child view that is missing leaves the block with its id.
    int id;
    // Each break jumps straight past the constructor call to the error path below, with id left at
    // the failing lookup. For example, if guideline_left is found but guideline_left2 is not, the
    // second check breaks with id equal to R.id.guideline_left2, and later ids are never searched.
    missingId: {
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_left2;
      Guideline guidelineLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft2 == null) {
        break missingId;
      }

      id = R.id.guideline_left3;
      Guideline guidelineLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft3 == null) {
        break missingId;
      }

      id = R.id.guideline_left4;
      Guideline guidelineLeft4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft4 == null) {
        break missingId;
      }

      id = R.id.layout_hk_code_name;
      ConstraintLayout layoutHkCodeName = ViewBindings.findChildViewById(rootView, id);
      if (layoutHkCodeName == null) {
        break missingId;
      }

      id = R.id.layout_hk_name_code;
      ConstraintLayout layoutHkNameCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutHkNameCode == null) {
        break missingId;
      }

      id = R.id.layout_us_code_name;
      ConstraintLayout layoutUsCodeName = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsCodeName == null) {
        break missingId;
      }

      id = R.id.layout_us_name_code;
      ConstraintLayout layoutUsNameCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsNameCode == null) {
        break missingId;
      }

      id = R.id.market_tip;
      StockMarketTipView marketTip = ViewBindings.findChildViewById(rootView, id);
      if (marketTip == null) {
        break missingId;
      }

      id = R.id.market_tip2;
      StockMarketTipView marketTip2 = ViewBindings.findChildViewById(rootView, id);
      if (marketTip2 == null) {
        break missingId;
      }

      id = R.id.market_tip3;
      StockMarketTipView marketTip3 = ViewBindings.findChildViewById(rootView, id);
      if (marketTip3 == null) {
        break missingId;
      }

      id = R.id.market_tip4;
      StockMarketTipView marketTip4 = ViewBindings.findChildViewById(rootView, id);
      if (marketTip4 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_head2;
      TextView tvHead2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead2 == null) {
        break missingId;
      }

      id = R.id.tv_voice_content;
      TextView tvVoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceContent == null) {
        break missingId;
      }

      id = R.id.tv_voice_content2;
      TextView tvVoiceContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceContent2 == null) {
        break missingId;
      }

      id = R.id.tv_voice_content3;
      TextView tvVoiceContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceContent3 == null) {
        break missingId;
      }

      id = R.id.tv_voice_content4;
      TextView tvVoiceContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceContent4 == null) {
        break missingId;
      }

      // Reaching here means all 21 lookups returned non-null; this cast is the only check on the
      // root's own type.
      return new StockCodeSettingBinding((LinearLayout) rootView, guidelineLeft, guidelineLeft2,
          guidelineLeft3, guidelineLeft4, layoutHkCodeName, layoutHkNameCode, layoutUsCodeName,
          layoutUsNameCode, marketTip, marketTip2, marketTip3, marketTip4, tvContent, tvContent2,
          tvContent3, tvContent4, tvHead2, tvVoiceContent, tvVoiceContent2, tvVoiceContent3,
          tvVoiceContent4);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into
    // package:type/entry form, for example "com.ixsaren.jcstock:id/tv_head2", so the message
    // names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the rule that a binding never holds null, so callers need no null checks on
    // its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
