/*
 * Binds the activity_pms layout: a LinearLayout root and thirteen child views, namely two
 * FrameLayouts, three ImageButtons, one LinearLayout, three RelativeLayouts and four TextViews.
 * The inflate overloads inflate it detached, add it to the parent if asked and then call bind.
 * bind resolves the thirteen ids in a fixed order and breaks out at the first one not found, so
 * the thrown exception names exactly one id. It builds the binding only when every lookup
 * succeeded.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

/**
 * A {@link ViewBinding} for the layout {@code activity_pms}.
 */
public final class PmsBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout commonTitle;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageButton quickButton;

  @NonNull
  public final ImageButton refreshButton;

  @NonNull
  public final LinearLayout reportContainer;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout annualReportLayout;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final RelativeLayout monthReportLayout;

  @NonNull
  public final TextView performanceTradeText;

  @NonNull
  public final TextView positionTradeText;

  @NonNull
  public final TextView yearText;

  /**
   * Private; bind is the only caller, and it calls only after all thirteen lookups have succeeded.
   */
  private PmsBinding(@NonNull LinearLayout root, @NonNull FrameLayout commonTitle,
      @NonNull ImageButton backButton, @NonNull FrameLayout contentFrame,
      @NonNull ImageButton quickButton, @NonNull ImageButton refreshButton,
      @NonNull LinearLayout reportContainer, @NonNull RelativeLayout titleLayout,
      @NonNull RelativeLayout annualReportLayout, @NonNull TextView monthText,
      @NonNull RelativeLayout monthReportLayout, @NonNull TextView performanceTradeText,
      @NonNull TextView positionTradeText, @NonNull TextView yearText) {
    this.root = root;
    this.commonTitle = commonTitle;
    this.backButton = backButton;
    this.contentFrame = contentFrame;
    this.quickButton = quickButton;
    this.refreshButton = refreshButton;
    this.reportContainer = reportContainer;
    this.titleLayout = titleLayout;
    this.annualReportLayout = annualReportLayout;
    this.monthText = monthText;
    this.monthReportLayout = monthReportLayout;
    this.performanceTradeText = performanceTradeText;
    this.positionTradeText = positionTradeText;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_pms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PmsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView, not rootView itself. If rootView were
      // a plain View with no children, this first lookup would fail and the error would name
      // common_title_id.
      id = R.id.common_title_id;
      FrameLayout commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.id_content;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.quick_button;
      ImageButton quickButton = ViewBindings.findChildViewById(rootView, id);
      if (quickButton == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.report_container;
      LinearLayout reportContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportContainer == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_annual_report;
      RelativeLayout annualReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (annualReportLayout == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.tv_month_report;
      RelativeLayout monthReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthReportLayout == null) {
        break missingId;
      }

      id = R.id.tv_performance_trade;
      TextView performanceTradeText = ViewBindings.findChildViewById(rootView, id);
      if (performanceTradeText == null) {
        break missingId;
      }

      id = R.id.tv_position_trade;
      TextView positionTradeText = ViewBindings.findChildViewById(rootView, id);
      if (positionTradeText == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only here, so a wrong root type surfaces as
      // ClassCastException only when every child exists.
      return new PmsBinding((LinearLayout) rootView, commonTitle, backButton, contentFrame,
          quickButton, refreshButton, reportContainer, titleLayout, annualReportLayout, monthText,
          monthReportLayout, performanceTradeText, positionTradeText, yearText);
    }
    // Resolves the failing id to its full name, for example "com.ixsaren.jcstock:id/tv_year".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
