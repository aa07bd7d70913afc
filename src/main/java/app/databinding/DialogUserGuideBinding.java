/*
 * Holds typed references to the parts of the dialog_user_guide layout under a RelativeLayout root.
 * These include three home guide step layouts, guide step layouts for news, optional and stock
 * trade, percentage-range texts, fall, flat and rise TextViews, and several containers and images.
 * inflate creates the tree and calls bind. bind looks up twenty required children in a fixed order
 * and stops at the first absent one. Only a complete set reaches the private constructor, and
 * callers then work through the final public fields and getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DialogUserGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lessThanThirtyPercentText;

  @NonNull
  public final TextView moreThanSeventyPercentText;

  /**
   * Named as buttons but typed as TextView, so any TextView subclass under bt_fall, bt_flat or
   * bt_rise fits.
   */
  @NonNull
  public final TextView fallButton;

  @NonNull
  public final TextView flatButton;

  @NonNull
  public final TextView riseButton;

  @NonNull
  public final TextView fiftyToSeventyText;

  /**
   * One RelativeLayout per id, home_guide_step0_ll through home_guide_step2_ll; each must exist on
   * its own.
   */
  @NonNull
  public final RelativeLayout homeGuideStep0Layout;

  @NonNull
  public final RelativeLayout homeGuideStep1Layout;

  @NonNull
  public final RelativeLayout homeGuideStep2Layout;

  /**
   * Held as ImageView although named a container. bind requires the view under img_container to be
   * an ImageView.
   */
  @NonNull
  public final ImageView imageContainer;

  @NonNull
  public final ImageView researchArrowImage;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout makentIndexContainer;

  @NonNull
  public final LinearLayout participationSurveyNumberLayout;

  @NonNull
  public final LinearLayout newsGuideStep0Layout;

  @NonNull
  public final LinearLayout optionalGuideStep0Layout;

  /**
   * Separate from the LinearLayout under ll_participation_survey_number held above; both must be
   * present.
   */
  @NonNull
  public final TextView participationSurveyNumberText;

  /**
   * A RelativeLayout, unlike the LinearLayout step and container fields around it, so its lookup
   * casts to that type.
   */
  @NonNull
  public final RelativeLayout positionResearchLayout;

  @NonNull
  public final LinearLayout stockTradeGuideStep0Layout;

  @NonNull
  public final TextView thirtyToFiftyText;

  /**
   * Parameters follow the same order as the lookups in bind, which passes them positionally.
   * Swapping two same-typed parameters, such as the three home guide layouts, would still compile
   * but would mix up the fields.
   */
  private DialogUserGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lessThanThirtyPercentText,
      @NonNull TextView moreThanSeventyPercentText,
      @NonNull TextView fallButton,
      @NonNull TextView flatButton,
      @NonNull TextView riseButton,
      @NonNull TextView fiftyToSeventyText,
      @NonNull RelativeLayout homeGuideStep0Layout,
      @NonNull RelativeLayout homeGuideStep1Layout,
      @NonNull RelativeLayout homeGuideStep2Layout,
      @NonNull ImageView imageContainer,
      @NonNull ImageView researchArrowImage,
      @NonNull LinearLayout buttonLayout,
      @NonNull LinearLayout makentIndexContainer,
      @NonNull LinearLayout participationSurveyNumberLayout,
      @NonNull LinearLayout newsGuideStep0Layout,
      @NonNull LinearLayout optionalGuideStep0Layout,
      @NonNull TextView participationSurveyNumberText,
      @NonNull RelativeLayout positionResearchLayout,
      @NonNull LinearLayout stockTradeGuideStep0Layout,
      @NonNull TextView thirtyToFiftyText) {
    this.rootView = rootView;
    this.lessThanThirtyPercentText = lessThanThirtyPercentText;
    this.moreThanSeventyPercentText = moreThanSeventyPercentText;
    this.fallButton = fallButton;
    this.flatButton = flatButton;
    this.riseButton = riseButton;
    this.fiftyToSeventyText = fiftyToSeventyText;
    this.homeGuideStep0Layout = homeGuideStep0Layout;
    this.homeGuideStep1Layout = homeGuideStep1Layout;
    this.homeGuideStep2Layout = homeGuideStep2Layout;
    this.imageContainer = imageContainer;
    this.researchArrowImage = researchArrowImage;
    this.buttonLayout = buttonLayout;
    this.makentIndexContainer = makentIndexContainer;
    this.participationSurveyNumberLayout = participationSurveyNumberLayout;
    this.newsGuideStep0Layout = newsGuideStep0Layout;
    this.optionalGuideStep0Layout = optionalGuideStep0Layout;
    this.participationSurveyNumberText = participationSurveyNumberText;
    this.positionResearchLayout = positionResearchLayout;
    this.stockTradeGuideStep0Layout = stockTradeGuideStep0Layout;
    this.thirtyToFiftyText = thirtyToFiftyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static DialogUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent.
    // The attach decision is left to the check below.
    View root = inflater.inflate(R.layout.dialog_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout only in the final constructor call. A missing child is
   * therefore reported before a wrong root type could raise ClassCastException.
   */
  @NonNull
  public static DialogUserGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this block with id still set to the failed lookup, skipping the return and
    // reaching the throw.
    missingId: {
      // The resource ids keep their own capitalisation, such as Less_than_thirty_percent, while
      // callers use the field names.
      id = R.id.Less_than_thirty_percent;
      TextView lessThanThirtyPercentText = ViewBindings.findChildViewById(rootView, id);
      if (lessThanThirtyPercentText == null) {
        break missingId;
      }

      id = R.id.More_than_seventy_percent;
      TextView moreThanSeventyPercentText = ViewBindings.findChildViewById(rootView, id);
      if (moreThanSeventyPercentText == null) {
        break missingId;
      }

      id = R.id.bt_fall;
      TextView fallButton = ViewBindings.findChildViewById(rootView, id);
      if (fallButton == null) {
        break missingId;
      }

      id = R.id.bt_flat;
      TextView flatButton = ViewBindings.findChildViewById(rootView, id);
      if (flatButton == null) {
        break missingId;
      }

      id = R.id.bt_rise;
      TextView riseButton = ViewBindings.findChildViewById(rootView, id);
      if (riseButton == null) {
        break missingId;
      }

      id = R.id.fifty_percent_to_seventy_percent;
      TextView fiftyToSeventyText = ViewBindings.findChildViewById(rootView, id);
      if (fiftyToSeventyText == null) {
        break missingId;
      }

      id = R.id.home_guide_step0_ll;
      // Cast to RelativeLayout on assignment. A view of another type under home_guide_step0_ll
      // throws ClassCastException here instead of reaching the missing-id message.
      RelativeLayout homeGuideStep0Layout = ViewBindings.findChildViewById(rootView, id);
      if (homeGuideStep0Layout == null) {
        break missingId;
      }

      id = R.id.home_guide_step1_ll;
      RelativeLayout homeGuideStep1Layout = ViewBindings.findChildViewById(rootView, id);
      if (homeGuideStep1Layout == null) {
        break missingId;
      }

      id = R.id.home_guide_step2_ll;
      RelativeLayout homeGuideStep2Layout = ViewBindings.findChildViewById(rootView, id);
      if (homeGuideStep2Layout == null) {
        break missingId;
      }

      id = R.id.img_container;
      ImageView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.iv_research_arrow;
      ImageView researchArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (researchArrowImage == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.ll_makent_index_container;
      LinearLayout makentIndexContainer = ViewBindings.findChildViewById(rootView, id);
      if (makentIndexContainer == null) {
        break missingId;
      }

      id = R.id.ll_participation_survey_number;
      // The LinearLayout under ll_participation_survey_number is looked up before the TextView
      // under participation_survey_number. If both are absent, the layout's id is the one
      // reported.
      LinearLayout participationSurveyNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (participationSurveyNumberLayout == null) {
        break missingId;
      }

      id = R.id.news_guide_step0_ll;
      LinearLayout newsGuideStep0Layout = ViewBindings.findChildViewById(rootView, id);
      if (newsGuideStep0Layout == null) {
        break missingId;
      }

      id = R.id.optional_guide_step0_ll;
      LinearLayout optionalGuideStep0Layout = ViewBindings.findChildViewById(rootView, id);
      if (optionalGuideStep0Layout == null) {
        break missingId;
      }

      id = R.id.participation_survey_number;
      TextView participationSurveyNumberText = ViewBindings.findChildViewById(rootView, id);
      if (participationSurveyNumberText == null) {
        break missingId;
      }

      id = R.id.rl_position_research;
      RelativeLayout positionResearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionResearchLayout == null) {
        break missingId;
      }

      id = R.id.stock_trade_guide_step0_ll;
      LinearLayout stockTradeGuideStep0Layout = ViewBindings.findChildViewById(rootView, id);
      if (stockTradeGuideStep0Layout == null) {
        break missingId;
      }

      id = R.id.thirty_percent_to_fifty_percent;
      TextView thirtyToFiftyText = ViewBindings.findChildViewById(rootView, id);
      if (thirtyToFiftyText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The argument order must match the
      // constructor exactly, since several types repeat.
      return new DialogUserGuideBinding((RelativeLayout) rootView, lessThanThirtyPercentText,
          moreThanSeventyPercentText, fallButton, flatButton, riseButton, fiftyToSeventyText,
          homeGuideStep0Layout, homeGuideStep1Layout, homeGuideStep2Layout, imageContainer,
          researchArrowImage, buttonLayout, makentIndexContainer, participationSurveyNumberLayout,
          newsGuideStep0Layout, optionalGuideStep0Layout, participationSurveyNumberText,
          positionResearchLayout, stockTradeGuideStep0Layout, thirtyToFiftyText);
    }
    // For example, if bt_fall is found but bt_flat is absent, the message names bt_flat, and
    // bt_rise and every later id go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
