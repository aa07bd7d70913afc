/*
 * Binds the market prediction layout to typed fields. inflate builds the tree from
 * R.layout.activity_market_predict and passes its root to bind. bind looks up thirty-five
 * descendants by id in a fixed order and passes them with the root to the private constructor. The
 * first lookup that finds nothing stops bind, and its resource name goes into a
 * NullPointerException, so a returned binding holds no null field. The root fills two fields, root
 * and contentLayout, because bind casts the same view for both.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.github.mikephil.charting.charts.PieChart;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.CustomDigitalClock;
import com.ixsaren.jcstock.view.PagingEnabledLoadThreePagesViewPager;
import com.meg7.widget.CustomShapeImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MarketPredictBinding implements ViewBinding {
  /**
   * The inflated root, cast in bind; it is the same object as contentLayout.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Found under bottom_button_layout; this is the first lookup bind makes, so it is the first to
   * be reported if absent.
   */
  @NonNull
  public final LinearLayout bottomButtonLayout;

  /**
   * fallButton, flatButton and riseButton come from bt_fall, bt_flat and bt_rise and are looked up
   * in that order.
   */
  @NonNull
  public final Button fallButton;

  @NonNull
  public final Button flatButton;

  @NonNull
  public final Button riseButton;

  /**
   * Found under im_expression, which must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView expressionImage;

  @NonNull
  public final TextView indexResult;

  @NonNull
  public final ImageView selectorImage;

  @NonNull
  public final LinearLayout myPredictLayout;

  @NonNull
  public final LinearLayout riseFlatPredictLayout;

  @NonNull
  public final TextView contestRules;

  /**
   * No id lookup backs this field: bind casts rootView for it, so it always equals root. It needs
   * no matching id in the layout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Must be a CustomShapeImageView under my_avatar; a plain ImageView with that id fails the typed
   * lookup.
   */
  @NonNull
  public final CustomShapeImageView myAvatar;

  @NonNull
  public final TextView myPredictResult;

  /**
   * The view under R.id.pager must be this custom ViewPager class, not a stock one.
   */
  @NonNull
  public final PagingEnabledLoadThreePagesViewPager pager;

  /**
   * The view under predict_piechart must be a PieChart; its container is predictPieChartLayout.
   */
  @NonNull
  public final PieChart predictPieChart;

  @NonNull
  public final TextView predictResult;

  /**
   * monthRankingRadio, quarterRankingRadio and weekRankingRadio come from the rb_*_ranking_label
   * ids. bind checks them in month, quarter, week order.
   */
  @NonNull
  public final RadioButton monthRankingRadio;

  @NonNull
  public final RadioButton quarterRankingRadio;

  @NonNull
  public final RadioButton weekRankingRadio;

  @NonNull
  public final TextView resultDescription;

  /**
   * Found under rg_options; bind checks it only after the three radio buttons and result_des.
   */
  @NonNull
  public final RadioGroup optionsGroup;

  @NonNull
  public final RelativeLayout myRankingLayout;

  @NonNull
  public final RelativeLayout predictPieChartLayout;

  /**
   * Must be a PullToRefreshScrollView under the id scrollView.
   */
  @NonNull
  public final PullToRefreshScrollView scrollView;

  @NonNull
  public final TextView coinAmount;

  /**
   * monthRankingText, quarterRankingText and weekRankingText are bound from tv_curranking_month,
   * tv_curranking_quarter and tv_curranking_week respectively.
   */
  @NonNull
  public final TextView monthRankingText;

  @NonNull
  public final TextView quarterRankingText;

  @NonNull
  public final TextView weekRankingText;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView greenFallText;

  @NonNull
  public final TextView greyFlatText;

  @NonNull
  public final TextView participantsNumber;

  /**
   * Bound from tv_prediction_end_time; the view there must be a CustomDigitalClock, not just a
   * TextView.
   */
  @NonNull
  public final CustomDigitalClock predictionEndTime;

  @NonNull
  public final TextView redRiseText;

  @NonNull
  public final TextView timePredict;

  @NonNull
  public final TextView username;

  /**
   * bind must pass arguments in exactly this order. Most parameters share TextView or LinearLayout
   * types, so swapped arguments would still compile and fill the wrong fields.
   */
  private MarketPredictBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout bottomButtonLayout, @NonNull Button fallButton,
      @NonNull Button flatButton, @NonNull Button riseButton, @NonNull ImageView expressionImage,
      @NonNull TextView indexResult, @NonNull ImageView selectorImage,
      @NonNull LinearLayout myPredictLayout, @NonNull LinearLayout riseFlatPredictLayout,
      @NonNull TextView contestRules, @NonNull LinearLayout contentLayout,
      @NonNull CustomShapeImageView myAvatar, @NonNull TextView myPredictResult,
      @NonNull PagingEnabledLoadThreePagesViewPager pager, @NonNull PieChart predictPieChart,
      @NonNull TextView predictResult, @NonNull RadioButton monthRankingRadio,
      @NonNull RadioButton quarterRankingRadio, @NonNull RadioButton weekRankingRadio,
      @NonNull TextView resultDescription, @NonNull RadioGroup optionsGroup,
      @NonNull RelativeLayout myRankingLayout, @NonNull RelativeLayout predictPieChartLayout,
      @NonNull PullToRefreshScrollView scrollView, @NonNull TextView coinAmount,
      @NonNull TextView monthRankingText, @NonNull TextView quarterRankingText,
      @NonNull TextView weekRankingText, @NonNull TextView endTime, @NonNull TextView greenFallText,
      @NonNull TextView greyFlatText, @NonNull TextView participantsNumber,
      @NonNull CustomDigitalClock predictionEndTime, @NonNull TextView redRiseText,
      @NonNull TextView timePredict, @NonNull TextView username) {
    this.root = root;
    this.bottomButtonLayout = bottomButtonLayout;
    this.fallButton = fallButton;
    this.flatButton = flatButton;
    this.riseButton = riseButton;
    this.expressionImage = expressionImage;
    this.indexResult = indexResult;
    this.selectorImage = selectorImage;
    this.myPredictLayout = myPredictLayout;
    this.riseFlatPredictLayout = riseFlatPredictLayout;
    this.contestRules = contestRules;
    this.contentLayout = contentLayout;
    this.myAvatar = myAvatar;
    this.myPredictResult = myPredictResult;
    this.pager = pager;
    this.predictPieChart = predictPieChart;
    this.predictResult = predictResult;
    this.monthRankingRadio = monthRankingRadio;
    this.quarterRankingRadio = quarterRankingRadio;
    this.weekRankingRadio = weekRankingRadio;
    this.resultDescription = resultDescription;
    this.optionsGroup = optionsGroup;
    this.myRankingLayout = myRankingLayout;
    this.predictPieChartLayout = predictPieChartLayout;
    this.scrollView = scrollView;
    this.coinAmount = coinAmount;
    this.monthRankingText = monthRankingText;
    this.quarterRankingText = quarterRankingText;
    this.weekRankingText = weekRankingText;
    this.endTime = endTime;
    this.greenFallText = greenFallText;
    this.greyFlatText = greyFlatText;
    this.participantsNumber = participantsNumber;
    this.predictionEndTime = predictionEndTime;
    this.redRiseText = redRiseText;
    this.timePredict = timePredict;
    this.username = username;
  }

  /**
   * Returns the cast rootView, the same object held in contentLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passes no parent, so the root is not attached and gets no layout params from a container.
   */
  @NonNull
  public static MarketPredictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate even without attaching, so layout params are built for it.
   * addView runs only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static MarketPredictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_market_predict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketPredictBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id set to the id that failed. The lines
    // after the block therefore run only on failure.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the earliest in this
      // sequence is reported.
      id = R.id.bottom_button_layout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.bt_fall;
      Button fallButton = ViewBindings.findChildViewById(rootView, id);
      if (fallButton == null) {
        break missingId;
      }

      id = R.id.bt_flat;
      Button flatButton = ViewBindings.findChildViewById(rootView, id);
      if (flatButton == null) {
        break missingId;
      }

      id = R.id.bt_rise;
      Button riseButton = ViewBindings.findChildViewById(rootView, id);
      if (riseButton == null) {
        break missingId;
      }

      id = R.id.im_expression;
      ImageView expressionImage = ViewBindings.findChildViewById(rootView, id);
      if (expressionImage == null) {
        break missingId;
      }

      id = R.id.index_result_string;
      TextView indexResult = ViewBindings.findChildViewById(rootView, id);
      if (indexResult == null) {
        break missingId;
      }

      id = R.id.iv_selector;
      ImageView selectorImage = ViewBindings.findChildViewById(rootView, id);
      if (selectorImage == null) {
        break missingId;
      }

      id = R.id.ll_my_predict_result;
      LinearLayout myPredictLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPredictLayout == null) {
        break missingId;
      }

      id = R.id.ll_rise_flat_predict;
      LinearLayout riseFlatPredictLayout = ViewBindings.findChildViewById(rootView, id);
      if (riseFlatPredictLayout == null) {
        break missingId;
      }

      id = R.id.market_contest_rules;
      TextView contestRules = ViewBindings.findChildViewById(rootView, id);
      if (contestRules == null) {
        break missingId;
      }

      // No lookup and no id change here, so this step can never break out. A rootView that is not
      // a LinearLayout throws ClassCastException here, but only after the first ten lookups have
      // succeeded.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Reassigning id before each lookup keeps the error message accurate, even though the
      // contentLayout step left market_contest_rules in id.
      id = R.id.my_avatar;
      CustomShapeImageView myAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myAvatar == null) {
        break missingId;
      }

      id = R.id.my_predict_result;
      TextView myPredictResult = ViewBindings.findChildViewById(rootView, id);
      if (myPredictResult == null) {
        break missingId;
      }

      // The typed lookup means a view under R.id.pager of another class throws ClassCastException
      // rather than breaking out.
      id = R.id.pager;
      PagingEnabledLoadThreePagesViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.predict_piechart;
      PieChart predictPieChart = ViewBindings.findChildViewById(rootView, id);
      if (predictPieChart == null) {
        break missingId;
      }

      id = R.id.predict_result;
      TextView predictResult = ViewBindings.findChildViewById(rootView, id);
      if (predictResult == null) {
        break missingId;
      }

      id = R.id.rb_month_ranking_label;
      RadioButton monthRankingRadio = ViewBindings.findChildViewById(rootView, id);
      if (monthRankingRadio == null) {
        break missingId;
      }

      id = R.id.rb_quarter_ranking_label;
      RadioButton quarterRankingRadio = ViewBindings.findChildViewById(rootView, id);
      if (quarterRankingRadio == null) {
        break missingId;
      }

      id = R.id.rb_week_ranking_label;
      RadioButton weekRankingRadio = ViewBindings.findChildViewById(rootView, id);
      if (weekRankingRadio == null) {
        break missingId;
      }

      id = R.id.result_des;
      TextView resultDescription = ViewBindings.findChildViewById(rootView, id);
      if (resultDescription == null) {
        break missingId;
      }

      id = R.id.rg_options;
      RadioGroup optionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionsGroup == null) {
        break missingId;
      }

      id = R.id.rl_my_Ranking;
      RelativeLayout myRankingLayout = ViewBindings.findChildViewById(rootView, id);
      if (myRankingLayout == null) {
        break missingId;
      }

      id = R.id.rl_predict_piechart;
      RelativeLayout predictPieChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (predictPieChartLayout == null) {
        break missingId;
      }

      // Found under the id scrollView, in camel case unlike the snake_case ids around it.
      id = R.id.scrollView;
      PullToRefreshScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_coin_amount;
      TextView coinAmount = ViewBindings.findChildViewById(rootView, id);
      if (coinAmount == null) {
        break missingId;
      }

      id = R.id.tv_curranking_month;
      TextView monthRankingText = ViewBindings.findChildViewById(rootView, id);
      if (monthRankingText == null) {
        break missingId;
      }

      id = R.id.tv_curranking_quarter;
      TextView quarterRankingText = ViewBindings.findChildViewById(rootView, id);
      if (quarterRankingText == null) {
        break missingId;
      }

      id = R.id.tv_curranking_week;
      TextView weekRankingText = ViewBindings.findChildViewById(rootView, id);
      if (weekRankingText == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.tv_green_fall;
      TextView greenFallText = ViewBindings.findChildViewById(rootView, id);
      if (greenFallText == null) {
        break missingId;
      }

      id = R.id.tv_grey_flat;
      TextView greyFlatText = ViewBindings.findChildViewById(rootView, id);
      if (greyFlatText == null) {
        break missingId;
      }

      id = R.id.tv_participants_number;
      TextView participantsNumber = ViewBindings.findChildViewById(rootView, id);
      if (participantsNumber == null) {
        break missingId;
      }

      // The view under tv_prediction_end_time must be a CustomDigitalClock, despite the tv_ prefix
      // shared with the text views.
      id = R.id.tv_prediction_end_time;
      CustomDigitalClock predictionEndTime = ViewBindings.findChildViewById(rootView, id);
      if (predictionEndTime == null) {
        break missingId;
      }

      id = R.id.tv_red_rise;
      TextView redRiseText = ViewBindings.findChildViewById(rootView, id);
      if (redRiseText == null) {
        break missingId;
      }

      id = R.id.tv_time_predict;
      TextView timePredict = ViewBindings.findChildViewById(rootView, id);
      if (timePredict == null) {
        break missingId;
      }

      // The last of the thirty-five lookups; reaching the return below means every one found a
      // view.
      id = R.id.tv_username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // rootView is cast again here for root, so root and contentLayout refer to the same view.
      return new MarketPredictBinding((LinearLayout) rootView, bottomButtonLayout, fallButton,
          flatButton, riseButton, expressionImage, indexResult, selectorImage, myPredictLayout,
          riseFlatPredictLayout, contestRules, contentLayout, myAvatar, myPredictResult, pager,
          predictPieChart, predictResult, monthRankingRadio, quarterRankingRadio, weekRankingRadio,
          resultDescription, optionsGroup, myRankingLayout, predictPieChartLayout, scrollView,
          coinAmount, monthRankingText, quarterRankingText, weekRankingText, endTime, greenFallText,
          greyFlatText, participantsNumber, predictionEndTime, redRiseText, timePredict, username);
    }
    // For example, if tv_red_rise is absent, id holds R.id.tv_red_rise. The message then ends with
    // that id's full package:id/tv_red_rise name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
