/*
 * Binds the new stock recall layout to typed fields. inflate builds the tree from
 * R.layout.activity_new_stock_recall and passes its root to bind. bind casts the root, looks up
 * fourteen descendants by id in a fixed order and passes everything to the private constructor.
 * The first lookup that finds nothing ends bind with a NullPointerException naming that id. Both
 * root and contentLayout hold the cast root view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewStockRecallBinding implements ViewBinding {
  /**
   * The inflated root; bind casts rootView to LinearLayout, so it is the same object as
   * contentLayout.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Backed by no id lookup: bind casts rootView for it, so it always equals root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed only as View, so the lookup for btn_change_order accepts a view of any class.
   * recallButton works the same way for btn_recall.
   */
  @NonNull
  public final View changeOrderButton;

  @NonNull
  public final View recallButton;

  /**
   * ConstraintLayout Group helpers from group_view_bottom_left and group_view_bottom_right. Both
   * are looked up before bottomLayout.
   */
  @NonNull
  public final Group bottomLeftGroup;

  @NonNull
  public final Group bottomRightGroup;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout financingLayout;

  /**
   * Bound from tv_account; the other TextView fields follow their tv_ ids in the order bind checks
   * them.
   */
  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView contentLeftText;

  @NonNull
  public final TextView contentRightText;

  @NonNull
  public final TextView financingText;

  /**
   * Bound from the id tv_metchod as it stands in the layout.
   */
  @NonNull
  public final TextView methodText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView updateTime;

  /**
   * bind must pass arguments in exactly this order. Eight of the parameters are TextViews, so
   * swapping two of them would compile and fill the wrong fields.
   */
  private NewStockRecallBinding(@NonNull LinearLayout root, @NonNull LinearLayout contentLayout,
      @NonNull View changeOrderButton, @NonNull View recallButton,
      @NonNull Group bottomLeftGroup, @NonNull Group bottomRightGroup,
      @NonNull ConstraintLayout bottomLayout, @NonNull LinearLayout financingLayout,
      @NonNull TextView accountText, @NonNull TextView amountText,
      @NonNull TextView contentLeftText, @NonNull TextView contentRightText,
      @NonNull TextView financingText, @NonNull TextView methodText, @NonNull TextView stockText,
      @NonNull TextView updateTime) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.changeOrderButton = changeOrderButton;
    this.recallButton = recallButton;
    this.bottomLeftGroup = bottomLeftGroup;
    this.bottomRightGroup = bottomRightGroup;
    this.bottomLayout = bottomLayout;
    this.financingLayout = financingLayout;
    this.accountText = accountText;
    this.amountText = amountText;
    this.contentLeftText = contentLeftText;
    this.contentRightText = contentRightText;
    this.financingText = financingText;
    this.methodText = methodText;
    this.stockText = stockText;
    this.updateTime = updateTime;
  }

  /**
   * Returns the cast rootView, the same object held in contentLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passes no parent, so the root is not attached and gets no layout params from a container.
   */
  @NonNull
  public static NewStockRecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent reaches inflate even without attaching, so layout params are built for it.
   * attachToParent true needs a non-null parent for addView.
   */
  @NonNull
  public static NewStockRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_stock_recall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewStockRecallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id holding the missing id. The code after the
    // block runs only on that path.
    missingId: {
      // This cast happens before any lookup and before id is assigned. A root that is not a
      // LinearLayout therefore throws ClassCastException before any id check can run.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Only this first lookup sets id before any break is possible, so id is always assigned on
      // the failure path.
      id = R.id.btn_change_order;
      View changeOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (changeOrderButton == null) {
        break missingId;
      }

      id = R.id.btn_recall;
      View recallButton = ViewBindings.findChildViewById(rootView, id);
      if (recallButton == null) {
        break missingId;
      }

      // The view under this id must be a Group; the typed lookup rejects other classes with
      // ClassCastException.
      id = R.id.group_view_bottom_left;
      Group bottomLeftGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftGroup == null) {
        break missingId;
      }

      id = R.id.group_view_bottom_right;
      Group bottomRightGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightGroup == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layout_financing;
      LinearLayout financingLayout = ViewBindings.findChildViewById(rootView, id);
      if (financingLayout == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_content_left;
      TextView contentLeftText = ViewBindings.findChildViewById(rootView, id);
      if (contentLeftText == null) {
        break missingId;
      }

      id = R.id.tv_content_right;
      TextView contentRightText = ViewBindings.findChildViewById(rootView, id);
      if (contentRightText == null) {
        break missingId;
      }

      id = R.id.tv_financing;
      TextView financingText = ViewBindings.findChildViewById(rootView, id);
      if (financingText == null) {
        break missingId;
      }

      // Uses the id tv_metchod exactly as spelled; renaming it in the layout alone would make bind
      // fail here.
      id = R.id.tv_metchod;
      TextView methodText = ViewBindings.findChildViewById(rootView, id);
      if (methodText == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      // Reaching this return means all fourteen lookups found a view, so no field is null.
      return new NewStockRecallBinding((LinearLayout) rootView, contentLayout, changeOrderButton,
          recallButton, bottomLeftGroup, bottomRightGroup, bottomLayout, financingLayout,
          accountText, amountText, contentLeftText, contentRightText, financingText, methodText,
          stockText, updateTime);
    }
    // For example, if tv_update_time is absent, id holds R.id.tv_update_time. The message then
    // ends with its full package:id/tv_update_time name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
