/*
 * Binds the listitem_level2_choose layout to typed fields: a LinearLayout root holding a
 * LinearLayout, three text views and a divider view. inflate turns the layout resource into views
 * and hands the root to bind. bind looks up the five children in a fixed order and either builds
 * the holder or throws, naming the first absent id.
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

public final class Level2ChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvGlobal;

  @NonNull
  public final TextView tvMainland;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so any view class declared under view_divider passes the lookup.
   */
  @NonNull
  public final View viewDivider;

  private Level2ChooseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView tvGlobal, @NonNull TextView tvMainland, @NonNull TextView tvName,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvGlobal = tvGlobal;
    this.tvMainland = tvMainland;
    this.tvName = tvName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Level2ChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Level2ChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params on the new root and leaves
    // attachment to the flag. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.listitem_level2_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Level2ChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out before later ids are tried, so only the earliest absent view is
    // named. If tv_global and tv_mainland are both missing, the message names tv_global.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_global;
      TextView tvGlobal = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobal == null) {
        break missingId;
      }

      id = R.id.tv_mainland;
      TextView tvMainland = ViewBindings.findChildViewById(rootView, id);
      if (tvMainland == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout fails
      // here with ClassCastException.
      return new Level2ChooseBinding((LinearLayout) rootView, llContent, tvGlobal, tvMainland,
          tvName, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
