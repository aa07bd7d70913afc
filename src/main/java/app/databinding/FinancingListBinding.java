/*
 * Binds a LinearLayout-rooted screen layout to typed view references: a search bar with a clear
 * control, a row of text and icon pairs, a tip area wrapped in a nested QuotationTipBinding, and a
 * list view. Callers either inflate the layout through inflate, whose overloads both end in bind,
 * or call bind on a view they already hold. bind looks up each required child by ID in a fixed
 * order and constructs the binding only once every lookup succeeds, so every public field is
 * non-null afterwards. The first missing view aborts binding with a NullPointerException that
 * names its ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.quotation.CHScrollView;
import com.ixsaren.jcstock.quotation.RadioListview;

public final class FinancingListBinding implements ViewBinding {
  /**
   * The root view that getRoot returns; it is the same object as rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * rootLayout is the root view itself under a second name, not a separate child, so changes made
   * through either field affect one view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final CHScrollView itemScrollTitle;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView lastPxIcon;

  @NonNull
  public final ImageView mortgageRateIcon;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final ImageView riseAndFallRateIcon;

  @NonNull
  public final LinearLayout clearLayout;

  @NonNull
  public final RadioListview tableListView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchBar;

  /**
   * Holds a nested binding for the tip_container subtree rather than the raw View, so that
   * subtree's children are reached through that binding's own fields.
   */
  @NonNull
  public final QuotationTipBinding tipContainer;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView delayText;

  @NonNull
  public final TextView lastPxText;

  @NonNull
  public final TextView mortgageRateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView riseAndFallRateText;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; argument order must match the call at the end of bind.
   */
  private FinancingListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout contentView, @NonNull EditText searchEdit,
      @NonNull CHScrollView itemScrollTitle, @NonNull ImageView clearIcon,
      @NonNull ImageView lastPxIcon, @NonNull ImageView mortgageRateIcon,
      @NonNull ImageView nameIcon, @NonNull ImageView riseAndFallRateIcon,
      @NonNull LinearLayout clearLayout, @NonNull RadioListview tableListView,
      @NonNull ImageView searchIcon, @NonNull LinearLayout searchBar,
      @NonNull QuotationTipBinding tipContainer, @NonNull LinearLayout titleLayout,
      @NonNull TextView delayText, @NonNull TextView lastPxText,
      @NonNull TextView mortgageRateText, @NonNull TextView nameText,
      @NonNull TextView riseAndFallRateText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.contentView = contentView;
    this.searchEdit = searchEdit;
    this.itemScrollTitle = itemScrollTitle;
    this.clearIcon = clearIcon;
    this.lastPxIcon = lastPxIcon;
    this.mortgageRateIcon = mortgageRateIcon;
    this.nameIcon = nameIcon;
    this.riseAndFallRateIcon = riseAndFallRateIcon;
    this.clearLayout = clearLayout;
    this.tableListView = tableListView;
    this.searchIcon = searchIcon;
    this.searchBar = searchBar;
    this.tipContainer = tipContainer;
    this.titleLayout = titleLayout;
    this.delayText = delayText;
    this.lastPxText = lastPxText;
    this.mortgageRateText = mortgageRateText;
    this.nameText = nameText;
    this.riseAndFallRateText = riseAndFallRateText;
  }

  /**
   * Returns the view passed to bind, which for both inflate paths is the freshly inflated layout
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived LayoutParams and stays detached;
   * the caller must place getRoot() itself.
   */
  @NonNull
  public static FinancingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's XML layout attributes become LayoutParams for that parent type,
    // but keeps attachToRoot false so that addView below is the only place attachment happens;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_financing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths funnel through bind, so the missing-view check applies equally to fresh
    // and existing views.
    return bind(root);
  }

  @NonNull
  public static FinancingListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Each id assignment precedes its lookup so that a break leaves id naming exactly the view
      // that failed; if content_view is present but et_search is absent, id is R.id.et_search when
      // control reaches the throw.
      id = R.id.content_view;
      // findChildViewById searches the views under rootView and its result type is inferred from
      // the local's declared type, so a view with the right ID but a different class fails here
      // with ClassCastException instead of the missing-view message.
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, R.id.content_view);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, R.id.et_search);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.item_scroll_title;
      CHScrollView itemScrollTitle = ViewBindings.findChildViewById(rootView, R.id.item_scroll_title);
      if (itemScrollTitle == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, R.id.iv_clear);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.iv_lastPx;
      ImageView lastPxIcon = ViewBindings.findChildViewById(rootView, R.id.iv_lastPx);
      if (lastPxIcon == null) {
        break missingId;
      }

      id = R.id.iv_mortgage_rate;
      ImageView mortgageRateIcon = ViewBindings.findChildViewById(rootView, R.id.iv_mortgage_rate);
      if (mortgageRateIcon == null) {
        break missingId;
      }

      id = R.id.iv_name_1;
      ImageView nameIcon = ViewBindings.findChildViewById(rootView, R.id.iv_name_1);
      if (nameIcon == null) {
        break missingId;
      }

      id = R.id.iv_riseAndFallRate;
      ImageView riseAndFallRateIcon = ViewBindings.findChildViewById(rootView, R.id.iv_riseAndFallRate);
      if (riseAndFallRateIcon == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout clearLayout = ViewBindings.findChildViewById(rootView, R.id.ll_clear);
      if (clearLayout == null) {
        break missingId;
      }

      id = R.id.lv_table;
      RadioListview tableListView = ViewBindings.findChildViewById(rootView, R.id.lv_table);
      if (tableListView == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, R.id.search);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, R.id.search_bar);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tip_container;
      // Kept as a plain View because only its presence is checked here; its inner children are
      // resolved by QuotationTipBinding.bind on the next step.
      View tipContainer = ViewBindings.findChildViewById(rootView, R.id.tip_container);
      if (tipContainer == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method before the title and text
      // lookups below run.
      QuotationTipBinding binding_tipContainer = QuotationTipBinding.bind(tipContainer);

      id = R.id.title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, R.id.title);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView delayText = ViewBindings.findChildViewById(rootView, R.id.tv_delay);
      if (delayText == null) {
        break missingId;
      }

      id = R.id.tv_lastPx;
      TextView lastPxText = ViewBindings.findChildViewById(rootView, R.id.tv_lastPx);
      if (lastPxText == null) {
        break missingId;
      }

      id = R.id.tv_mortgage_rate;
      TextView mortgageRateText = ViewBindings.findChildViewById(rootView, R.id.tv_mortgage_rate);
      if (mortgageRateText == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView nameText = ViewBindings.findChildViewById(rootView, R.id.tv_name_1);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_riseAndFallRate;
      TextView riseAndFallRateText = ViewBindings.findChildViewById(rootView, R.id.tv_riseAndFallRate);
      if (riseAndFallRateText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as rootLayout.
      return new FinancingListBinding((LinearLayout) rootView, rootLayout, contentView, searchEdit,
          itemScrollTitle, clearIcon, lastPxIcon, mortgageRateIcon, nameIcon, riseAndFallRateIcon,
          clearLayout, tableListView, searchIcon, searchBar, binding_tipContainer, titleLayout,
          delayText, lastPxText, mortgageRateText, nameText, riseAndFallRateText);
    }
    // Turns the numeric ID left by the break into its full resource name, in package:type/entry
    // form, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; a layout lacking any required
    // ID fails at binding time instead of later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
