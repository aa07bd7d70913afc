/*
 * Binds the account-opening progress layout: a LinearLayout root with four step text views.
 * inflate builds the tree and calls bind. bind looks up the steps in order from 1 to 4 and throws
 * a NullPointerException naming the first absent ID, so a binding exists only when all four are
 * present.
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

public final class OpenAccountProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The four step fields are independent references; nothing here links them or tracks which step
   * is current.
   */
  @NonNull
  public final TextView process1Text;

  @NonNull
  public final TextView process2Text;

  @NonNull
  public final TextView process3Text;

  @NonNull
  public final TextView process4Text;

  private OpenAccountProgressBinding(@NonNull LinearLayout root, @NonNull TextView process1Text,
      @NonNull TextView process2Text, @NonNull TextView process3Text,
      @NonNull TextView process4Text) {
    this.root = root;
    this.process1Text = process1Text;
    this.process2Text = process2Text;
    this.process3Text = process3Text;
    this.process4Text = process4Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OpenAccountProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static OpenAccountProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_openaccount_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenAccountProgressBinding bind(@NonNull View rootView) {
    // Keeps the ID being tried, so after a break it names the missing step. Example: it is
    // R.id.tv_process_3 when steps 1 and 2 exist but step 3 does not.
    int id;
    missingId: {
      id = R.id.tv_process_1;
      TextView process1Text = ViewBindings.findChildViewById(rootView, id);
      if (process1Text == null) {
        break missingId;
      }

      id = R.id.tv_process_2;
      TextView process2Text = ViewBindings.findChildViewById(rootView, id);
      if (process2Text == null) {
        break missingId;
      }

      id = R.id.tv_process_3;
      TextView process3Text = ViewBindings.findChildViewById(rootView, id);
      if (process3Text == null) {
        break missingId;
      }

      id = R.id.tv_process_4;
      TextView process4Text = ViewBindings.findChildViewById(rootView, id);
      if (process4Text == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException for any other root type.
      return new OpenAccountProgressBinding((LinearLayout) rootView, process1Text, process2Text,
          process3Text, process4Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
