/*
 * Binds the two-toggle-button include, a ConstraintLayout root with a RadioGroup and two
 * RadioButtons. inflate creates the layout, and bind resolves btn_A, btn_B and radio_group in that
 * order. If one is missing, bind throws a NullPointerException that names the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class TwoToggleButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * btnA and btnB are looked up apart from radioGroup. Whether they sit inside it depends on the
   * layout resource, not on this class.
   */
  @NonNull
  public final RadioButton btnA;

  @NonNull
  public final RadioButton btnB;

  @NonNull
  public final RadioGroup radioGroup;

  private TwoToggleButtonBinding(@NonNull ConstraintLayout root, @NonNull RadioButton btnA,
      @NonNull RadioButton btnB, @NonNull RadioGroup radioGroup) {
    this.root = root;
    this.btnA = btnA;
    this.btnB = btnB;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TwoToggleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoToggleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView rather than the inflater's own flag, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.include_layout_two_toggle_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoToggleButtonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // With btn_A present and btn_B missing, the break leaves id as R.id.btn_B, and radio_group
      // is never looked up.
      id = R.id.btn_A;
      RadioButton btnA = ViewBindings.findChildViewById(rootView, id);
      if (btnA == null) {
        break missingId;
      }

      id = R.id.btn_B;
      RadioButton btnB = ViewBindings.findChildViewById(rootView, id);
      if (btnB == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException only here, after all three
      // children were found.
      return new TwoToggleButtonBinding((ConstraintLayout) rootView, btnA, btnB, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
