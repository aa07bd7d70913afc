/*
 * Binds the fragment_currency_exchange layout to typed fields so callers can reach its views
 * without repeated lookups. Both inflate methods end in bind, and a caller can also pass an
 * already inflated tree to bind directly. bind finds every required child by id, casts each one to
 * its expected widget class and hands them all to the private constructor, so a built instance
 * always holds every view. If an id is absent, bind stops at the first gap and throws a
 * NullPointerException naming that resource. The root must be a SmartRefreshLayout, and it also
 * fills the refreshLayout field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.PathLineView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per required view, so an instance cannot change after construction and
 * belongs to exactly one inflated tree; each new inflation needs a new binding.
 */
public final class CurrencyExchangeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot to meet the ViewBinding contract; it is the same object that
   * refreshLayout holds.
   */
  @NonNull
  private final SmartRefreshLayout root;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final ImageView exchangeAllWarning;

  @NonNull
  public final ImageView referenceRateWarning;

  @NonNull
  public final ImageView repayAllWarning;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final ImageView imageFromIcon;

  @NonNull
  public final ImageView imageToIcon;

  @NonNull
  public final ImageView ivFromSpread;

  @NonNull
  public final ImageView ivReferenceRateAll;

  @NonNull
  public final ProgressBar ivReferenceRateAllProgress;

  @NonNull
  public final ImageView ivResetView;

  @NonNull
  public final ImageView ivToSpread;

  @NonNull
  public final ImageView ivTransposition;

  /**
   * Typed as plain View, so bind accepts any widget class under this id and no cast applies.
   */
  @NonNull
  public final View layoutClickRegion;

  /**
   * Not found by id: bind stores the root view here, so this field and getRoot() return one
   * instance.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text1Value;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text2Value;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text3Value;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text4Value;

  @NonNull
  public final TextView textFromName;

  @NonNull
  public final TextView textToName;

  @NonNull
  public final TextView tvExchangeAll;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvReminder1;

  @NonNull
  public final TextView tvRepayAll;

  @NonNull
  public final View viewDividerLine;

  /**
   * Typed as PathLineView, so the view under this id must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final PathLineView viewDividerLine1;

  @NonNull
  public final View viewDividerSpace;

  /**
   * Private, and bind is its only caller, which runs only after every lookup returned non-null;
   * that is what backs the NonNull annotations on the fields.
   */
  private CurrencyExchangeBinding(@NonNull SmartRefreshLayout root, @NonNull Button commitButton,
      @NonNull ImageView exchangeAllWarning, @NonNull ImageView referenceRateWarning,
      @NonNull ImageView repayAllWarning, @NonNull EditText editText, @NonNull TextView errorView,
      @NonNull ImageView imageFromIcon, @NonNull ImageView imageToIcon,
      @NonNull ImageView ivFromSpread, @NonNull ImageView ivReferenceRateAll,
      @NonNull ProgressBar ivReferenceRateAllProgress, @NonNull ImageView ivResetView,
      @NonNull ImageView ivToSpread, @NonNull ImageView ivTransposition,
      @NonNull View layoutClickRegion, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView text1, @NonNull TextView text1Value, @NonNull TextView text2,
      @NonNull TextView text2Value, @NonNull TextView text3, @NonNull TextView text3Value,
      @NonNull TextView text4, @NonNull TextView text4Value, @NonNull TextView textFromName,
      @NonNull TextView textToName, @NonNull TextView tvExchangeAll, @NonNull TextView tvReminder,
      @NonNull TextView tvReminder1, @NonNull TextView tvRepayAll, @NonNull View viewDividerLine,
      @NonNull PathLineView viewDividerLine1, @NonNull View viewDividerSpace) {
    this.root = root;
    this.commitButton = commitButton;
    this.exchangeAllWarning = exchangeAllWarning;
    this.referenceRateWarning = referenceRateWarning;
    this.repayAllWarning = repayAllWarning;
    this.editText = editText;
    this.errorView = errorView;
    this.imageFromIcon = imageFromIcon;
    this.imageToIcon = imageToIcon;
    this.ivFromSpread = ivFromSpread;
    this.ivReferenceRateAll = ivReferenceRateAll;
    this.ivReferenceRateAllProgress = ivReferenceRateAllProgress;
    this.ivResetView = ivResetView;
    this.ivToSpread = ivToSpread;
    this.ivTransposition = ivTransposition;
    this.layoutClickRegion = layoutClickRegion;
    this.refreshLayout = refreshLayout;
    this.text1 = text1;
    this.text1Value = text1Value;
    this.text2 = text2;
    this.text2Value = text2Value;
    this.text3 = text3;
    this.text3Value = text3Value;
    this.text4 = text4;
    this.text4Value = text4Value;
    this.textFromName = textFromName;
    this.textToName = textToName;
    this.tvExchangeAll = tvExchangeAll;
    this.tvReminder = tvReminder;
    this.tvReminder1 = tvReminder1;
    this.tvRepayAll = tvRepayAll;
    this.viewDividerLine = viewDividerLine;
    this.viewDividerLine1 = viewDividerLine1;
    this.viewDividerSpace = viewDividerSpace;
  }

  /**
   * Overrides ViewBinding with the narrower SmartRefreshLayout return type, so callers can use
   * refresh-layout methods without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  /**
   * With no container, the inflater has no parent to build layout params for the root; use the
   * three-argument form when the view will sit in a known ViewGroup.
   */
  @NonNull
  public static CurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the view is then added through
   * parent.addView.
   */
  @NonNull
  public static CurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. The inflater therefore returns the layout root, not the parent,
    // and that root is what bind expects and casts.
    View root = inflater.inflate(R.layout.fragment_currency_exchange, parent, false);
    if (attachToParent) {
      // Adding happens here, after inflation, rather than inside the inflater call; that keeps the
      // returned view the layout root.
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required id is missing the exception is thrown while
    // the view is already a child of parent.
    return bind(root);
  }

  /**
   * The root must be a SmartRefreshLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static CurrencyExchangeBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by resource name.
    int id;
    // The labeled block sends every failed lookup through one break to the shared throw below. id
    // names the failed lookup because it is set just before each search; a new lookup added
    // without setting id first would report the previous resource.
    missingId: {
      id = R.id.btn_commit;
      // The cast is checked only at runtime: a view under this id that is not a Button throws
      // ClassCastException instead of the NullPointerException below.
      Button commitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.btn_exchange_all_warning;
      ImageView exchangeAllWarning = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeAllWarning == null) {
        break missingId;
      }

      id = R.id.btn_reference_rate_warning;
      ImageView referenceRateWarning = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (referenceRateWarning == null) {
        break missingId;
      }

      id = R.id.btn_repay_all_warning;
      ImageView repayAllWarning = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (repayAllWarning == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.error_view;
      TextView errorView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.image_from_icon;
      ImageView imageFromIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFromIcon == null) {
        break missingId;
      }

      id = R.id.image_to_icon;
      ImageView imageToIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageToIcon == null) {
        break missingId;
      }

      id = R.id.iv_from_spread;
      ImageView ivFromSpread = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFromSpread == null) {
        break missingId;
      }

      id = R.id.iv_reference_rate_all;
      ImageView ivReferenceRateAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReferenceRateAll == null) {
        break missingId;
      }

      id = R.id.iv_reference_rate_all_progress;
      // Cast to ProgressBar, unlike the image views around it, so the layout must use a
      // ProgressBar (or subclass) under this id.
      ProgressBar ivReferenceRateAllProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (ivReferenceRateAllProgress == null) {
        break missingId;
      }

      id = R.id.iv_reset_view;
      ImageView ivResetView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivResetView == null) {
        break missingId;
      }

      id = R.id.iv_to_spread;
      ImageView ivToSpread = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivToSpread == null) {
        break missingId;
      }

      id = R.id.iv_transposition;
      ImageView ivTransposition = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTransposition == null) {
        break missingId;
      }

      id = R.id.layout_click_region;
      View layoutClickRegion = ViewBindings.findChildViewById(rootView, id);
      if (layoutClickRegion == null) {
        break missingId;
      }

      // The root fills this field instead of a child, so nothing can be missing at this step, and
      // id is left as it was.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.text_1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_1_value;
      TextView text1Value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1Value == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_2_value;
      TextView text2Value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2Value == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_3_value;
      TextView text3Value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text3Value == null) {
        break missingId;
      }

      id = R.id.text_4;
      TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_4_value;
      TextView text4Value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text4Value == null) {
        break missingId;
      }

      id = R.id.text_from_name;
      TextView textFromName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFromName == null) {
        break missingId;
      }

      id = R.id.text_to_name;
      TextView textToName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textToName == null) {
        break missingId;
      }

      id = R.id.tv_exchange_all;
      TextView tvExchangeAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeAll == null) {
        break missingId;
      }

      id = R.id.tv_Reminder;
      TextView tvReminder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tv_Reminder_1;
      TextView tvReminder1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReminder1 == null) {
        break missingId;
      }

      id = R.id.tv_repay_all;
      TextView tvRepayAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRepayAll == null) {
        break missingId;
      }

      id = R.id.view_divider_line;
      View viewDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine == null) {
        break missingId;
      }

      id = R.id.view_divider_line_1;
      // Any view of a class other than PathLineView under this id fails this cast.
      PathLineView viewDividerLine1 = (PathLineView) ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine1 == null) {
        break missingId;
      }

      id = R.id.view_divider_space;
      View viewDividerSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerSpace == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is passed twice, once as the
      // root and once as refreshLayout, after the same cast made above.
      return new CurrencyExchangeBinding((SmartRefreshLayout) rootView, commitButton,
          exchangeAllWarning, referenceRateWarning, repayAllWarning, editText, errorView,
          imageFromIcon, imageToIcon, ivFromSpread, ivReferenceRateAll, ivReferenceRateAllProgress,
          ivResetView, ivToSpread, ivTransposition, layoutClickRegion, refreshLayout, text1,
          text1Value, text2, text2Value, text3, text3Value, text4, text4Value, textFromName,
          textToName, tvExchangeAll, tvReminder, tvReminder1, tvRepayAll, viewDividerLine,
          viewDividerLine1, viewDividerSpace);
    }
    // getResourceName returns the full package:type/entry form, so a missing btn_commit is
    // reported with its package prefix followed by id/btn_commit.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view surfaces here as an exception rather than as a null field,
    // so no binding is ever half-built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
