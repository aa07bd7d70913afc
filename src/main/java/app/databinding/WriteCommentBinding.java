/*
 * Binds the activity_writecomment layout: a RelativeLayout root holding two ImageButtons, a
 * Button, a CheckBox and an EditText. Field names differ from the ids they come from; for example,
 * atButton is found under bt_at and forwardCheckBox under cb_forward. inflate creates the tree and
 * calls bind, which resolves the five ids in a fixed order and constructs the binding only if all
 * are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WriteCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton atButton;

  @NonNull
  public final Button postButton;

  @NonNull
  public final ImageButton smileButton;

  @NonNull
  public final CheckBox forwardCheckBox;

  @NonNull
  public final EditText editText;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private WriteCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton atButton, @NonNull Button postButton, @NonNull ImageButton smileButton,
      @NonNull CheckBox forwardCheckBox, @NonNull EditText editText) {
    this.rootView = rootView;
    this.atButton = atButton;
    this.postButton = postButton;
    this.smileButton = smileButton;
    this.forwardCheckBox = forwardCheckBox;
    this.editText = editText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return is the inflated root, not the parent; the parent only
    // informs the root's layout params.
    View root = inflater.inflate(R.layout.activity_writecomment, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bt_at;
      ImageButton atButton = ViewBindings.findChildViewById(rootView, id);
      if (atButton == null) {
        break missingId;
      }

      id = R.id.bt_post;
      Button postButton = ViewBindings.findChildViewById(rootView, id);
      if (postButton == null) {
        break missingId;
      }

      id = R.id.bt_smile;
      ImageButton smileButton = ViewBindings.findChildViewById(rootView, id);
      if (smileButton == null) {
        break missingId;
      }

      id = R.id.cb_forward;
      CheckBox forwardCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (forwardCheckBox == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout, or it throws ClassCastException.
      return new WriteCommentBinding((RelativeLayout) rootView, atButton, postButton, smileButton,
          forwardCheckBox, editText);
    }
    // If bt_at and bt_post are found but bt_smile is not, id is R.id.bt_smile and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
