/*
 * Binds the listitem_hot_sector layout. An inflate overload inflates it, optionally adds it to a
 * parent and hands the root to bind, which looks up twelve required children by id and builds the
 * holder only if all are found. A missing child ends in a NullPointerException naming that id, so
 * a held instance has every reference set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

/**
 * All fields are final and set once in the private constructor, and only bind creates instances.
 */
public final class ListitemHotSectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView labelHotDegree;

  @NonNull
  public final TextView labelRelevantStocks;

  /**
   * Typed RelativeLayout, unlike the other ll fields; bind casts the ll_hot_degree view to this
   * class, so that layout element must stay a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llHotDegree;

  @NonNull
  public final LinearLayout llListItem;

  @NonNull
  public final LinearLayout llSectorName;

  @NonNull
  public final TextView riseType;

  @NonNull
  public final TextView tvHotDegree;

  @NonNull
  public final TextView tvRelevantStocks1;

  @NonNull
  public final TextView tvRelevantStocks2;

  @NonNull
  public final TextView tvRiseRate;

  @NonNull
  public final TextView tvSectorName;

  @NonNull
  public final TextView tvSubscribe;

  private ListitemHotSectorBinding(@NonNull LinearLayout root, @NonNull TextView labelHotDegree,
      @NonNull TextView labelRelevantStocks, @NonNull RelativeLayout llHotDegree,
      @NonNull LinearLayout llListItem, @NonNull LinearLayout llSectorName,
      @NonNull TextView riseType, @NonNull TextView tvHotDegree, @NonNull TextView tvRelevantStocks1,
      @NonNull TextView tvRelevantStocks2, @NonNull TextView tvRiseRate,
      @NonNull TextView tvSectorName, @NonNull TextView tvSubscribe) {
    this.root = root;
    this.labelHotDegree = labelHotDegree;
    this.labelRelevantStocks = labelRelevantStocks;
    this.llHotDegree = llHotDegree;
    this.llListItem = llListItem;
    this.llSectorName = llSectorName;
    this.riseType = riseType;
    this.tvHotDegree = tvHotDegree;
    this.tvRelevantStocks1 = tvRelevantStocks1;
    this.tvRelevantStocks2 = tvRelevantStocks2;
    this.tvRiseRate = tvRiseRate;
    this.tvSectorName = tvSectorName;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListitemHotSectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params for the root, and attachToParent only decides whether
   * the root is then added to it. Passing true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ListitemHotSectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.listitem_hot_sector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order over rootView's children and stop at the first null; the root is
   * cast to LinearLayout only after all twelve succeed.
   */
  @NonNull
  public static ListitemHotSectorBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the code after the labeled block can name whichever
    // view was missing.
    int id;
    missingId: {
      id = R.id.label_hot_degree;
      TextView labelHotDegree = ViewBindings.findChildViewById(rootView, id);
      if (labelHotDegree == null) {
        break missingId;
      }

      id = R.id.label_relevant_stocks;
      TextView labelRelevantStocks = ViewBindings.findChildViewById(rootView, id);
      if (labelRelevantStocks == null) {
        break missingId;
      }

      id = R.id.ll_hot_degree;
      RelativeLayout llHotDegree = ViewBindings.findChildViewById(rootView, id);
      if (llHotDegree == null) {
        break missingId;
      }

      id = R.id.ll_list_item;
      LinearLayout llListItem = ViewBindings.findChildViewById(rootView, id);
      if (llListItem == null) {
        break missingId;
      }

      id = R.id.ll_sector_name;
      LinearLayout llSectorName = ViewBindings.findChildViewById(rootView, id);
      if (llSectorName == null) {
        break missingId;
      }

      id = R.id.rise_type;
      TextView riseType = ViewBindings.findChildViewById(rootView, id);
      if (riseType == null) {
        break missingId;
      }

      id = R.id.tv_hot_degree;
      TextView tvHotDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvHotDegree == null) {
        break missingId;
      }

      id = R.id.tv_relevant_stocks1;
      TextView tvRelevantStocks1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRelevantStocks1 == null) {
        break missingId;
      }

      id = R.id.tv_relevant_stocks2;
      TextView tvRelevantStocks2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRelevantStocks2 == null) {
        break missingId;
      }

      id = R.id.tv_rise_rate;
      TextView tvRiseRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseRate == null) {
        break missingId;
      }

      id = R.id.tv_sector_name;
      TextView tvSectorName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectorName == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // Reached only when every lookup is non-null; the constructor arguments are positional, so
      // their order must match its parameter list.
      return new ListitemHotSectorBinding((LinearLayout) rootView, labelHotDegree,
          labelRelevantStocks, llHotDegree, llListItem, llSectorName, riseType, tvHotDegree,
          tvRelevantStocks1, tvRelevantStocks2, tvRiseRate, tvSectorName, tvSubscribe);
    }
    // Converts the numeric id to its package:type/entry resource name for the message; for
    // example, if tv_rise_rate is missing, all earlier lookups passed and the message names
    // tv_rise_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
