/*
 * Binds the registration screen layout: a FrameLayout fragment container plus an included title
 * bar wrapped in a CommonTitleBinding. bind checks fragment_content, then finds layout_top and
 * hands it to CommonTitleBinding.bind for the views inside it. The first ID absent at this level
 * is reported in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class RegisterBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Fragment 内容容器
   */
  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final CommonTitleBinding topLayout;

  private RegisterBinding2(@NonNull ConstraintLayout root, @NonNull FrameLayout fragmentContent,
      @NonNull CommonTitleBinding topLayout) {
    this.root = root;
    this.fragmentContent = fragmentContent;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RegisterBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static RegisterBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      // Here the title include is only located. Its inner views are resolved by the nested bind,
      // so any error from inside the title comes from that call.
      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      CommonTitleBinding topLayout = CommonTitleBinding.bind(layoutTop);

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new RegisterBinding2((ConstraintLayout) rootView, fragmentContent, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
