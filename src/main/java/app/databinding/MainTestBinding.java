/*
 * Binds the activity_main_test layout, whose RelativeLayout root is also exposed as the content
 * field, together with one required TextView. inflate builds the tree and passes it to bind. bind
 * returns the binding, or throws if main_test is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class MainTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Refers to the same object as root, since bind passes the cast root view for both arguments.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView mainTest;

  private MainTestBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout content,
      @NonNull TextView mainTest) {
    this.root = root;
    this.content = content;
    this.mainTest = mainTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTestBinding bind(@NonNull View rootView) {
    // The root view itself doubles as the content layout; a missing child view is reported by id.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.main_test;
      TextView mainTest = ViewBindings.findChildViewById(rootView, id);
      if (mainTest == null) {
        break missingId;
      }

      return new MainTestBinding((RelativeLayout) rootView, content, mainTest);
    }
    // Only main_test can be missing here, so the message always ends in id/main_test.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
