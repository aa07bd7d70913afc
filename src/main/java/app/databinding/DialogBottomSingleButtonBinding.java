/*
 * Binds the single-button bottom dialog layout to typed fields for its four text views and a
 * background view. inflate creates the tree and passes it to bind, which looks up each id in turn
 * and either builds the binding or throws naming the first absent view. The root must be a
 * ConstraintLayout, since bind casts it to one for getRoot().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DialogBottomSingleButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoiceTitle;

  /**
   * Held as plain View, so bind only checks that it exists and never casts it.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from inflate or bind, which pass in views already checked for
   * null.
   */
  private DialogBottomSingleButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvIKnow, @NonNull TextView tvTitle,
      @NonNull TextView tvVoiceTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvIKnow = tvIKnow;
    this.tvTitle = tvTitle;
    this.tvVoiceTitle = tvVoiceTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_single_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSingleButtonBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run top to bottom; with tv_title and view_bg both absent, the error names tv_title
    // because it comes first.
    missingId: {
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      TextView tvIKnow = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_i_know);
      if (tvIKnow == null) {
        id = R.id.tv_i_know;
        break missingId;
      }

      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      TextView tvVoiceTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_voice_title);
      if (tvVoiceTitle == null) {
        id = R.id.tv_voice_title;
        break missingId;
      }

      View viewBg = ViewBindings.findChildViewById(rootView, R.id.view_bg);
      if (viewBg == null) {
        id = R.id.view_bg;
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new DialogBottomSingleButtonBinding((ConstraintLayout) rootView, tvContent, tvIKnow,
          tvTitle, tvVoiceTitle, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, during bind, surfaces a layout mismatch before any caller touches the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
