/*
 * Binds the activity_show_num layout, a LinearLayout root with two TextViews under the ids button
 * and tv_phonenumber, into a holder created only by bind.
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

public final class ShowNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Held as a TextView; the lookup under the id button accepts any TextView subclass.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final TextView tvPhonenumber;

  private ShowNumBinding(@NonNull LinearLayout root, @NonNull TextView button,
      @NonNull TextView tvPhonenumber) {
    this.root = root;
    this.button = button;
    this.tvPhonenumber = tvPhonenumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShowNumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; addView below does so on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowNumBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // button is checked first, so if both ids are absent the exception names button.
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tv_phonenumber;
      TextView tvPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonenumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws once both children have been
      // found.
      return new ShowNumBinding((LinearLayout) rootView, button, tvPhonenumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
