/*
 * Turns the rise-colour setting layout into a holder with a LinearLayout root, a RadioGroup and
 * two RadioButtons. inflate builds the tree and hands it to bind. bind looks up the three views in
 * order and either returns a holder or throws, naming the first id that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 红绿之争
 */
public final class ActivityRisecolorSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id rd_skin_greenrise, so a failure for this field reports that id
   * rather than one spelled like the field.
   */
  @NonNull
  public final RadioButton rbSkinGreenrise;

  @NonNull
  public final RadioButton rbSkinRedrise;

  @NonNull
  public final RadioGroup rgType;

  private ActivityRisecolorSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbSkinGreenrise, @NonNull RadioButton rbSkinRedrise,
      @NonNull RadioGroup rgType) {
    this.rootView = rootView;
    this.rbSkinGreenrise = rbSkinGreenrise;
    this.rbSkinRedrise = rbSkinRedrise;
    this.rgType = rgType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRisecolorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached with no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRisecolorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout parameters; attaching is done explicitly, and it needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_risecolor_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRisecolorSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // With both radio buttons missing, only rd_skin_greenrise is reported, because its lookup runs
    // first and breaks out of the block.
    missingId: {
      id = R.id.rd_skin_greenrise;
      RadioButton rbSkinGreenrise = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSkinGreenrise == null) {
        break missingId;
      }

      id = R.id.rd_skin_redrise;
      RadioButton rbSkinRedrise = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSkinRedrise == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException.
      return new ActivityRisecolorSettingBinding((LinearLayout) rootView, rbSkinGreenrise,
          rbSkinRedrise, rgType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
