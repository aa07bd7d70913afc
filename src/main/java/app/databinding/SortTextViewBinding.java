/*
 * Binds the sorttextview layout, whose one required child is a SortingTextView with ID tv_name.
 * inflate creates the layout and calls bind, which throws a NullPointerException naming that ID if
 * the child is absent. Otherwise the returned binding's field is never null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.base.view.SortingTextView;
import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SortTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SortingTextView tvName;

  private SortTextViewBinding(@NonNull LinearLayout root, @NonNull SortingTextView tvName) {
    this.root = root;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SortTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.sorttextview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortTextViewBinding bind(@NonNull View rootView) {
    int id = R.id.tv_name;
    SortingTextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new SortTextViewBinding((LinearLayout) rootView, tvName);
  }
}
