/*
 * Binds the skin setting layout to typed fields. inflate builds the tree from
 * R.layout.activity_skin_setting and passes its root to bind. bind finds the two skin radio
 * buttons and their group by id and hands them to the private constructor. If any of the three is
 * missing, bind throws a NullPointerException naming its id.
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

public final class SkinSettingBinding implements ViewBinding {
  /**
   * The inflated root; bind casts rootView to LinearLayout, so a root of another class throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RadioButton blueSkinRadio;

  @NonNull
  public final RadioButton lunaSkinRadio;

  @NonNull
  public final RadioGroup skinTypeGroup;

  /**
   * Reached only from bind, after all three lookups have returned non-null views.
   */
  private SkinSettingBinding(@NonNull LinearLayout root, @NonNull RadioButton blueSkinRadio,
      @NonNull RadioButton lunaSkinRadio, @NonNull RadioGroup skinTypeGroup) {
    this.root = root;
    this.blueSkinRadio = blueSkinRadio;
    this.lunaSkinRadio = lunaSkinRadio;
    this.skinTypeGroup = skinTypeGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passes no parent, so the root is not attached and gets no layout params from a container.
   */
  @NonNull
  public static SkinSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to inflate even when not attaching, so layout params suit it. addView runs
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static SkinSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_skin_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id holding that lookup's id.
    missingId: {
      id = R.id.rd_skin_blue;
      RadioButton blueSkinRadio = ViewBindings.findChildViewById(rootView, id);
      if (blueSkinRadio == null) {
        break missingId;
      }

      id = R.id.rd_skin_luna;
      RadioButton lunaSkinRadio = ViewBindings.findChildViewById(rootView, id);
      if (lunaSkinRadio == null) {
        break missingId;
      }

      // The group is looked up after both of its radio buttons. If all three are missing, only
      // rd_skin_blue is reported.
      id = R.id.rg_skin_type;
      RadioGroup skinTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (skinTypeGroup == null) {
        break missingId;
      }

      return new SkinSettingBinding((LinearLayout) rootView, blueSkinRadio, lunaSkinRadio,
          skinTypeGroup);
    }
    // getResourceName turns the recorded int id into its full package:id/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
