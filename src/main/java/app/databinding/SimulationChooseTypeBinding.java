/*
 * Binds the views of layout_simulation_choose_type under a LinearLayout root: a FrameLayout, a
 * RelativeLayout, a refresh ImageButton, a ProgressBar, two Buttons and four TextViews. Every
 * binding is made by bind; the inflate overloads create the tree and call it. bind checks the ten
 * required children in a fixed order before calling the private constructor. If a child is
 * missing, it throws a NullPointerException naming that child, so a returned binding has every
 * field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SimulationChooseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button assetSecurityButton;

  @NonNull
  public final Button normalTradersButton;

  @NonNull
  public final FrameLayout commonTitleLayout;

  @NonNull
  public final ImageButton refreshButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView actualTradeText;

  @NonNull
  public final TextView hkstockTradeText;

  @NonNull
  public final TextView logoffText;

  @NonNull
  public final TextView simulationTradeText;

  /**
   * Ten views besides the root, several of the same type (two Buttons, four TextViews). Swapped
   * same-typed arguments would still type-check, so the call in bind must keep this exact order.
   */
  private SimulationChooseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull Button assetSecurityButton, @NonNull Button normalTradersButton,
      @NonNull FrameLayout commonTitleLayout, @NonNull ImageButton refreshButton,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout titleLayout,
      @NonNull TextView actualTradeText, @NonNull TextView hkstockTradeText,
      @NonNull TextView logoffText, @NonNull TextView simulationTradeText) {
    this.rootView = rootView;
    this.assetSecurityButton = assetSecurityButton;
    this.normalTradersButton = normalTradersButton;
    this.commonTitleLayout = commonTitleLayout;
    this.refreshButton = refreshButton;
    this.progressBar = progressBar;
    this.titleLayout = titleLayout;
    this.actualTradeText = actualTradeText;
    this.hkstockTradeText = hkstockTradeText;
    this.logoffText = logoffText;
    this.simulationTradeText = simulationTradeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimulationChooseTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of the id names, from btn_simulation_asset_security to
    // tv_simulation_trade. id is set before each one, so a failed lookup leaves id naming exactly
    // that view, and the views after it are never looked up.
    missingId: {
      id = R.id.btn_simulation_asset_security;
      Button assetSecurityButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (assetSecurityButton == null) {
        break missingId;
      }

      id = R.id.btn_simulation_normal_traders;
      Button normalTradersButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (normalTradersButton == null) {
        break missingId;
      }

      id = R.id.common_title_id;
      FrameLayout commonTitleLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.image_button_refresh;
      // A view with id image_button_refresh that is not an ImageButton fails this cast with
      // ClassCastException, which skips the missing-view message.
      ImageButton refreshButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      // The id looked up is title, while the field is titleLayout. The view found must be a
      // RelativeLayout for the cast to pass.
      RelativeLayout titleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_actual_trade;
      TextView actualTradeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actualTradeText == null) {
        break missingId;
      }

      id = R.id.tv_hkstock_trade;
      TextView hkstockTradeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hkstockTradeText == null) {
        break missingId;
      }

      id = R.id.tv_logoff;
      TextView logoffText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (logoffText == null) {
        break missingId;
      }

      id = R.id.tv_simulation_trade;
      TextView simulationTradeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (simulationTradeText == null) {
        break missingId;
      }

      return new SimulationChooseTypeBinding((LinearLayout) rootView, assetSecurityButton,
          normalTradersButton, commonTitleLayout, refreshButton, progressBar, titleLayout,
          actualTradeText, hkstockTradeText, logoffText, simulationTradeText);
    }
    // Example: if tv_logoff is the first missing view, id equals R.id.tv_logoff here. The message
    // then ends with its qualified name, such as one ending in id/tv_logoff.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SimulationChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimulationChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root, which bind needs. The
    // parent only shapes its layout params. Attaching happens below only on request, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_simulation_choose_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
