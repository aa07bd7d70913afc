/*
 * Holds typed references to the views of the activity_currency_exchange_confirm layout: a
 * ConstraintLayout root, two nested bindings for the bottom and title sections, six TextViews and
 * a plain divider View. inflate builds the tree and hands it to bind. bind resolves every child by
 * resource id before anything is stored, so a binding either has all its fields set or is never
 * created. The fields are public and final, and callers work on the views through them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class CurrencyExchangeConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomLayoutBinding bottomBinding;

  @NonNull
  public final FragmentTitleBinding titleBinding;

  @NonNull
  public final TextView line1KeyText;

  @NonNull
  public final TextView line1ValueText;

  @NonNull
  public final TextView line2KeyText;

  @NonNull
  public final TextView line2ValueText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final View detailDivideView;

  private CurrencyExchangeConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLayoutBinding bottomBinding, @NonNull FragmentTitleBinding titleBinding,
      @NonNull TextView line1KeyText, @NonNull TextView line1ValueText,
      @NonNull TextView line2KeyText, @NonNull TextView line2ValueText, @NonNull TextView rateText,
      @NonNull TextView tipsText, @NonNull View detailDivideView) {
    this.rootView = rootView;
    this.bottomBinding = bottomBinding;
    this.titleBinding = titleBinding;
    this.line1KeyText = line1KeyText;
    this.line1ValueText = line1ValueText;
    this.line2KeyText = line2KeyText;
    this.line2ValueText = line2ValueText;
    this.rateText = rateText;
    this.tipsText = tipsText;
    this.detailDivideView = detailDivideView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyExchangeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout parameters declared on the root element are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyExchangeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false and attaching is done by addView below. With true, inflate
    // would return parent, and bind would then cast and search the parent instead of this layout's
    // root.
    View root = inflater.inflate(R.layout.activity_currency_exchange_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyExchangeConfirmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A labeled block: each failed lookup breaks out of it while id still holds the value that
    // failed, skipping the return and landing on the throw below. If several children are missing,
    // only the first in this order is reported.
    missingId: {
      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // The bottom section is wrapped in its own binding as soon as it is found, before the
      // remaining lookups run.
      BottomLayoutBinding bottomBinding = BottomLayoutBinding.bind(layoutBottom);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      FragmentTitleBinding titleBinding = FragmentTitleBinding.bind(layoutTitle);

      id = R.id.tv_line1_key;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id but another class raises ClassCastException here rather than the
      // missing-view error.
      TextView line1KeyText = ViewBindings.findChildViewById(rootView, id);
      if (line1KeyText == null) {
        break missingId;
      }

      id = R.id.tv_line1_value;
      TextView line1ValueText = ViewBindings.findChildViewById(rootView, id);
      if (line1ValueText == null) {
        break missingId;
      }

      id = R.id.tv_line2_key;
      TextView line2KeyText = ViewBindings.findChildViewById(rootView, id);
      if (line2KeyText == null) {
        break missingId;
      }

      id = R.id.tv_line2_value;
      TextView line2ValueText = ViewBindings.findChildViewById(rootView, id);
      if (line2ValueText == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.view_detail_divide;
      View viewDetailDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailDivide == null) {
        break missingId;
      }

      return new CurrencyExchangeConfirmBinding((ConstraintLayout) rootView, bottomBinding,
          titleBinding, line1KeyText, line1ValueText, line2KeyText, line2ValueText, rateText,
          tipsText, viewDetailDivide);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tv_rate
    // is reported by its full resource name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
