/*
 * Binds the activity_common_with_title_new layout: a title section, itself wrapped in a
 * CommonTitleBinding, and a FrameLayout container. Both inflate overloads end in bind, which
 * checks common_title_id before fl_fragment and throws with the name of the first id it cannot
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class CommonWithTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final FrameLayout fragment;

  private CommonWithTitleBinding(@NonNull LinearLayout root, @NonNull CommonTitleBinding commonTitle,
      @NonNull FrameLayout fragment) {
    this.root = root;
    this.commonTitle = commonTitle;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root; with attachToParent true the parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_common_with_title_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWithTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.common_title_id;
      // Fetched as a plain View because only its subtree is needed here; the nested bind below
      // turns it into the title binding.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Runs before fl_fragment is checked, so an exception from the nested bind surfaces ahead of
      // a missing-container error.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.fl_fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, or the cast throws.
      return new CommonWithTitleBinding((LinearLayout) rootView, binding_commonTitle, fragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
