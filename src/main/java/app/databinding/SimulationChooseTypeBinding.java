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

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Binds layout_simulation_choose_type: ten required views of seven widget types under a
 * LinearLayout root.
 */
public final class SimulationChooseTypeBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final Button assetSecurityButton;

  @i0_2
  public final Button normalTradersButton;

  @i0_2
  public final FrameLayout commonTitleLayout;

  @i0_2
  public final ImageButton refreshButton;

  @i0_2
  public final ProgressBar progressBar;

  @i0_2
  public final RelativeLayout titleLayout;

  @i0_2
  public final TextView actualTradeText;

  @i0_2
  public final TextView hkstockTradeText;

  @i0_2
  public final TextView logoffText;

  @i0_2
  public final TextView simulationTradeText;

  private SimulationChooseTypeBinding(@i0_2 LinearLayout rootView,
      @i0_2 Button assetSecurityButton, @i0_2 Button normalTradersButton,
      @i0_2 FrameLayout commonTitleLayout, @i0_2 ImageButton refreshButton,
      @i0_2 ProgressBar progressBar, @i0_2 RelativeLayout titleLayout,
      @i0_2 TextView actualTradeText, @i0_2 TextView hkstockTradeText,
      @i0_2 TextView logoffText, @i0_2 TextView simulationTradeText) {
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
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static SimulationChooseTypeBinding bind(@i0_2 View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view. Views after
    // it are never looked up.
    missingId: {
      id = R.id.btn_simulation_asset_security;
      Button assetSecurityButton = (Button) d_2.a(rootView, id);
      if (assetSecurityButton == null) {
        break missingId;
      }

      id = R.id.btn_simulation_normal_traders;
      Button normalTradersButton = (Button) d_2.a(rootView, id);
      if (normalTradersButton == null) {
        break missingId;
      }

      // common_title_id is bound as a FrameLayout and title as a RelativeLayout. Each cast must
      // match the XML type or bind throws ClassCastException.
      id = R.id.common_title_id;
      FrameLayout commonTitleLayout = (FrameLayout) d_2.a(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      // ImageButton is not a Button subclass, so this view must be declared as an ImageButton (or
      // subclass) in the XML.
      id = R.id.image_button_refresh;
      ImageButton refreshButton = (ImageButton) d_2.a(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) d_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout titleLayout = (RelativeLayout) d_2.a(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_actual_trade;
      TextView actualTradeText = (TextView) d_2.a(rootView, id);
      if (actualTradeText == null) {
        break missingId;
      }

      id = R.id.tv_hkstock_trade;
      TextView hkstockTradeText = (TextView) d_2.a(rootView, id);
      if (hkstockTradeText == null) {
        break missingId;
      }

      id = R.id.tv_logoff;
      TextView logoffText = (TextView) d_2.a(rootView, id);
      if (logoffText == null) {
        break missingId;
      }

      id = R.id.tv_simulation_trade;
      TextView simulationTradeText = (TextView) d_2.a(rootView, id);
      if (simulationTradeText == null) {
        break missingId;
      }

      // The two Button and four TextView arguments can be swapped without a compile error. Keep
      // the constructor's parameter order.
      return new SimulationChooseTypeBinding((LinearLayout) rootView, assetSecurityButton,
          normalTradersButton, commonTitleLayout, refreshButton, progressBar, titleLayout,
          actualTradeText, hkstockTradeText, logoffText, simulationTradeText);
    }
    // The name has the form package:id/entry, so a missing tv_logoff yields "Missing required view
    // with ID: " followed by that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @i0_2
  public static SimulationChooseTypeBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static SimulationChooseTypeBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to build layout params. Adding to it happens below, and
    // only when asked.
    View root = inflater.inflate(R.layout.layout_simulation_choose_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
