/*
 * Holds typed references to the views of layout_dialog_margin_bottom: a financing container and
 * two labels. inflate builds the tree without letting the inflater attach it, adds it to the
 * parent if asked, then passes it to bind. bind finds each required child in a fixed order and
 * stops at the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMarginBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout financingLayout;

  @NonNull
  public final TextView leftLabelText;

  @NonNull
  public final TextView rightLabelText;

  private DialogMarginBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout financingLayout, @NonNull TextView leftLabelText,
      @NonNull TextView rightLabelText) {
    this.rootView = rootView;
    this.financingLayout = financingLayout;
    this.leftLabelText = leftLabelText;
    this.rightLabelText = rightLabelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarginBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed check to one error path. id is set before each lookup,
    // so after a break it holds the id that came back null. For example, a missing tv_left_label
    // is the one reported, even if tv_right_label is also absent.
    missingId: {
      id = R.id.layout_go_financing;
      LinearLayout financingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (financingLayout == null) {
        break missingId;
      }

      id = R.id.tv_left_label;
      TextView leftLabelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftLabelText == null) {
        break missingId;
      }

      id = R.id.tv_right_label;
      TextView rightLabelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightLabelText == null) {
        break missingId;
      }

      return new DialogMarginBottomBinding((LinearLayout) rootView, financingLayout, leftLabelText,
          rightLabelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogMarginBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarginBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // by hand below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_margin_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
