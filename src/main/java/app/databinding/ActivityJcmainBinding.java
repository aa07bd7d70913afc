/*
 * Wraps one inflated activity_jcmain layout, exposing its LinearLayout root and ten child views as
 * typed fields, so callers do not need repeated findViewById calls. Both inflate overloads build
 * the view tree and hand it to bind. bind looks up every required id under the root and either
 * returns a fully populated instance or throws. A returned object therefore never holds a null
 * field. The fields point at the live views in the hierarchy and are never reassigned after
 * construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class ActivityJcmainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imgMainNewNews;

  @NonNull
  public final View lines;

  @NonNull
  public final RelativeLayout mainBottomBar;

  @NonNull
  public final RadioButton rdBottomHome;

  @NonNull
  public final RadioButton rdBottomMe;

  @NonNull
  public final RadioButton rdBottomNews;

  @NonNull
  public final RadioButton rdBottomStock;

  @NonNull
  public final RadioButton rdBottomTrade;

  @NonNull
  public final FrameLayout realContent;

  @NonNull
  public final RadioGroup rgBottom;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityJcmainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull ImageView imgMainNewNews, @NonNull View lines, @NonNull RelativeLayout mainBottomBar,
      @NonNull RadioButton rdBottomHome, @NonNull RadioButton rdBottomMe,
      @NonNull RadioButton rdBottomNews, @NonNull RadioButton rdBottomStock,
      @NonNull RadioButton rdBottomTrade, @NonNull FrameLayout realContent,
      @NonNull RadioGroup rgBottom) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.imgMainNewNews = imgMainNewNews;
    this.lines = lines;
    this.mainBottomBar = mainBottomBar;
    this.rdBottomHome = rdBottomHome;
    this.rdBottomMe = rdBottomMe;
    this.rdBottomNews = rdBottomNews;
    this.rdBottomStock = rdBottomStock;
    this.rdBottomTrade = rdBottomTrade;
    this.realContent = realContent;
    this.rgBottom = rgBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJcmainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJcmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // while attachment is left to the explicit addView below. When attachToParent is true, parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_jcmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJcmainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is the single error exit. Any failed lookup breaks out to the throw after
    // it, and success returns from inside. Only the first missing id in lookup order is reported,
    // even if several are absent.
    missingId: {
      // This field is the root itself, taken by cast rather than looked up. If the layout's root
      // is not a LinearLayout, bind fails here with ClassCastException before any id is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.img_main_new_news;
      // findChildViewById searches below rootView and returns null when nothing matches. Its
      // generic result is cast at this assignment, so a view of a different type fails with
      // ClassCastException rather than null.
      ImageView imgMainNewNews = ViewBindings.findChildViewById(rootView, id);
      if (imgMainNewNews == null) {
        break missingId;
      }

      id = R.id.lines;
      View lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.main_bottom_bar;
      RelativeLayout mainBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomBar == null) {
        break missingId;
      }

      id = R.id.rd_bottom_home;
      RadioButton rdBottomHome = ViewBindings.findChildViewById(rootView, id);
      if (rdBottomHome == null) {
        break missingId;
      }

      id = R.id.rd_bottom_me;
      RadioButton rdBottomMe = ViewBindings.findChildViewById(rootView, id);
      if (rdBottomMe == null) {
        break missingId;
      }

      id = R.id.rd_bottom_news;
      RadioButton rdBottomNews = ViewBindings.findChildViewById(rootView, id);
      if (rdBottomNews == null) {
        break missingId;
      }

      id = R.id.rd_bottom_stock;
      RadioButton rdBottomStock = ViewBindings.findChildViewById(rootView, id);
      if (rdBottomStock == null) {
        break missingId;
      }

      id = R.id.rd_bottom_trade;
      RadioButton rdBottomTrade = ViewBindings.findChildViewById(rootView, id);
      if (rdBottomTrade == null) {
        break missingId;
      }

      id = R.id.real_content;
      FrameLayout realContent = ViewBindings.findChildViewById(rootView, id);
      if (realContent == null) {
        break missingId;
      }

      id = R.id.rg_bottom;
      RadioGroup rgBottom = ViewBindings.findChildViewById(rootView, id);
      if (rgBottom == null) {
        break missingId;
      }

      return new ActivityJcmainBinding((LinearLayout) rootView, rootLayout, imgMainNewNews, lines,
          mainBottomBar, rdBottomHome, rdBottomMe, rdBottomNews, rdBottomStock, rdBottomTrade,
          realContent, rgBottom);
    }
    // getResourceName turns the integer id back into its package:type/entry name, so the message
    // names the view. For example, a missing lines view is reported with a name ending in
    // id/lines.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
