/*
 * Binds a LinearLayout-rooted compose layout with a title, an edit field, back, emoticon and
 * insert-picture image buttons, a send text view, a bottom button row, a GridView and a
 * HorizontalScrollView. Both inflate overloads produce the view tree and pass it to bind, which
 * resolves the nine required children in declaration order and constructs the binding only once
 * all are found. The first missing child stops binding with a NullPointerException whose message
 * carries the resource name of that ID, so no field is left null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class WritePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final RelativeLayout bottomButtonLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton emoticonButton;

  @NonNull
  public final ImageButton insertPictureButton;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView sendText;

  /**
   * Private, so every instance passes through bind's null checks; argument order must match the
   * call at the end of bind.
   */
  private WritePostBinding(@NonNull LinearLayout rootView, @NonNull TextView activityTitle,
      @NonNull RelativeLayout bottomButtonLayout, @NonNull EditText editText,
      @NonNull GridView gridView, @NonNull ImageButton backButton,
      @NonNull ImageButton emoticonButton, @NonNull ImageButton insertPictureButton,
      @NonNull HorizontalScrollView scrollView, @NonNull TextView sendText) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.bottomButtonLayout = bottomButtonLayout;
    this.editText = editText;
    this.gridView = gridView;
    this.backButton = backButton;
    this.emoticonButton = emoticonButton;
    this.insertPictureButton = insertPictureButton;
    this.scrollView = scrollView;
    this.sendText = sendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without parent-derived LayoutParams.
   */
  @NonNull
  public static WritePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WritePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself rather than parent,
    // which bind requires; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_writepost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WritePostBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order; if edit_text and tv_send are both absent, binding stops at
      // edit_text and the message names it.
      id = R.id.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, R.id.activity_title);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.bottom_button_layout;
      RelativeLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, R.id.bottom_button_layout);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, R.id.edit_text);
      if (editText == null) {
        break missingId;
      }

      id = R.id.gridview;
      // The result type comes from the declared local, so a view with this ID but a different
      // class fails with ClassCastException rather than the missing-view message.
      GridView gridView = ViewBindings.findChildViewById(rootView, R.id.gridview);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, R.id.ib_back);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ib_emoticon;
      ImageButton emoticonButton = ViewBindings.findChildViewById(rootView, R.id.ib_emoticon);
      if (emoticonButton == null) {
        break missingId;
      }

      id = R.id.ib_insert_picture;
      ImageButton insertPictureButton = ViewBindings.findChildViewById(rootView, R.id.ib_insert_picture);
      if (insertPictureButton == null) {
        break missingId;
      }

      id = R.id.scrollview;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollview);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView sendText = ViewBindings.findChildViewById(rootView, R.id.tv_send);
      if (sendText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only here, so a root of another type fails with
      // ClassCastException after all nine children were found.
      return new WritePostBinding((LinearLayout) rootView, activityTitle, bottomButtonLayout,
          editText, gridView, backButton, emoticonButton, insertPictureButton, scrollView,
          sendText);
    }
    // getResourceName maps the stored int back to its qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
