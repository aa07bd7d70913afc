/*
 * Gives typed access to the views of the layout_support_bank_list item: a bank icon, a bank name
 * label and an inner item container, all under a FrameLayout root. bind finds the three in that
 * order and throws if one is absent. The inflate overloads create the tree without auto-attach,
 * add it to the parent if asked, and pass it to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SupportBankListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final TextView bankNameText;

  /**
   * itemLayout is an inner LinearLayout found by mItemLayout. It is a different view from the
   * FrameLayout root that getRoot returns.
   */
  @NonNull
  public final LinearLayout itemLayout;

  private SupportBankListBinding(@NonNull FrameLayout rootView, @NonNull ImageView bankIcon,
      @NonNull TextView bankNameText, @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.bankIcon = bankIcon;
    this.bankNameText = bankNameText;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportBankListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBankIconImage;
      ImageView bankIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.mBankNameText;
      TextView bankNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.mItemLayout;
      LinearLayout itemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all three children
      // have been found.
      return new SupportBankListBinding((FrameLayout) rootView, bankIcon, bankNameText, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SupportBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_support_bank_list, parent, false);
    // A non-null parent is required when attachToParent is true. The child is added with the
    // layout params the inflater derived from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
