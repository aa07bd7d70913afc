/*
 * Binds the financing list screen. Its root LinearLayout doubles as the body field and holds a
 * search bar, clear controls, a scrolling title row, a table list, a tip area, and several text
 * and image columns. inflate creates the view tree and passes it to bind. bind casts the root,
 * then looks up nineteen children in a fixed order and wraps the tip_container view in
 * QuotationTipBinding. Only after that does it call the private constructor. A missing child ends
 * the lookup with an exception naming its ID.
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

public final class FinancingListBinding2 implements ViewBinding {
  /**
   * Holds the same object as body; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root itself here, so body and getRoot() return one and
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout body;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final EditText etSearch;

  /**
   * The field is declared as CHScrollView, and lvTable as RadioListview. findChildViewById's
   * result is cast to the declared type on assignment, so a layout that uses another view class
   * for either ID throws ClassCastException in bind.
   */
  @NonNull
  public final CHScrollView itemScrollTitle;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivLastpx;

  @NonNull
  public final ImageView ivMortgageRate;

  @NonNull
  public final ImageView ivName1;

  @NonNull
  public final ImageView ivRiseandfallrate;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final RadioListview lvTable;

  @NonNull
  public final ImageView search;

  @NonNull
  public final LinearLayout searchBar;

  /**
   * Holds the binding returned by QuotationTipBinding.bind for the tip_container view, not the
   * view itself.
   */
  @NonNull
  public final QuotationTipBinding tipContainer;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvLastpx;

  @NonNull
  public final TextView tvMortgageRate;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvRiseandfallrate;

  private FinancingListBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout body,
      @NonNull RelativeLayout contentView, @NonNull EditText etSearch,
      @NonNull CHScrollView itemScrollTitle, @NonNull ImageView ivClear,
      @NonNull ImageView ivLastpx, @NonNull ImageView ivMortgageRate, @NonNull ImageView ivName1,
      @NonNull ImageView ivRiseandfallrate, @NonNull LinearLayout llClear,
      @NonNull RadioListview lvTable, @NonNull ImageView search, @NonNull LinearLayout searchBar,
      @NonNull QuotationTipBinding tipContainer, @NonNull LinearLayout title,
      @NonNull TextView tvDelay, @NonNull TextView tvLastpx, @NonNull TextView tvMortgageRate,
      @NonNull TextView tvName1, @NonNull TextView tvRiseandfallrate) {
    this.rootView = rootView;
    this.body = body;
    this.contentView = contentView;
    this.etSearch = etSearch;
    this.itemScrollTitle = itemScrollTitle;
    this.ivClear = ivClear;
    this.ivLastpx = ivLastpx;
    this.ivMortgageRate = ivMortgageRate;
    this.ivName1 = ivName1;
    this.ivRiseandfallrate = ivRiseandfallrate;
    this.llClear = llClear;
    this.lvTable = lvTable;
    this.search = search;
    this.searchBar = searchBar;
    this.tipContainer = tipContainer;
    this.title = title;
    this.tvDelay = tvDelay;
    this.tvLastpx = tvLastpx;
    this.tvMortgageRate = tvMortgageRate;
    this.tvName1 = tvName1;
    this.tvRiseandfallrate = tvRiseandfallrate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinancingListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflate: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancingListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the addView below handles it and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_financing_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancingListBinding2 bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any child is checked.
      LinearLayout body = (LinearLayout) rootView;

      id = R.id.content_view;
      // Each lookup searches the descendants of rootView; null means no view under it has that ID,
      // and control jumps to the throw.
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.item_scroll_title;
      CHScrollView itemScrollTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemScrollTitle == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_lastPx;
      ImageView ivLastpx = ViewBindings.findChildViewById(rootView, id);
      if (ivLastpx == null) {
        break missingId;
      }

      id = R.id.iv_mortgage_rate;
      ImageView ivMortgageRate = ViewBindings.findChildViewById(rootView, id);
      if (ivMortgageRate == null) {
        break missingId;
      }

      id = R.id.iv_name_1;
      ImageView ivName1 = ViewBindings.findChildViewById(rootView, id);
      if (ivName1 == null) {
        break missingId;
      }

      id = R.id.iv_riseAndFallRate;
      ImageView ivRiseandfallrate = ViewBindings.findChildViewById(rootView, id);
      if (ivRiseandfallrate == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.lv_table;
      RadioListview lvTable = ViewBindings.findChildViewById(rootView, id);
      if (lvTable == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tip_container;
      // Kept as a plain View because it is only passed to QuotationTipBinding.bind; the
      // constructor receives the resulting binding.
      View tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so a failure inside it happens before title and the
      // text views are checked.
      QuotationTipBinding binding_tipContainer = QuotationTipBinding.bind(tipContainer);

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tv_lastPx;
      TextView tvLastpx = ViewBindings.findChildViewById(rootView, id);
      if (tvLastpx == null) {
        break missingId;
      }

      id = R.id.tv_mortgage_rate;
      TextView tvMortgageRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMortgageRate == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_riseAndFallRate;
      TextView tvRiseandfallrate = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseandfallrate == null) {
        break missingId;
      }

      // rootView is cast again here for the rootView field, and body already holds the same
      // reference.
      return new FinancingListBinding2((LinearLayout) rootView, body, contentView, etSearch,
          itemScrollTitle, ivClear, ivLastpx, ivMortgageRate, ivName1, ivRiseandfallrate, llClear,
          lvTable, search, searchBar, binding_tipContainer, title, tvDelay, tvLastpx,
          tvMortgageRate, tvName1, tvRiseandfallrate);
    }
    // id names whichever lookup failed last. For example, if tv_delay is missing, every view
    // before it was found and the message names tv_delay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
