/*
 * Binds popwindow_hktrade_venture, exposing its LinearLayout root and one child LinearLayout,
 * ll_qa, as qaLayout. inflate builds the view tree and passes it to bind. bind requires that child
 * and throws a NullPointerException naming its ID when it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class PopwindowHktradeVentureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout qaLayout;

  private PopwindowHktradeVentureBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout qaLayout) {
    this.root = root;
    this.qaLayout = qaLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopwindowHktradeVentureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowHktradeVentureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below only when
    // attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.popwindow_hktrade_venture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowHktradeVentureBinding bind(@NonNull View rootView) {
    // Look up the required child; report it by name if it is missing.
    int id;
    // With a single lookup, the only possible failure is ll_qa, so a break always reports that ID.
    missingId: {
      id = R.id.ll_qa;
      LinearLayout qaLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaLayout == null) {
        break missingId;
      }

      // The root and qaLayout are both LinearLayouts but are distinct views: the root is the cast
      // argument, and qaLayout was found by ID among its descendants.
      return new PopwindowHktradeVentureBinding((LinearLayout) rootView, qaLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
