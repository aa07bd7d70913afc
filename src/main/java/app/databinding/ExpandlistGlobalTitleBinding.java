/*
 * Binds the seven child views of the expandlist_global_title layout to typed fields. inflate
 * builds the layout and hands its root to bind. bind resolves each ID in order and either returns
 * a complete binding or throws, naming the first ID that was absent. The resulting object is
 * immutable and keeps the root for getRoot.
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

public final class ExpandlistGlobalTitleBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts it to LinearLayout, so the layout's outer element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView listTitleNameTv;

  /**
   * This and the next two LinearLayouts are found by ID below the root; none of them can be the
   * root itself, because findChildViewById does not match the root.
   */
  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llDividerLines;

  @NonNull
  public final LinearLayout llExpandlistTitle;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeValue;

  private ExpandlistGlobalTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChoose, @NonNull TextView listTitleNameTv,
      @NonNull LinearLayout llChoose, @NonNull LinearLayout llDividerLines,
      @NonNull LinearLayout llExpandlistTitle, @NonNull TextView tvExchange,
      @NonNull TextView tvExchangeValue) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.listTitleNameTv = listTitleNameTv;
    this.llChoose = llChoose;
    this.llDividerLines = llDividerLines;
    this.llExpandlistTitle = llExpandlistTitle;
    this.tvExchange = tvExchange;
    this.tvExchangeValue = tvExchangeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandlistGlobalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so layout params from the XML root stay
    // unresolved until the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandlistGlobalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expandlist_global_title, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandlistGlobalTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out with id still set to that lookup's ID, so the error
    // below names the first missing view and later ones are not checked.
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.list_title_name_tv;
      TextView listTitleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (listTitleNameTv == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayout llChoose = ViewBindings.findChildViewById(rootView, id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.ll_divider_lines;
      LinearLayout llDividerLines = ViewBindings.findChildViewById(rootView, id);
      if (llDividerLines == null) {
        break missingId;
      }

      id = R.id.ll_expandlist_title;
      LinearLayout llExpandlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (llExpandlistTitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_exchange_value;
      TextView tvExchangeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeValue == null) {
        break missingId;
      }

      return new ExpandlistGlobalTitleBinding((LinearLayout) rootView, ivChoose, listTitleNameTv,
          llChoose, llDividerLines, llExpandlistTitle, tvExchange, tvExchangeValue);
    }
    // Resolves the failing ID to its resource name for the exception message, so the message shows
    // ll_choose, for example, rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
