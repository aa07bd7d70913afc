/*
 * Exposes the views of layout_news_fragment_ai as typed fields: three nested layouts, a logo
 * ImageView, two AppCompatTextViews, six TextViews and a divider View. inflate builds the layout
 * from XML and passes it to bind, which resolves each child by id in a fixed order. The first
 * child it cannot find aborts the build with a NullPointerException naming that id. The
 * LinearLayout root is reachable both through getRoot and through the public llRoot field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsFragmentAiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutStock;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Holds the same object as the private rootView, exposed as a public field rather than a
   * separate child view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatTextView tv2Stock;

  @NonNull
  public final AppCompatTextView tvFirstStock;

  @NonNull
  public final TextView tvHotTop;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivideLine;

  /**
   * Arguments are positional and many share a type, so swapping two TextViews in the call at the
   * end of bind would still compile but bind the wrong views.
   */
  private NewsFragmentAiBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout layoutStock, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout llRoot, @NonNull AppCompatTextView tv2Stock,
      @NonNull AppCompatTextView tvFirstStock, @NonNull TextView tvHotTop,
      @NonNull TextView tvInterval, @NonNull TextView tvNewsTime, @NonNull TextView tvSourceName,
      @NonNull TextView tvSummary, @NonNull TextView tvTitle, @NonNull View vDivideLine) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivLogo = ivLogo;
    this.layoutStock = layoutStock;
    this.layoutTop = layoutTop;
    this.llRoot = llRoot;
    this.tv2Stock = tv2Stock;
    this.tvFirstStock = tvFirstStock;
    this.tvHotTop = tvHotTop;
    this.tvInterval = tvInterval;
    this.tvNewsTime = tvNewsTime;
    this.tvSourceName = tvSourceName;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.vDivideLine = vDivideLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so the root's own layout_* attributes are
    // left unresolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the new root, not the parent. Attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.layout_news_fragment_ai, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentAiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Each id is recorded before its lookup, so a break leaves the failing id for the message
    // after the block.
    missingId: {
      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_stock;
      LinearLayout layoutStock = ViewBindings.findChildViewById(rootView, id);
      if (layoutStock == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is never found by its own id.
      // llRoot is therefore the root itself by cast and needs no null check.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_2_stock;
      // findChildViewById is generic, so the declared AppCompatTextView type drives the cast. A
      // view of another type at this id would fail with ClassCastException, not the missing-id
      // report.
      AppCompatTextView tv2Stock = ViewBindings.findChildViewById(rootView, id);
      if (tv2Stock == null) {
        break missingId;
      }

      id = R.id.tv_first_stock;
      AppCompatTextView tvFirstStock = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstStock == null) {
        break missingId;
      }

      id = R.id.tv_hot_top;
      TextView tvHotTop = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTop == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tv_news_time;
      TextView tvNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      TextView tvSourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceName == null) {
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
      View vDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (vDivideLine == null) {
        break missingId;
      }

      // Reached only when all thirteen looked-up children were found. The root cast repeats the
      // one made for llRoot.
      return new NewsFragmentAiBinding((LinearLayout) rootView, contentView, ivLogo, layoutStock,
          layoutTop, llRoot, tv2Stock, tvFirstStock, tvHotTop, tvInterval, tvNewsTime, tvSourceName,
          tvSummary, tvTitle, vDivideLine);
    }
    // The numeric id is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
