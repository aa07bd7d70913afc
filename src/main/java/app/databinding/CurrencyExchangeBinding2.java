/*
 * Binds the fragment_currency_exchange_new layout, exposing two icons, two name texts, a
 * transposition image, a reminder text, a SmartRefreshLayout and two included sub-layouts. bind
 * checks nine ids in a fixed order and stops at the first one it cannot find. The two included
 * views are wrapped in their own binding objects, so callers reach their children through
 * layoutBottom and layoutOutIn. Both inflate overloads end in bind, so the same checks run on a
 * newly inflated tree and on one the caller supplies.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CurrencyExchangeBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageFromIcon;

  @NonNull
  public final ImageView imageToIcon;

  @NonNull
  public final ImageView ivTransposition;

  /**
   * A nested binding built by BottomLayoutBinding.bind from the view with id layout_bottom, not
   * the raw view itself.
   */
  @NonNull
  public final BottomLayoutBinding layoutBottom;

  @NonNull
  public final CurrencyExchangeOutInBinding layoutOutIn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textFromName;

  @NonNull
  public final TextView textToName;

  @NonNull
  public final TextView tvReminder;

  private CurrencyExchangeBinding2(@NonNull LinearLayout rootView, @NonNull ImageView imageFromIcon,
      @NonNull ImageView imageToIcon, @NonNull ImageView ivTransposition,
      @NonNull BottomLayoutBinding layoutBottom, @NonNull CurrencyExchangeOutInBinding layoutOutIn,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textFromName,
      @NonNull TextView textToName, @NonNull TextView tvReminder) {
    this.rootView = rootView;
    this.imageFromIcon = imageFromIcon;
    this.imageToIcon = imageToIcon;
    this.ivTransposition = ivTransposition;
    this.layoutBottom = layoutBottom;
    this.layoutOutIn = layoutOutIn;
    this.refreshLayout = refreshLayout;
    this.textFromName = textFromName;
    this.textToName = textToName;
    this.tvReminder = tvReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyExchangeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyExchangeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params, but the view is attached only below and only on request,
    // and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_currency_exchange_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyExchangeBinding2 bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps from this labeled block straight to the error code, and id still
    // holds the id that failed. For example, if iv_transposition is absent, id stays
    // R.id.iv_transposition, the message names that resource, and text_from_name and the ids after
    // it are never looked up.
    missingId: {
      id = R.id.image_from_icon;
      ImageView imageFromIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageFromIcon == null) {
        break missingId;
      }

      id = R.id.image_to_icon;
      ImageView imageToIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageToIcon == null) {
        break missingId;
      }

      id = R.id.iv_transposition;
      ImageView ivTransposition = ViewBindings.findChildViewById(rootView, id);
      if (ivTransposition == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // Fetched as a plain View and handed to the nested binding next. Anything that call throws
      // leaves bind before layout_out_in and the ids after it are checked.
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      BottomLayoutBinding binding_layoutBottom = BottomLayoutBinding.bind(layoutBottom);

      id = R.id.layout_out_in;
      View layoutOutIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutIn == null) {
        break missingId;
      }
      CurrencyExchangeOutInBinding binding_layoutOutIn = CurrencyExchangeOutInBinding.bind(layoutOutIn);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text_from_name;
      TextView textFromName = ViewBindings.findChildViewById(rootView, id);
      if (textFromName == null) {
        break missingId;
      }

      id = R.id.text_to_name;
      TextView textToName = ViewBindings.findChildViewById(rootView, id);
      if (textToName == null) {
        break missingId;
      }

      id = R.id.tv_Reminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new CurrencyExchangeBinding2((LinearLayout) rootView, imageFromIcon, imageToIcon,
          ivTransposition, binding_layoutBottom, binding_layoutOutIn, refreshLayout, textFromName,
          textToName, tvReminder);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // exception thrown is a NullPointerException, although the cause is a view missing from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
