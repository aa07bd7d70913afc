/*
 * Inflates or wraps the item_deposit_choose_type_head layout and keeps typed references to its
 * root LinearLayout, three child LinearLayouts and four TextViews. Both inflate overloads end in
 * bind. bind looks up every child by ID and either returns a fully populated instance or throws,
 * so a caller never gets a partly bound object. All fields are final and are set once, in the
 * private constructor.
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

import com.ixsaren.jcstock.R;

public final class ItemDepositChooseTypeHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDesc1;

  @NonNull
  public final LinearLayout layoutDesc2;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final TextView tvChooseTypeName;

  @NonNull
  public final TextView tvChooseTypeSubname;

  @NonNull
  public final TextView tvHeadDesc1;

  @NonNull
  public final TextView tvHeadDesc2;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup before
   * calling this.
   */
  private ItemDepositChooseTypeHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDesc1, @NonNull LinearLayout layoutDesc2,
      @NonNull LinearLayout layoutHead, @NonNull TextView tvChooseTypeName,
      @NonNull TextView tvChooseTypeSubname, @NonNull TextView tvHeadDesc1,
      @NonNull TextView tvHeadDesc2) {
    this.rootView = rootView;
    this.layoutDesc1 = layoutDesc1;
    this.layoutDesc2 = layoutDesc2;
    this.layoutHead = layoutHead;
    this.tvChooseTypeName = tvChooseTypeName;
    this.tvChooseTypeSubname = tvChooseTypeSubname;
    this.tvHeadDesc1 = tvHeadDesc1;
    this.tvHeadDesc2 = tvHeadDesc2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositChooseTypeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositChooseTypeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params for the
    // root. Attaching happens in addView below, which means attachToParent true with a null parent
    // fails there on the null reference.
    View root = inflater.inflate(R.layout.item_deposit_choose_type_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositChooseTypeHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching. A break therefore leaves id naming the first missing
    // view in this order: with layout_desc1 found and layout_desc2 absent, id is
    // R.id.layout_desc2.
    missingId: {
      id = R.id.layout_desc1;
      LinearLayout layoutDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc1 == null) {
        break missingId;
      }

      id = R.id.layout_desc2;
      LinearLayout layoutDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc2 == null) {
        break missingId;
      }

      id = R.id.layout_head;
      LinearLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.tv_choose_type_name;
      TextView tvChooseTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTypeName == null) {
        break missingId;
      }

      id = R.id.tv_choose_type_subname;
      TextView tvChooseTypeSubname = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTypeSubname == null) {
        break missingId;
      }

      id = R.id.tv_head_desc1;
      TextView tvHeadDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_head_desc2;
      TextView tvHeadDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadDesc2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemDepositChooseTypeHeadBinding((LinearLayout) rootView, layoutDesc1, layoutDesc2,
          layoutHead, tvChooseTypeName, tvChooseTypeSubname, tvHeadDesc1, tvHeadDesc2);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
