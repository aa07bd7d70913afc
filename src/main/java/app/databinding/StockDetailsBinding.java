/*
 * Binds the views of one stock detail layout so that callers reach its thirty-four children
 * through typed fields rather than repeated lookups. These children are three constraint sections,
 * several divider and spacer views, two images, an ADR area with its tag row, an events section, a
 * ConstraintLayout Group, two nested bindings and many text views. inflate builds the hierarchy
 * from the layout resource and delegates to bind, which can also be called on a root that already
 * exists. bind checks each ID in a fixed order, stops at the first that has no matching child and
 * throws with its resource name; only when every ID resolves does it call the private constructor.
 * The fields are final, so the binding always points at the hierarchy it was first built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class StockDetailsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after a cast, so the layout's root must be a ConstraintLayout or
   * bind throws a ClassCastException at the final step.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutRelated;

  @NonNull
  public final ConstraintLayout constraintLayoutStatus;

  @NonNull
  public final ConstraintLayout constraintLayoutTop;

  /**
   * Plain View fields such as the dividers and the view_top entries expose only base View methods;
   * a caller needing a subclass must cast.
   */
  @NonNull
  public final View divideEvents;

  @NonNull
  public final View divideEvents2;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView ivEvents;

  @NonNull
  public final ConstraintLayout layoutAdr;

  @NonNull
  public final LinearLayout layoutAdrTag;

  @NonNull
  public final ConstraintLayout layoutEvents;

  /**
   * A ConstraintLayout Group has no visual content of its own; setting its visibility applies to
   * the views it references, so one call can show or hide them together.
   */
  @NonNull
  public final Group layoutHkGroup;

  /**
   * Not a View but a StockLabelAdapterBinding, built from the child found under R.id.layout_label,
   * giving typed access to the children of that included layout.
   */
  @NonNull
  public final StockLabelAdapterBinding layoutLabel;

  /**
   * Built the same way from the child under R.id.layout_stock_detail, through
   * StockDetailsOtherBinding.bind.
   */
  @NonNull
  public final StockDetailsOtherBinding layoutStockDetail;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentStatus;

  @NonNull
  public final TextView tvEvents;

  @NonNull
  public final TextView tvHkName;

  @NonNull
  public final TextView tvHkPrice;

  @NonNull
  public final TextView tvPercentAdr;

  @NonNull
  public final TextView tvPercentKeyAdr;

  @NonNull
  public final TextView tvPriceAdr;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStockPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAdr;

  @NonNull
  public final TextView tvTitleStatus;

  @NonNull
  public final TextView tvVoiceContent;

  @NonNull
  public final View viewDetailDivide;

  @NonNull
  public final View viewSecondAdr;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTopAdr;

  @NonNull
  public final View viewTopStatus;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found; the
   * constructor only assigns and does no checks of its own.
   */
  private StockDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutRelated,
      @NonNull ConstraintLayout constraintLayoutStatus,
      @NonNull ConstraintLayout constraintLayoutTop, @NonNull View divideEvents,
      @NonNull View divideEvents2, @NonNull ImageView imgIcon, @NonNull ImageView ivEvents,
      @NonNull ConstraintLayout layoutAdr, @NonNull LinearLayout layoutAdrTag,
      @NonNull ConstraintLayout layoutEvents, @NonNull Group layoutHkGroup,
      @NonNull StockLabelAdapterBinding layoutLabel,
      @NonNull StockDetailsOtherBinding layoutStockDetail, @NonNull TextView tvContent,
      @NonNull TextView tvContentStatus, @NonNull TextView tvEvents, @NonNull TextView tvHkName,
      @NonNull TextView tvHkPrice, @NonNull TextView tvPercentAdr,
      @NonNull TextView tvPercentKeyAdr, @NonNull TextView tvPriceAdr, @NonNull TextView tvStatus,
      @NonNull TextView tvStockPrice, @NonNull TextView tvTime, @NonNull TextView tvTimeStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleAdr, @NonNull TextView tvTitleStatus,
      @NonNull TextView tvVoiceContent, @NonNull View viewDetailDivide,
      @NonNull View viewSecondAdr, @NonNull View viewTop, @NonNull View viewTopAdr,
      @NonNull View viewTopStatus) {
    this.rootView = rootView;
    this.constraintLayoutRelated = constraintLayoutRelated;
    this.constraintLayoutStatus = constraintLayoutStatus;
    this.constraintLayoutTop = constraintLayoutTop;
    this.divideEvents = divideEvents;
    this.divideEvents2 = divideEvents2;
    this.imgIcon = imgIcon;
    this.ivEvents = ivEvents;
    this.layoutAdr = layoutAdr;
    this.layoutAdrTag = layoutAdrTag;
    this.layoutEvents = layoutEvents;
    this.layoutHkGroup = layoutHkGroup;
    this.layoutLabel = layoutLabel;
    this.layoutStockDetail = layoutStockDetail;
    this.tvContent = tvContent;
    this.tvContentStatus = tvContentStatus;
    this.tvEvents = tvEvents;
    this.tvHkName = tvHkName;
    this.tvHkPrice = tvHkPrice;
    this.tvPercentAdr = tvPercentAdr;
    this.tvPercentKeyAdr = tvPercentKeyAdr;
    this.tvPriceAdr = tvPriceAdr;
    this.tvStatus = tvStatus;
    this.tvStockPrice = tvStockPrice;
    this.tvTime = tvTime;
    this.tvTimeStatus = tvTimeStatus;
    this.tvTitle = tvTitle;
    this.tvTitleAdr = tvTitleAdr;
    this.tvTitleStatus = tvTitleStatus;
    this.tvVoiceContent = tvVoiceContent;
    this.viewDetailDivide = viewDetailDivide;
    this.viewSecondAdr = viewSecondAdr;
    this.viewTop = viewTop;
    this.viewTopAdr = viewTopAdr;
    this.viewTopStatus = viewTopStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no LayoutParams from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true LayoutInflater would return the parent instead of
    // the inflated root that bind needs; a non-null parent still provides LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.layout_adapter_stock_details, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, leaving id set to the
    // ID that failed. If divide_events and tv_title were both missing, id would hold
    // R.id.divide_events, because it is checked earlier, and tv_title would never be looked up.
    missingId: {
      id = R.id.constraint_layout_related;
      ConstraintLayout constraintLayoutRelated = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRelated == null) {
        break missingId;
      }

      id = R.id.constraint_layout_status;
      ConstraintLayout constraintLayoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutStatus == null) {
        break missingId;
      }

      id = R.id.constraint_layout_top;
      ConstraintLayout constraintLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTop == null) {
        break missingId;
      }

      id = R.id.divide_events;
      View divideEvents = ViewBindings.findChildViewById(rootView, id);
      if (divideEvents == null) {
        break missingId;
      }

      id = R.id.divide_events_2;
      View divideEvents2 = ViewBindings.findChildViewById(rootView, id);
      if (divideEvents2 == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.iv_events;
      ImageView ivEvents = ViewBindings.findChildViewById(rootView, id);
      if (ivEvents == null) {
        break missingId;
      }

      id = R.id.layout_adr;
      ConstraintLayout layoutAdr = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdr == null) {
        break missingId;
      }

      id = R.id.layout_adr_tag;
      LinearLayout layoutAdrTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdrTag == null) {
        break missingId;
      }

      id = R.id.layout_events;
      ConstraintLayout layoutEvents = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvents == null) {
        break missingId;
      }

      id = R.id.layout_hk_group;
      Group layoutHkGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutHkGroup == null) {
        break missingId;
      }

      id = R.id.layout_label;
      // Looked up as a plain View since it is the root of an included layout; the next step hands
      // it to the nested binding for its own children.
      View layoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabel == null) {
        break missingId;
      }
      // The nested bind runs before layout_stock_detail is looked up, and id is not changed for
      // it, so any failure inside the label layout comes from that binding rather than from this
      // method's message.
      StockLabelAdapterBinding binding_layoutLabel = StockLabelAdapterBinding.bind(layoutLabel);

      id = R.id.layout_stock_detail;
      View layoutStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockDetail == null) {
        break missingId;
      }
      // Same pattern for the second nested layout: the raw child is resolved first, then wrapped
      // before tv_content is checked.
      StockDetailsOtherBinding binding_layoutStockDetail = StockDetailsOtherBinding.bind(layoutStockDetail);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_status;
      TextView tvContentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvContentStatus == null) {
        break missingId;
      }

      id = R.id.tv_events;
      TextView tvEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvEvents == null) {
        break missingId;
      }

      id = R.id.tv_hk_name;
      TextView tvHkName = ViewBindings.findChildViewById(rootView, id);
      if (tvHkName == null) {
        break missingId;
      }

      id = R.id.tv_hk_price;
      TextView tvHkPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHkPrice == null) {
        break missingId;
      }

      id = R.id.tv_percent_adr;
      TextView tvPercentAdr = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentAdr == null) {
        break missingId;
      }

      id = R.id.tv_percent_key_adr;
      TextView tvPercentKeyAdr = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentKeyAdr == null) {
        break missingId;
      }

      id = R.id.tv_price_adr;
      TextView tvPriceAdr = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAdr == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_stock_price;
      TextView tvStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_status;
      TextView tvTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_adr;
      TextView tvTitleAdr = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAdr == null) {
        break missingId;
      }

      id = R.id.tv_title_status;
      TextView tvTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatus == null) {
        break missingId;
      }

      id = R.id.tv_voice_content;
      TextView tvVoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceContent == null) {
        break missingId;
      }

      id = R.id.view_detail_divide;
      View viewDetailDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailDivide == null) {
        break missingId;
      }

      id = R.id.view_second_adr;
      View viewSecondAdr = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondAdr == null) {
        break missingId;
      }

      // The lookup order here does not follow the order of the fields, so after a failure the ID
      // in id shows how far the sequence got, not which fields were filled.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_top_adr;
      View viewTopAdr = ViewBindings.findChildViewById(rootView, id);
      if (viewTopAdr == null) {
        break missingId;
      }

      id = R.id.view_top_status;
      View viewTopStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewTopStatus == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded; the two nested bindings are passed
      // where their raw views were found.
      return new StockDetailsBinding((ConstraintLayout) rootView, constraintLayoutRelated,
          constraintLayoutStatus, constraintLayoutTop, divideEvents, divideEvents2, imgIcon,
          ivEvents, layoutAdr, layoutAdrTag, layoutEvents, layoutHkGroup, binding_layoutLabel,
          binding_layoutStockDetail, tvContent, tvContentStatus, tvEvents, tvHkName, tvHkPrice,
          tvPercentAdr, tvPercentKeyAdr, tvPriceAdr, tvStatus, tvStockPrice, tvTime, tvTimeStatus,
          tvTitle, tvTitleAdr, tvTitleStatus, tvVoiceContent, viewDetailDivide, viewSecondAdr,
          viewTop, viewTopAdr, viewTopStatus);
    }
    // getResourceName maps the integer ID to a "package:id/name" string, so for the earlier
    // example the message would end in id/divide_events rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
