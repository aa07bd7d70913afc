/*
 * Binds the activity_gold_convert_order layout to twenty-five typed view fields plus its
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind resolves every
 * child by id in a fixed sequence, stops at the first one absent and throws a NullPointerException
 * naming it. When all are found, bind hands them to the private constructor in one call. Every
 * field is final and set once, so a binding always refers to the tree it was built from, and
 * inflating again yields a separate binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class GoldConvertOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to LinearLayout only after all child lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Field names do not always follow the view ids: this button comes from
   * btn_confirm_gold_convert, and chooseFrame from fl_choose. The id assigned just before each
   * lookup in bind is the authoritative mapping.
   */
  @NonNull
  public final Button confirmGoldConvert;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final FrameLayout chooseFrame;

  @NonNull
  public final ImageView agreeProtocolIcon;

  @NonNull
  public final ImageView earnGoldIcon;

  /**
   * Renaming this field changes nothing in the layout, but R.id.iv_mounth in bind must keep the id
   * exactly as the layout spells it.
   */
  @NonNull
  public final ImageView mounthIcon;

  @NonNull
  public final ImageView obtainBrokerIcon;

  @NonNull
  public final ImageView seasonIcon;

  @NonNull
  public final ImageView yearIcon;

  @NonNull
  public final LinearLayout chooseLayout;

  /**
   * Exposed as found; this binding sets no adapter or listener on it, so callers must do so
   * themselves.
   */
  @NonNull
  public final ListView level2QaList;

  @NonNull
  public final RelativeLayout mounthLayout;

  @NonNull
  public final RelativeLayout seasonLayout;

  @NonNull
  public final RelativeLayout yearLayout;

  /**
   * The eleven TextView fields from here down are filled from the constructor's last eleven
   * parameters, in the same order.
   */
  @NonNull
  public final TextView accountGoldInsufficientText;

  @NonNull
  public final TextView agreeProtocolText;

  @NonNull
  public final TextView globalText;

  @NonNull
  public final TextView goldMounthText;

  @NonNull
  public final TextView goldSeasonText;

  @NonNull
  public final TextView goldYearText;

  @NonNull
  public final TextView mainlandText;

  @NonNull
  public final TextView markettipsText;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView servicePeriodEndText;

  @NonNull
  public final TextView tipsText;

  /**
   * Runs of same-typed parameters, such as eleven TextViews in a row, let two swapped arguments
   * compile unnoticed, so the call in bind must keep exactly this order.
   */
  private GoldConvertOrderBinding(@NonNull LinearLayout root,
      @NonNull Button confirmGoldConvert, @NonNull FrameLayout contentView,
      @NonNull FrameLayout chooseFrame, @NonNull ImageView agreeProtocolIcon,
      @NonNull ImageView earnGoldIcon, @NonNull ImageView mounthIcon,
      @NonNull ImageView obtainBrokerIcon, @NonNull ImageView seasonIcon,
      @NonNull ImageView yearIcon, @NonNull LinearLayout chooseLayout,
      @NonNull ListView level2QaList, @NonNull RelativeLayout mounthLayout,
      @NonNull RelativeLayout seasonLayout, @NonNull RelativeLayout yearLayout,
      @NonNull TextView accountGoldInsufficientText, @NonNull TextView agreeProtocolText,
      @NonNull TextView globalText, @NonNull TextView goldMounthText,
      @NonNull TextView goldSeasonText, @NonNull TextView goldYearText,
      @NonNull TextView mainlandText, @NonNull TextView markettipsText,
      @NonNull TextView productNameText, @NonNull TextView servicePeriodEndText,
      @NonNull TextView tipsText) {
    this.root = root;
    this.confirmGoldConvert = confirmGoldConvert;
    this.contentView = contentView;
    this.chooseFrame = chooseFrame;
    this.agreeProtocolIcon = agreeProtocolIcon;
    this.earnGoldIcon = earnGoldIcon;
    this.mounthIcon = mounthIcon;
    this.obtainBrokerIcon = obtainBrokerIcon;
    this.seasonIcon = seasonIcon;
    this.yearIcon = yearIcon;
    this.chooseLayout = chooseLayout;
    this.level2QaList = level2QaList;
    this.mounthLayout = mounthLayout;
    this.seasonLayout = seasonLayout;
    this.yearLayout = yearLayout;
    this.accountGoldInsufficientText = accountGoldInsufficientText;
    this.agreeProtocolText = agreeProtocolText;
    this.globalText = globalText;
    this.goldMounthText = goldMounthText;
    this.goldSeasonText = goldSeasonText;
    this.goldYearText = goldYearText;
    this.mainlandText = mainlandText;
    this.markettipsText = markettipsText;
    this.productNameText = productNameText;
    this.servicePeriodEndText = servicePeriodEndText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GoldConvertOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldConvertOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params, and addView below does
    // the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_gold_convert_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldConvertOrderBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the lookup and its id is reported.
    int id;
    missingId: {
      // Checks run in this fixed order, so a layout lacking both fl_choose and tv_tips reports
      // only fl_choose, the earlier one.
      id = R.id.btn_confirm_gold_convert;
      Button confirmGoldConvert = ViewBindings.findChildViewById(rootView, id);
      if (confirmGoldConvert == null) {
        break missingId;
      }

      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.fl_choose;
      FrameLayout chooseFrame = ViewBindings.findChildViewById(rootView, id);
      if (chooseFrame == null) {
        break missingId;
      }

      id = R.id.iv_agree_protocol;
      ImageView agreeProtocolIcon = ViewBindings.findChildViewById(rootView, id);
      if (agreeProtocolIcon == null) {
        break missingId;
      }

      id = R.id.iv_earngold;
      ImageView earnGoldIcon = ViewBindings.findChildViewById(rootView, id);
      if (earnGoldIcon == null) {
        break missingId;
      }

      id = R.id.iv_mounth;
      ImageView mounthIcon = ViewBindings.findChildViewById(rootView, id);
      if (mounthIcon == null) {
        break missingId;
      }

      id = R.id.iv_obtain_broker;
      ImageView obtainBrokerIcon = ViewBindings.findChildViewById(rootView, id);
      if (obtainBrokerIcon == null) {
        break missingId;
      }

      id = R.id.iv_season;
      ImageView seasonIcon = ViewBindings.findChildViewById(rootView, id);
      if (seasonIcon == null) {
        break missingId;
      }

      id = R.id.iv_year;
      ImageView yearIcon = ViewBindings.findChildViewById(rootView, id);
      if (yearIcon == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      // A view under ll_choose that is not a LinearLayout throws ClassCastException at this
      // assignment, because the generic result is cast to the declared type; the null check below
      // catches only absence.
      LinearLayout chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.lv_level2_qa;
      // Found among rootView's descendants like the other views, so lv_level2_qa may sit at any
      // depth of the tree.
      ListView level2QaList = ViewBindings.findChildViewById(rootView, id);
      if (level2QaList == null) {
        break missingId;
      }

      id = R.id.rl_mounth;
      RelativeLayout mounthLayout = ViewBindings.findChildViewById(rootView, id);
      if (mounthLayout == null) {
        break missingId;
      }

      id = R.id.rl_season;
      RelativeLayout seasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (seasonLayout == null) {
        break missingId;
      }

      id = R.id.rl_year;
      RelativeLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.tv_account_gold_insufficient;
      TextView accountGoldInsufficientText = ViewBindings.findChildViewById(rootView, id);
      if (accountGoldInsufficientText == null) {
        break missingId;
      }

      id = R.id.tv_agree_protocol;
      TextView agreeProtocolText = ViewBindings.findChildViewById(rootView, id);
      if (agreeProtocolText == null) {
        break missingId;
      }

      id = R.id.tv_global;
      TextView globalText = ViewBindings.findChildViewById(rootView, id);
      if (globalText == null) {
        break missingId;
      }

      id = R.id.tv_gold_mounth;
      TextView goldMounthText = ViewBindings.findChildViewById(rootView, id);
      if (goldMounthText == null) {
        break missingId;
      }

      id = R.id.tv_gold_season;
      TextView goldSeasonText = ViewBindings.findChildViewById(rootView, id);
      if (goldSeasonText == null) {
        break missingId;
      }

      id = R.id.tv_gold_year;
      TextView goldYearText = ViewBindings.findChildViewById(rootView, id);
      if (goldYearText == null) {
        break missingId;
      }

      id = R.id.tv_mainland;
      TextView mainlandText = ViewBindings.findChildViewById(rootView, id);
      if (mainlandText == null) {
        break missingId;
      }

      id = R.id.tv_markettips;
      TextView markettipsText = ViewBindings.findChildViewById(rootView, id);
      if (markettipsText == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.tv_service_period_end;
      TextView servicePeriodEndText = ViewBindings.findChildViewById(rootView, id);
      if (servicePeriodEndText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed; the cast of rootView to LinearLayout
      // can still throw ClassCastException here if the layout's top view has another type.
      return new GoldConvertOrderBinding((LinearLayout) rootView, confirmGoldConvert, contentView,
          chooseFrame, agreeProtocolIcon, earnGoldIcon, mounthIcon, obtainBrokerIcon, seasonIcon,
          yearIcon, chooseLayout, level2QaList, mounthLayout, seasonLayout, yearLayout,
          accountGoldInsufficientText, agreeProtocolText, globalText, goldMounthText,
          goldSeasonText, goldYearText, mainlandText, markettipsText, productNameText,
          servicePeriodEndText, tipsText);
    }
    // getResourceName gives the id in package:type/name form; for example, a tree without tv_tips
    // produces a message ending in id/tv_tips, after the twenty-four earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
