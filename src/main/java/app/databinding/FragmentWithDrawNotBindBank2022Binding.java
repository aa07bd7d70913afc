/*
 * Holds typed references to an inflated view tree with a LinearLayout root, a nested bottom-bar
 * binding, an inner LinearLayout and two text views. inflate leads to bind, which looks up the
 * children in a fixed order and only then calls the private constructor. The first id not found
 * ends the lookup and is reported in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class FragmentWithDrawNotBindBank2022Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomLayoutBinding layoutBottom;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  private FragmentWithDrawNotBindBank2022Binding(@NonNull LinearLayout rootView,
      @NonNull BottomLayoutBinding layoutBottom, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvTips, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.rootLayout = rootLayout;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithDrawNotBindBank2022Binding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: with no parent, nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithDrawNotBindBank2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself. The manual addView
    // then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_with_draw_not_bind_bank2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithDrawNotBindBank2022Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is not found.
    int id;
    missingId: {
      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before the remaining lookups
      // run.
      BottomLayoutBinding binding_layoutBottom = BottomLayoutBinding.bind(layoutBottom);

      // rootLayout comes from this id among the views under the root, so it is a separate view
      // from rootView.
      id = R.id.root_view;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      return new FragmentWithDrawNotBindBank2022Binding((LinearLayout) rootView,
          binding_layoutBottom, rootLayout, tvTips, tvTips2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
