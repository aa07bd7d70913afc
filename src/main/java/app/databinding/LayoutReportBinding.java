/*
 * Binds a LinearLayout holding a RadioGroup and five RadioButtons and exposes each as a final
 * field. inflate builds the tree from its layout resource, attaches it to the parent only on
 * request, and passes it to bind. bind finds the five buttons first and the group last, each by
 * its own id. It does not check that the buttons sit inside the group, and it throws a
 * NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rdAdRubbish;

  @NonNull
  public final RadioButton rdCancel;

  @NonNull
  public final RadioButton rdCurrentPolitics;

  @NonNull
  public final RadioButton rdEroticism;

  @NonNull
  public final RadioButton rdOther;

  @NonNull
  public final RadioGroup rgReport;

  private LayoutReportBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rdAdRubbish,
      @NonNull RadioButton rdCancel, @NonNull RadioButton rdCurrentPolitics,
      @NonNull RadioButton rdEroticism, @NonNull RadioButton rdOther,
      @NonNull RadioGroup rgReport) {
    this.rootView = rootView;
    this.rdAdRubbish = rdAdRubbish;
    this.rdCancel = rdCancel;
    this.rdCurrentPolitics = rdCurrentPolitics;
    this.rdEroticism = rdEroticism;
    this.rdOther = rdOther;
    this.rgReport = rgReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it separately, so the method
    // can return the new root.
    View root = inflater.inflate(R.layout.layout_report, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Each button is found directly under the root's descendants by id, not through rgReport.
      id = R.id.rd_ad_rubbish;
      RadioButton rdAdRubbish = ViewBindings.findChildViewById(rootView, id);
      if (rdAdRubbish == null) {
        break missingId;
      }

      id = R.id.rd_cancel;
      RadioButton rdCancel = ViewBindings.findChildViewById(rootView, id);
      if (rdCancel == null) {
        break missingId;
      }

      id = R.id.rd_current_politics;
      RadioButton rdCurrentPolitics = ViewBindings.findChildViewById(rootView, id);
      if (rdCurrentPolitics == null) {
        break missingId;
      }

      id = R.id.rd_eroticism;
      RadioButton rdEroticism = ViewBindings.findChildViewById(rootView, id);
      if (rdEroticism == null) {
        break missingId;
      }

      id = R.id.rd_other;
      RadioButton rdOther = ViewBindings.findChildViewById(rootView, id);
      if (rdOther == null) {
        break missingId;
      }

      // The group is checked last. If the group and any button are both absent, the button's id is
      // the one reported.
      id = R.id.rg_report;
      RadioGroup rgReport = ViewBindings.findChildViewById(rootView, id);
      if (rgReport == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutReportBinding((LinearLayout) rootView, rdAdRubbish, rdCancel,
          rdCurrentPolitics, rdEroticism, rdOther, rgReport);
    }
    // For example, a missing rd_cancel leaves id at R.id.rd_cancel, and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
