/*
 * Turns the invest-more-money layout, rooted in a LinearLayout, into a holder of two ImageViews
 * and nine TextViews found by id. inflate builds the view tree and hands it to bind. bind checks
 * each id in turn and returns a holder only when every view was found; otherwise it throws, naming
 * the first missing one. The private constructor means holders come only from bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInvestMoreMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only tag positions 1 and 3 have an ImageView here, while tvTag1 to tvTag5 cover five text
   * tags.
   */
  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final ImageView ivTag3;

  @NonNull
  public final TextView tvAlreadyFinancing;

  @NonNull
  public final TextView tvChooseTheWayOfStronger;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTag4;

  @NonNull
  public final TextView tvTag5;

  @NonNull
  public final TextView tvToInMoney;

  @NonNull
  public final TextView tvUpdateLevel;

  /**
   * Every argument is a view that bind has already found, passed in the same order as the fields
   * are declared.
   */
  private ActivityInvestMoreMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTag1, @NonNull ImageView ivTag3, @NonNull TextView tvAlreadyFinancing,
      @NonNull TextView tvChooseTheWayOfStronger, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTag3, @NonNull TextView tvTag4,
      @NonNull TextView tvTag5, @NonNull TextView tvToInMoney, @NonNull TextView tvUpdateLevel) {
    this.rootView = rootView;
    this.ivTag1 = ivTag1;
    this.ivTag3 = ivTag3;
    this.tvAlreadyFinancing = tvAlreadyFinancing;
    this.tvChooseTheWayOfStronger = tvChooseTheWayOfStronger;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTag4 = tvTag4;
    this.tvTag5 = tvTag5;
    this.tvToInMoney = tvToInMoney;
    this.tvUpdateLevel = tvUpdateLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestMoreMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached, and no container supplies its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestMoreMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attaching happens below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_invest_more_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestMoreMoneyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view just searched for. For
    // example, if tv_tag_4 is absent, iv_tag_1 through tv_tag_3 succeed, id ends as R.id.tv_tag_4,
    // and the message names that resource.
    missingId: {
      id = R.id.iv_tag_1;
      ImageView ivTag1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.iv_tag_3;
      ImageView ivTag3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTag3 == null) {
        break missingId;
      }

      id = R.id.tv_already_financing;
      TextView tvAlreadyFinancing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyFinancing == null) {
        break missingId;
      }

      id = R.id.tv_choose_the_way_of_stronger;
      TextView tvChooseTheWayOfStronger = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTheWayOfStronger == null) {
        break missingId;
      }

      id = R.id.tv_tag_1;
      TextView tvTag1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_2;
      TextView tvTag2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag_3;
      TextView tvTag3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_tag_4;
      TextView tvTag4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag4 == null) {
        break missingId;
      }

      id = R.id.tv_tag_5;
      TextView tvTag5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag5 == null) {
        break missingId;
      }

      id = R.id.tv_to_in_money;
      TextView tvToInMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToInMoney == null) {
        break missingId;
      }

      id = R.id.tv_update_level;
      TextView tvUpdateLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLevel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException instead of the missing-view message.
      return new ActivityInvestMoreMoneyBinding((LinearLayout) rootView, ivTag1, ivTag3,
          tvAlreadyFinancing, tvChooseTheWayOfStronger, tvTag1, tvTag2, tvTag3, tvTag4, tvTag5,
          tvToInMoney, tvUpdateLevel);
    }
    // The failed lookup's id is turned into its full resource name so the exception identifies the
    // missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
