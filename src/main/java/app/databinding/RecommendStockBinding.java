/*
 * Holds typed references to the views of the activity_recommend_stock layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each required child by id, stops at the first one that is missing and throws
 * with that id's resource name. When every lookup succeeds, bind hands all the references to the
 * private constructor. The root must be a LinearLayout because bind casts it, and once built every
 * field is final and non-null, so a binding always reflects the exact tree it was made from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.RecommendCheckBox;

/**
 * ViewBinding for activity_recommend_stock.xml.
 */
public final class RecommendStockBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns the concrete
   * LinearLayout type instead of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnLeftAll and btnRightOk are found by R.id.btn_left_all and R.id.btn_right_ok; this class
   * attaches no listeners, so click handling is up to whoever holds the binding.
   */
  @NonNull
  public final TextView btnLeftAll;

  @NonNull
  public final TextView btnRightOk;

  @NonNull
  public final ImageView ivClose;

  /**
   * The LinearLayout fields come in sets of three per group: llCn, llCnLine1 and llCnLine2 from
   * ll_cn, ll_cn_line1 and ll_cn_line2, with the same pattern for hk and us.
   */
  @NonNull
  public final LinearLayout llCn;

  @NonNull
  public final LinearLayout llCnLine1;

  @NonNull
  public final LinearLayout llCnLine2;

  @NonNull
  public final LinearLayout llHk;

  @NonNull
  public final LinearLayout llHkLine1;

  @NonNull
  public final LinearLayout llHkLine2;

  @NonNull
  public final LinearLayout llUs;

  @NonNull
  public final LinearLayout llUsLine1;

  @NonNull
  public final LinearLayout llUsLine2;

  /**
   * Each group has six RecommendCheckBox fields indexed 0 to 5, found by ids of the form rcb_cn_0
   * through rcb_cn_5 and likewise for hk and us, 18 in total.
   */
  @NonNull
  public final RecommendCheckBox rcbCn0;

  @NonNull
  public final RecommendCheckBox rcbCn1;

  @NonNull
  public final RecommendCheckBox rcbCn2;

  @NonNull
  public final RecommendCheckBox rcbCn3;

  @NonNull
  public final RecommendCheckBox rcbCn4;

  @NonNull
  public final RecommendCheckBox rcbCn5;

  @NonNull
  public final RecommendCheckBox rcbHk0;

  @NonNull
  public final RecommendCheckBox rcbHk1;

  @NonNull
  public final RecommendCheckBox rcbHk2;

  @NonNull
  public final RecommendCheckBox rcbHk3;

  @NonNull
  public final RecommendCheckBox rcbHk4;

  @NonNull
  public final RecommendCheckBox rcbHk5;

  @NonNull
  public final RecommendCheckBox rcbUs0;

  @NonNull
  public final RecommendCheckBox rcbUs1;

  @NonNull
  public final RecommendCheckBox rcbUs2;

  @NonNull
  public final RecommendCheckBox rcbUs3;

  @NonNull
  public final RecommendCheckBox rcbUs4;

  @NonNull
  public final RecommendCheckBox rcbUs5;

  /**
   * Only bind calls this, and only after every view was confirmed non-null, so the constructor
   * does no checks of its own. Argument order must match the call in bind: many parameters share a
   * type, so swapping two of them would still compile but would wire the wrong views.
   */
  private RecommendStockBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeftAll,
      @NonNull TextView btnRightOk, @NonNull ImageView ivClose, @NonNull LinearLayout llCn,
      @NonNull LinearLayout llCnLine1, @NonNull LinearLayout llCnLine2, @NonNull LinearLayout llHk,
      @NonNull LinearLayout llHkLine1, @NonNull LinearLayout llHkLine2, @NonNull LinearLayout llUs,
      @NonNull LinearLayout llUsLine1, @NonNull LinearLayout llUsLine2,
      @NonNull RecommendCheckBox rcbCn0, @NonNull RecommendCheckBox rcbCn1,
      @NonNull RecommendCheckBox rcbCn2, @NonNull RecommendCheckBox rcbCn3,
      @NonNull RecommendCheckBox rcbCn4, @NonNull RecommendCheckBox rcbCn5,
      @NonNull RecommendCheckBox rcbHk0, @NonNull RecommendCheckBox rcbHk1,
      @NonNull RecommendCheckBox rcbHk2, @NonNull RecommendCheckBox rcbHk3,
      @NonNull RecommendCheckBox rcbHk4, @NonNull RecommendCheckBox rcbHk5,
      @NonNull RecommendCheckBox rcbUs0, @NonNull RecommendCheckBox rcbUs1,
      @NonNull RecommendCheckBox rcbUs2, @NonNull RecommendCheckBox rcbUs3,
      @NonNull RecommendCheckBox rcbUs4, @NonNull RecommendCheckBox rcbUs5) {
    this.rootView = rootView;
    this.btnLeftAll = btnLeftAll;
    this.btnRightOk = btnRightOk;
    this.ivClose = ivClose;
    this.llCn = llCn;
    this.llCnLine1 = llCnLine1;
    this.llCnLine2 = llCnLine2;
    this.llHk = llHk;
    this.llHkLine1 = llHkLine1;
    this.llHkLine2 = llHkLine2;
    this.llUs = llUs;
    this.llUsLine1 = llUsLine1;
    this.llUsLine2 = llUsLine2;
    this.rcbCn0 = rcbCn0;
    this.rcbCn1 = rcbCn1;
    this.rcbCn2 = rcbCn2;
    this.rcbCn3 = rcbCn3;
    this.rcbCn4 = rcbCn4;
    this.rcbCn5 = rcbCn5;
    this.rcbHk0 = rcbHk0;
    this.rcbHk1 = rcbHk1;
    this.rcbHk2 = rcbHk2;
    this.rcbHk3 = rcbHk3;
    this.rcbHk4 = rcbHk4;
    this.rcbHk5 = rcbHk5;
    this.rcbUs0 = rcbUs0;
    this.rcbUs1 = rcbUs1;
    this.rcbUs2 = rcbUs2;
    this.rcbUs3 = rcbUs3;
    this.rcbUs4 = rcbUs4;
    this.rcbUs5 = rcbUs5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendStockBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, so the caller
    // must supply them when it later adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when the caller asks to attach, because
    // LayoutInflater.inflate returns the parent when it attaches, while bind needs the inflated
    // root itself. Passing parent still lets the inflater build matching layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_recommend_stock, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendStockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after the block. The return
    // inside the block runs only when all 30 lookups succeed.
    missingId: {
      // Lookups run in this fixed order, so if both rcb_cn_0 and rcb_hk_1 are absent the error
      // names rcb_cn_0, the first one reached.
      id = R.id.btn_left_all;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // declared type is not checked by the lookup itself, so a view of another class under this
      // id fails with ClassCastException here rather than with the missing-view message.
      TextView btnLeftAll = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftAll == null) {
        break missingId;
      }

      id = R.id.btn_right_ok;
      TextView btnRightOk = ViewBindings.findChildViewById(rootView, id);
      if (btnRightOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_cn;
      LinearLayout llCn = ViewBindings.findChildViewById(rootView, id);
      if (llCn == null) {
        break missingId;
      }

      id = R.id.ll_cn_line1;
      LinearLayout llCnLine1 = ViewBindings.findChildViewById(rootView, id);
      if (llCnLine1 == null) {
        break missingId;
      }

      id = R.id.ll_cn_line2;
      LinearLayout llCnLine2 = ViewBindings.findChildViewById(rootView, id);
      if (llCnLine2 == null) {
        break missingId;
      }

      id = R.id.ll_hk;
      LinearLayout llHk = ViewBindings.findChildViewById(rootView, id);
      if (llHk == null) {
        break missingId;
      }

      id = R.id.ll_hk_line1;
      LinearLayout llHkLine1 = ViewBindings.findChildViewById(rootView, id);
      if (llHkLine1 == null) {
        break missingId;
      }

      id = R.id.ll_hk_line2;
      LinearLayout llHkLine2 = ViewBindings.findChildViewById(rootView, id);
      if (llHkLine2 == null) {
        break missingId;
      }

      id = R.id.ll_us;
      LinearLayout llUs = ViewBindings.findChildViewById(rootView, id);
      if (llUs == null) {
        break missingId;
      }

      id = R.id.ll_us_line1;
      LinearLayout llUsLine1 = ViewBindings.findChildViewById(rootView, id);
      if (llUsLine1 == null) {
        break missingId;
      }

      id = R.id.ll_us_line2;
      LinearLayout llUsLine2 = ViewBindings.findChildViewById(rootView, id);
      if (llUsLine2 == null) {
        break missingId;
      }

      id = R.id.rcb_cn_0;
      RecommendCheckBox rcbCn0 = ViewBindings.findChildViewById(rootView, id);
      if (rcbCn0 == null) {
        break missingId;
      }

      id = R.id.rcb_cn_1;
      RecommendCheckBox rcbCn1 = ViewBindings.findChildViewById(rootView, id);
      if (rcbCn1 == null) {
        break missingId;
      }

      id = R.id.rcb_cn_2;
      RecommendCheckBox rcbCn2 = ViewBindings.findChildViewById(rootView, id);
      if (rcbCn2 == null) {
        break missingId;
      }

      id = R.id.rcb_cn_3;
      RecommendCheckBox rcbCn3 = ViewBindings.findChildViewById(rootView, id);
      if (rcbCn3 == null) {
        break missingId;
      }

      id = R.id.rcb_cn_4;
      RecommendCheckBox rcbCn4 = ViewBindings.findChildViewById(rootView, id);
      if (rcbCn4 == null) {
        break missingId;
      }

      id = R.id.rcb_cn_5;
      RecommendCheckBox rcbCn5 = ViewBindings.findChildViewById(rootView, id);
      if (rcbCn5 == null) {
        break missingId;
      }

      id = R.id.rcb_hk_0;
      RecommendCheckBox rcbHk0 = ViewBindings.findChildViewById(rootView, id);
      if (rcbHk0 == null) {
        break missingId;
      }

      id = R.id.rcb_hk_1;
      RecommendCheckBox rcbHk1 = ViewBindings.findChildViewById(rootView, id);
      if (rcbHk1 == null) {
        break missingId;
      }

      id = R.id.rcb_hk_2;
      RecommendCheckBox rcbHk2 = ViewBindings.findChildViewById(rootView, id);
      if (rcbHk2 == null) {
        break missingId;
      }

      id = R.id.rcb_hk_3;
      RecommendCheckBox rcbHk3 = ViewBindings.findChildViewById(rootView, id);
      if (rcbHk3 == null) {
        break missingId;
      }

      id = R.id.rcb_hk_4;
      RecommendCheckBox rcbHk4 = ViewBindings.findChildViewById(rootView, id);
      if (rcbHk4 == null) {
        break missingId;
      }

      id = R.id.rcb_hk_5;
      RecommendCheckBox rcbHk5 = ViewBindings.findChildViewById(rootView, id);
      if (rcbHk5 == null) {
        break missingId;
      }

      id = R.id.rcb_us_0;
      RecommendCheckBox rcbUs0 = ViewBindings.findChildViewById(rootView, id);
      if (rcbUs0 == null) {
        break missingId;
      }

      id = R.id.rcb_us_1;
      RecommendCheckBox rcbUs1 = ViewBindings.findChildViewById(rootView, id);
      if (rcbUs1 == null) {
        break missingId;
      }

      id = R.id.rcb_us_2;
      RecommendCheckBox rcbUs2 = ViewBindings.findChildViewById(rootView, id);
      if (rcbUs2 == null) {
        break missingId;
      }

      id = R.id.rcb_us_3;
      RecommendCheckBox rcbUs3 = ViewBindings.findChildViewById(rootView, id);
      if (rcbUs3 == null) {
        break missingId;
      }

      id = R.id.rcb_us_4;
      RecommendCheckBox rcbUs4 = ViewBindings.findChildViewById(rootView, id);
      if (rcbUs4 == null) {
        break missingId;
      }

      id = R.id.rcb_us_5;
      RecommendCheckBox rcbUs5 = ViewBindings.findChildViewById(rootView, id);
      if (rcbUs5 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Passing any other view to bind
      // throws ClassCastException here, and only after all lookups have already succeeded.
      return new RecommendStockBinding((LinearLayout) rootView, btnLeftAll, btnRightOk, ivClose,
          llCn, llCnLine1, llCnLine2, llHk, llHkLine1, llHkLine2, llUs, llUsLine1, llUsLine2,
          rcbCn0, rcbCn1, rcbCn2, rcbCn3, rcbCn4, rcbCn5, rcbHk0, rcbHk1, rcbHk2, rcbHk3, rcbHk4,
          rcbHk5, rcbUs0, rcbUs1, rcbUs2, rcbUs3, rcbUs4, rcbUs5);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns it into
    // the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
