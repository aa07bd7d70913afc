/*
 * Binds a prompt block, whose root is a ConstraintLayout, to its image and its text view. The
 * inflate overloads build the layout and pass it to bind, which finds both children or throws an
 * exception naming the first one not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class PromptInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPrompt;

  @NonNull
  public final TextView tvContent;

  private PromptInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPrompt, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgPrompt = imgPrompt;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params without
    // attaching it; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.include_layout_prompt_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked first, so when both children are absent the error names img_prompt
      // and tv_content is never searched.
      id = R.id.img_prompt;
      ImageView imgPrompt = ViewBindings.findChildViewById(rootView, id);
      if (imgPrompt == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, and only after
      // both lookups have succeeded.
      return new PromptInformationBinding((ConstraintLayout) rootView, imgPrompt, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
