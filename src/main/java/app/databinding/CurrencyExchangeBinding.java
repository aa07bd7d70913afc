package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.PathLineView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import l0.c_2;
import l0.d_2;

/**
 * Holds direct references to the views of R.layout.fragment_currency_exchange so callers skip
 * repeated lookups. Instances come only from bind, which builds one only when every listed child
 * exists, so no field is ever null.
 */
public final class CurrencyExchangeBinding implements c_2 {
  @i0_2
  private final SmartRefreshLayout root;

  @i0_2
  public final Button commitButton;

  @i0_2
  public final ImageView exchangeAllWarning;

  @i0_2
  public final ImageView referenceRateWarning;

  @i0_2
  public final ImageView repayAllWarning;

  @i0_2
  public final EditText editText;

  @i0_2
  public final TextView errorView;

  @i0_2
  public final ImageView imageFromIcon;

  @i0_2
  public final ImageView imageToIcon;

  @i0_2
  public final ImageView ivFromSpread;

  @i0_2
  public final ImageView ivReferenceRateAll;

  @i0_2
  public final ProgressBar ivReferenceRateAllProgress;

  @i0_2
  public final ImageView ivResetView;

  @i0_2
  public final ImageView ivToSpread;

  @i0_2
  public final ImageView ivTransposition;

  @i0_2
  public final View layoutClickRegion;

  @i0_2
  public final SmartRefreshLayout refreshLayout;

  @i0_2
  public final TextView text1;

  @i0_2
  public final TextView text1Value;

  @i0_2
  public final TextView text2;

  @i0_2
  public final TextView text2Value;

  @i0_2
  public final TextView text3;

  @i0_2
  public final TextView text3Value;

  @i0_2
  public final TextView text4;

  @i0_2
  public final TextView text4Value;

  @i0_2
  public final TextView textFromName;

  @i0_2
  public final TextView textToName;

  @i0_2
  public final TextView tvExchangeAll;

  @i0_2
  public final TextView tvReminder;

  @i0_2
  public final TextView tvReminder1;

  @i0_2
  public final TextView tvRepayAll;

  @i0_2
  public final View viewDividerLine;

  @i0_2
  public final PathLineView viewDividerLine1;

  @i0_2
  public final View viewDividerSpace;

