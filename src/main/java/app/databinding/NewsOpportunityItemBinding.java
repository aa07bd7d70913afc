/*
 * Binds the views of the listview_news_opportunity_thumbnail_new layout to typed final fields.
 * Both inflate overloads build the tree and pass it to bind, which can also be used on an already
 * inflated tree. bind looks up ten child views by id, uses the LinearLayout root itself as the
 * container field, and passes everything to the private constructor. As a result, getRoot and
 * container return the same object, and each binding stays tied to the one tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

/**
 * A view Bindings class for the layout file {@code listview_news_opportunity_thumbnail_new.xml}.
 */
public final class NewsOpportunityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final LinearLayout hotBg;

  /**
   * Not a child lookup: bind assigns the root itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout container;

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
   * Private so instances come only from bind, which has already checked every looked-up argument.
   */
  private NewsOpportunityItemBinding(@NonNull LinearLayout rootView, @NonNull View divideLine,
      @NonNull LinearLayout hotBg, @NonNull LinearLayout container, @NonNull TextView stockName1,
      @NonNull TextView stockName2, @NonNull TextView stockQuotation1,
      @NonNull TextView stockQuotation2, @NonNull TextView tvHot, @NonNull TextView tvStruct,
      @NonNull TextView tvSummary, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.hotBg = hotBg;
    this.container = container;
    this.stockName1 = stockName1;
    this.stockName2 = stockName2;
    this.stockQuotation1 = stockQuotation1;
    this.stockQuotation2 = stockQuotation2;
    this.tvHot = tvHot;
    this.tvStruct = tvStruct;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsOpportunityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsOpportunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent can still supply layout params, then attaches below in one
    // explicit step.
    View root = inflater.inflate(R.layout.listview_news_opportunity_thumbnail_new, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsOpportunityItemBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing id is reported in the exception.
    int id;
    // A failed lookup breaks out of this block and skips the return, leaving id at the failing id;
    // for example, a missing tv_summary makes the message name R.id.tv_summary.
    missingId: {
      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.hot_bg;
      LinearLayout hotBg = ViewBindings.findChildViewById(rootView, id);
      if (hotBg == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step can never fail the missing-id check
      // and does not change id. If the root is not a LinearLayout, the cast throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout container = (LinearLayout) rootView;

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

      // Reached only after all ten lookups succeed; container and the first argument are the same
      // root object.
      return new NewsOpportunityItemBinding((LinearLayout) rootView, divideLine, hotBg, container,
          stockName1, stockName2, stockQuotation1, stockQuotation2, tvHot, tvStruct, tvSummary,
          tvTitle);
    }
    // Converts the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
