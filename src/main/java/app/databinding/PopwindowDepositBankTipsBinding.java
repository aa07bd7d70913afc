/*
 * Binds the deposit bank tips popup: inflate builds the views, and bind finds the bubble container
 * and the tips text view by id and stores them with the LinearLayout root. A missing child makes
 * bind throw a NullPointerException naming its id.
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

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;

/**
 * A view binding class for the layout file {@code popwindow_deposit_bank_tips.xml}.
 */
public final class PopwindowDepositBankTipsBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * bubbleLayout
   */
  @NonNull
  public final BubbleLayout bubbleLayout;

  /**
   * tips
   */
  @NonNull
  public final TextView tipsText;

  /**
   * Private, so only bind creates instances, after both children are found.
   */
  private PopwindowDepositBankTipsBinding(@NonNull LinearLayout root,
      @NonNull BubbleLayout bubbleLayout, @NonNull TextView tipsText) {
    this.root = root;
    this.bubbleLayout = bubbleLayout;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopwindowDepositBankTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowDepositBankTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the popup root itself is returned; the parent, when given, sets its
    // layout parameters.
    View root = inflater.inflate(R.layout.popwindow_deposit_bank_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowDepositBankTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The id is set first, so if the bubble view is missing the error names bubblelayout.
      id = R.id.bubblelayout;
      BubbleLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopwindowDepositBankTipsBinding((LinearLayout) rootView, bubbleLayout, tipsText);
    }
    // Example: if tv_tips is missing, id is tv_tips at the break and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
