/*
 * Gives typed access to the check icon, code label and name label of the
 * layout_recommend_stock_checkbox item, under its RelativeLayout root. bind looks up the icon,
 * then the code label, then the name label, and returns a binding only when all three exist.
 * inflate builds the tree, adds it to a parent if asked, and defers to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecommendStockCheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView nameText;

  private RecommendStockCheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkIcon, @NonNull TextView codeText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.codeText = codeText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendStockCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv_check is present but both labels are missing, the tv_code lookup returns null
    // and the break fires with id equal to R.id.tv_code. Only tv_code appears in the message.
    missingId: {
      id = R.id.iv_check;
      ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView codeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new RecommendStockCheckboxBinding((RelativeLayout) rootView, checkIcon, codeText,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecommendStockCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendStockCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recommend_stock_checkbox, parent, false);
    // addView runs before bind, so if bind throws, the incomplete view stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
