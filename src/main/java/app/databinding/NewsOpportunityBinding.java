/*
 * Binds a news opportunity item inflated from layout_news_fragment_news_opportunity, whose root
 * must be a LinearLayout. bind checks eleven child ids in a fixed order, from card_view to
 * v_divide_line, and fails on the first one absent. The root needs no lookup. It is exposed both
 * through getRoot and through the public rootLayout field, and the two refer to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class NewsOpportunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as plain View, so any card-specific API needs a cast by the caller.
   */
  @NonNull
  public final View cardView;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * This is the root view itself, the same object getRoot returns, not a separate child found by
   * id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The stock fields come in two numbered pairs of name and quotation, looked up from ids ending
   * in _1 and _2.
   */
  @NonNull
  public final TextView stockName1;

  @NonNull
  public final TextView stockName2;

  @NonNull
  public final TextView stockQuotation1;

  @NonNull
  public final TextView stockQuotation2;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvStruct;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  /**
   * Filled from the id v_divide_line and declared last, matching its position in the constructor
   * and in bind.
   */
  @NonNull
  public final View divideLine;

  private NewsOpportunityBinding(@NonNull LinearLayout root, @NonNull View cardView,
      @NonNull ConstraintLayout contentView, @NonNull LinearLayout rootLayout,
      @NonNull TextView stockName1, @NonNull TextView stockName2, @NonNull TextView stockQuotation1,
      @NonNull TextView stockQuotation2, @NonNull TextView tvHot, @NonNull TextView tvStruct,
      @NonNull TextView tvSummary, @NonNull TextView tvTitle, @NonNull View divideLine) {
    this.root = root;
    this.cardView = cardView;
    this.contentView = contentView;
    this.rootLayout = rootLayout;
    this.stockName1 = stockName1;
    this.stockName2 = stockName2;
    this.stockQuotation1 = stockQuotation1;
    this.stockQuotation2 = stockQuotation2;
    this.tvHot = tvHot;
    this.tvStruct = tvStruct;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.divideLine = divideLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewsOpportunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater derive layout params from parent
    // without attaching; addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_news_fragment_news_opportunity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsOpportunityBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // If card_view and content_view are found but stock_name_1 is not, id still holds
    // R.id.stock_name_1 when the break reaches the throw, and the message names it.
    missingId: {
      id = R.id.card_view;
      // The first two lookups run before the root is cast, so a layout missing card_view or
      // content_view reports that id rather than failing on the cast.
      View cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // No id check is needed because nothing is looked up. A root that is not a LinearLayout
      // throws ClassCastException here, after the first two lookups succeeded.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.stock_name_1;
      TextView stockName1 = ViewBindings.findChildViewById(rootView, id);
      if (stockName1 == null) {
        break missingId;
      }

      id = R.id.stock_name_2;
      TextView stockName2 = ViewBindings.findChildViewById(rootView, id);
      if (stockName2 == null) {
        break missingId;
      }

      id = R.id.stock_quotation_1;
      TextView stockQuotation1 = ViewBindings.findChildViewById(rootView, id);
      if (stockQuotation1 == null) {
        break missingId;
      }

      id = R.id.stock_quotation_2;
      TextView stockQuotation2 = ViewBindings.findChildViewById(rootView, id);
      if (stockQuotation2 == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_struct;
      TextView tvStruct = ViewBindings.findChildViewById(rootView, id);
      if (tvStruct == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      // The root is cast again for the root parameter, so root and rootLayout receive one and the
      // same object.
      return new NewsOpportunityBinding((LinearLayout) rootView, cardView, contentView, rootLayout,
          stockName1, stockName2, stockQuotation1, stockQuotation2, tvHot, tvStruct, tvSummary,
          tvTitle, divideLine);
    }
    // Only the first missing id is reported; views found before it are discarded with the failed
    // attempt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