  /**
   * Private; bind is the only caller and has null-checked every argument except root and
   * refreshLayout, which are the same object.
   */
  private CurrencyExchangeBinding(@i0_2 SmartRefreshLayout root, @i0_2 Button commitButton,
      @i0_2 ImageView exchangeAllWarning, @i0_2 ImageView referenceRateWarning,
      @i0_2 ImageView repayAllWarning, @i0_2 EditText editText, @i0_2 TextView errorView,
      @i0_2 ImageView imageFromIcon, @i0_2 ImageView imageToIcon,
      @i0_2 ImageView ivFromSpread, @i0_2 ImageView ivReferenceRateAll,
      @i0_2 ProgressBar ivReferenceRateAllProgress, @i0_2 ImageView ivResetView,
      @i0_2 ImageView ivToSpread, @i0_2 ImageView ivTransposition,
      @i0_2 View layoutClickRegion, @i0_2 SmartRefreshLayout refreshLayout,
      @i0_2 TextView text1, @i0_2 TextView text1Value, @i0_2 TextView text2,
      @i0_2 TextView text2Value, @i0_2 TextView text3, @i0_2 TextView text3Value,
      @i0_2 TextView text4, @i0_2 TextView text4Value, @i0_2 TextView textFromName,
      @i0_2 TextView textToName, @i0_2 TextView tvExchangeAll, @i0_2 TextView tvReminder,
      @i0_2 TextView tvReminder1, @i0_2 TextView tvRepayAll, @i0_2 View viewDividerLine,
      @i0_2 PathLineView viewDividerLine1, @i0_2 View viewDividerSpace) {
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

  @Override
  @i0_2
  public SmartRefreshLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the new root is not attached and gets no layout params from a
   * parent.
   */
  @i0_2
  public static CurrencyExchangeBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @i0_2
  public static CurrencyExchangeBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater even when not attaching so the root's layout params are
    // resolved against it. Attaching is done afterwards by hand so bind always receives the layout
    // root, never the parent.
    View root = inflater.inflate(R.layout.fragment_currency_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout root and a SmartRefreshLayout; any other type makes the
   * constructor call throw ClassCastException. A child whose ID exists but whose view is of
   * another type also throws ClassCastException, not the missing-view error.
   */
  @i0_2
  public static CurrencyExchangeBinding bind(@i0_2 View rootView) {
    // Look up each required child in order; the first missing one is reported by resource name.
    int id;
    // Breaking out leaves id holding the last ID tried. When several views are missing, only the
    // first in this sequence is reported, so reordering the lookups changes which name appears.
    missingId: {
      id = R.id.btn_commit;
      Button commitButton = (Button) d_2.a(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.btn_exchange_all_warning;
      ImageView exchangeAllWarning = (ImageView) d_2.a(rootView, id);
      if (exchangeAllWarning == null) {
        break missingId;
      }

      id = R.id.btn_reference_rate_warning;
      ImageView referenceRateWarning = (ImageView) d_2.a(rootView, id);
      if (referenceRateWarning == null) {
        break missingId;
      }

      id = R.id.btn_repay_all_warning;
      ImageView repayAllWarning = (ImageView) d_2.a(rootView, id);
      if (repayAllWarning == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = (EditText) d_2.a(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.error_view;
      TextView errorView = (TextView) d_2.a(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.image_from_icon;
      ImageView imageFromIcon = (ImageView) d_2.a(rootView, id);
      if (imageFromIcon == null) {
        break missingId;
      }

      id = R.id.image_to_icon;
      ImageView imageToIcon = (ImageView) d_2.a(rootView, id);
      if (imageToIcon == null) {
        break missingId;
      }

      id = R.id.iv_from_spread;
      ImageView ivFromSpread = (ImageView) d_2.a(rootView, id);
      if (ivFromSpread == null) {
        break missingId;
      }

      id = R.id.iv_reference_rate_all;
      ImageView ivReferenceRateAll = (ImageView) d_2.a(rootView, id);
      if (ivReferenceRateAll == null) {
        break missingId;
      }

      id = R.id.iv_reference_rate_all_progress;
      ProgressBar ivReferenceRateAllProgress = (ProgressBar) d_2.a(rootView, id);
      if (ivReferenceRateAllProgress == null) {
        break missingId;
      }

      id = R.id.iv_reset_view;
      ImageView ivResetView = (ImageView) d_2.a(rootView, id);
      if (ivResetView == null) {
        break missingId;
      }

      id = R.id.iv_to_spread;
      ImageView ivToSpread = (ImageView) d_2.a(rootView, id);
      if (ivToSpread == null) {
        break missingId;
      }

      id = R.id.iv_transposition;
      ImageView ivTransposition = (ImageView) d_2.a(rootView, id);
      if (ivTransposition == null) {
        break missingId;
      }

      id = R.id.layout_click_region;
      // Typed View with no cast, so any view class with this ID is accepted.
      View layoutClickRegion = d_2.a(rootView, id);
      if (layoutClickRegion == null) {
        break missingId;
      }

      // The root itself fills this field. It is not looked up, so it cannot trigger the
      // missing-view error, and id keeps its previous value.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.text_1;
      TextView text1 = (TextView) d_2.a(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_1_value;
      TextView text1Value = (TextView) d_2.a(rootView, id);
      if (text1Value == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = (TextView) d_2.a(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_2_value;
      TextView text2Value = (TextView) d_2.a(rootView, id);
      if (text2Value == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text3 = (TextView) d_2.a(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_3_value;
      TextView text3Value = (TextView) d_2.a(rootView, id);
      if (text3Value == null) {
        break missingId;
      }

      id = R.id.text_4;
      TextView text4 = (TextView) d_2.a(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_4_value;
      TextView text4Value = (TextView) d_2.a(rootView, id);
      if (text4Value == null) {
        break missingId;
      }

      id = R.id.text_from_name;
      TextView textFromName = (TextView) d_2.a(rootView, id);
      if (textFromName == null) {
        break missingId;
      }

      id = R.id.text_to_name;
      TextView textToName = (TextView) d_2.a(rootView, id);
      if (textToName == null) {
        break missingId;
      }

      id = R.id.tv_exchange_all;
      TextView tvExchangeAll = (TextView) d_2.a(rootView, id);
      if (tvExchangeAll == null) {
        break missingId;
      }

      id = R.id.tv_Reminder;
      TextView tvReminder = (TextView) d_2.a(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tv_Reminder_1;
      TextView tvReminder1 = (TextView) d_2.a(rootView, id);
      if (tvReminder1 == null) {
        break missingId;
      }

      id = R.id.tv_repay_all;
      TextView tvRepayAll = (TextView) d_2.a(rootView, id);
      if (tvRepayAll == null) {
        break missingId;
      }

      id = R.id.view_divider_line;
      View viewDividerLine = d_2.a(rootView, id);
      if (viewDividerLine == null) {
        break missingId;
      }

      id = R.id.view_divider_line_1;
      PathLineView viewDividerLine1 = (PathLineView) d_2.a(rootView, id);
      if (viewDividerLine1 == null) {
        break missingId;
      }

      id = R.id.view_divider_space;
      View viewDividerSpace = d_2.a(rootView, id);
      if (viewDividerSpace == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null.
      return new CurrencyExchangeBinding((SmartRefreshLayout) rootView, commitButton,
          exchangeAllWarning, referenceRateWarning, repayAllWarning, editText, errorView,
          imageFromIcon, imageToIcon, ivFromSpread, ivReferenceRateAll, ivReferenceRateAllProgress,
          ivResetView, ivToSpread, ivTransposition, layoutClickRegion, refreshLayout, text1,
          text1Value, text2, text2Value, text3, text3Value, text4, text4Value, textFromName,
          textToName, tvExchangeAll, tvReminder, tvReminder1, tvRepayAll, viewDividerLine,
          viewDividerLine1, viewDividerSpace);
    }
    // Runs only after a break. getResourceName gives the "package:id/entry" form of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
