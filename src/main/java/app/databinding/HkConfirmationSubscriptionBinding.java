/*
 * Binds the views of a scrollable confirmation screen: eleven CommonLineLayout rows, a nested
 * title binding, six text views and a top view. The static inflate methods build the hierarchy
 * from the layout resource and hand its root to bind; bind can also be called on a root a caller
 * already has. bind searches beneath the root for each child in a fixed order, throws a
 * NullPointerException naming the first ID with no match, and otherwise builds the instance. After
 * that the fields never change, so the binding stays tied to the one hierarchy it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.base.view.CommonLineLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class HkConfirmationSubscriptionBinding implements ViewBinding {
  /**
   * Set from the view given to bind through a cast, so that view must be a ScrollView or bind
   * throws a ClassCastException before any field is set.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * layout_1 through layout_6 and layout_add_1 through layout_add_4 are looked up in that order,
   * so when several are absent the error names the lowest-numbered one of the first group that is
   * missing.
   */
  @NonNull
  public final CommonLineLayout lineLayout1;

  @NonNull
  public final CommonLineLayout lineLayout2;

  @NonNull
  public final CommonLineLayout lineLayout3;

  @NonNull
  public final CommonLineLayout lineLayout4;

  @NonNull
  public final CommonLineLayout lineLayout5;

  @NonNull
  public final CommonLineLayout lineLayout6;

  @NonNull
  public final CommonLineLayout lineLayoutAdd1;

  @NonNull
  public final CommonLineLayout lineLayoutAdd2;

  @NonNull
  public final CommonLineLayout lineLayoutAdd3;

  @NonNull
  public final CommonLineLayout lineLayoutAdd4;

  @NonNull
  public final CommonLineLayout lineLayoutDeductible;

  /**
   * Not a View but a second binding, built by passing the child found under R.id.layout_title to
   * StockViewTitleBinding2.bind; its own fields give access to the title's children.
   */
  @NonNull
  public final StockViewTitleBinding2 layoutTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvPrompt1;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockMarker;

  @NonNull
  public final TextView tvStockName;

  /**
   * Typed as plain View, so only base View operations are available through this field without a
   * cast.
   */
  @NonNull
  public final View viewTop;

  private HkConfirmationSubscriptionBinding(@NonNull ScrollView rootView,
      @NonNull CommonLineLayout lineLayout1, @NonNull CommonLineLayout lineLayout2,
      @NonNull CommonLineLayout lineLayout3, @NonNull CommonLineLayout lineLayout4,
      @NonNull CommonLineLayout lineLayout5, @NonNull CommonLineLayout lineLayout6,
      @NonNull CommonLineLayout lineLayoutAdd1, @NonNull CommonLineLayout lineLayoutAdd2,
      @NonNull CommonLineLayout lineLayoutAdd3, @NonNull CommonLineLayout lineLayoutAdd4,
      @NonNull CommonLineLayout lineLayoutDeductible, @NonNull StockViewTitleBinding2 layoutTitle,
      @NonNull TextView tvConfirm, @NonNull TextView tvPrompt, @NonNull TextView tvPrompt1,
      @NonNull TextView tvStockCode, @NonNull TextView tvStockMarker,
      @NonNull TextView tvStockName, @NonNull View viewTop) {
    this.rootView = rootView;
    this.lineLayout1 = lineLayout1;
    this.lineLayout2 = lineLayout2;
    this.lineLayout3 = lineLayout3;
    this.lineLayout4 = lineLayout4;
    this.lineLayout5 = lineLayout5;
    this.lineLayout6 = lineLayout6;
    this.lineLayoutAdd1 = lineLayoutAdd1;
    this.lineLayoutAdd2 = lineLayoutAdd2;
    this.lineLayoutAdd3 = lineLayoutAdd3;
    this.lineLayoutAdd4 = lineLayoutAdd4;
    this.lineLayoutDeductible = lineLayoutDeductible;
    this.layoutTitle = layoutTitle;
    this.tvConfirm = tvConfirm;
    this.tvPrompt = tvPrompt;
    this.tvPrompt1 = tvPrompt1;
    this.tvStockCode = tvStockCode;
    this.tvStockMarker = tvStockMarker;
    this.tvStockName = tvStockName;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HkConfirmationSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no LayoutParams from a container and stays
    // detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkConfirmationSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so LayoutInflater returns the inflated root itself rather than the parent,
    // which is what bind must receive; a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_hk_confirmation_subscription, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, since addView is invoked on
      // it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkConfirmationSubscriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Any break leaves this labeled block with id holding the ID of the lookup that failed. If
    // tv_prompt and view_top were both absent, the block would exit at tv_prompt, and view_top
    // would never be checked, because tv_prompt comes first.
    missingId: {
      id = R.id.layout_1;
      CommonLineLayout lineLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      CommonLineLayout lineLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      CommonLineLayout lineLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout3 == null) {
        break missingId;
      }

      id = R.id.layout_4;
      CommonLineLayout lineLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout4 == null) {
        break missingId;
      }

      id = R.id.layout_5;
      CommonLineLayout lineLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout5 == null) {
        break missingId;
      }

      id = R.id.layout_6;
      CommonLineLayout lineLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout6 == null) {
        break missingId;
      }

      id = R.id.layout_add_1;
      CommonLineLayout lineLayoutAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutAdd1 == null) {
        break missingId;
      }

      id = R.id.layout_add_2;
      CommonLineLayout lineLayoutAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutAdd2 == null) {
        break missingId;
      }

      id = R.id.layout_add_3;
      CommonLineLayout lineLayoutAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutAdd3 == null) {
        break missingId;
      }

      id = R.id.layout_add_4;
      CommonLineLayout lineLayoutAdd4 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutAdd4 == null) {
        break missingId;
      }

      id = R.id.layout_deductible;
      CommonLineLayout lineLayoutDeductible = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutDeductible == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Found as a plain View because it is the root of an included layout; its own children are
      // resolved by the nested binding on the next step.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs before tv_confirm is looked up, and id is not updated for it, so the nested binding
      // handles any failure inside the title on its own terms.
      StockViewTitleBinding2 binding_layoutTitle = StockViewTitleBinding2.bind(layoutTitle);

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_prompt1;
      TextView tvPrompt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt1 == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_marker;
      TextView tvStockMarker = ViewBindings.findChildViewById(rootView, id);
      if (tvStockMarker == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the nested binding is passed in place of
      // the raw title view.
      return new HkConfirmationSubscriptionBinding((ScrollView) rootView, lineLayout1, lineLayout2,
          lineLayout3, lineLayout4, lineLayout5, lineLayout6, lineLayoutAdd1, lineLayoutAdd2,
          lineLayoutAdd3, lineLayoutAdd4, lineLayoutDeductible, binding_layoutTitle, tvConfirm,
          tvPrompt, tvPrompt1, tvStockCode, tvStockMarker, tvStockName, viewTop);
    }
    // Converts the failing integer ID to its "package:id/name" form so the message names the view,
    // for example one ending in id/tv_prompt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
