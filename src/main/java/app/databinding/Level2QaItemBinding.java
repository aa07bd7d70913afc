/*
 * Binds the level-2 question-and-answer row layout, whose root is a LinearLayout. It holds three
 * LinearLayout containers and two TextViews. inflate builds the tree from
 * R.layout.listitem_level2_qa and always hands it to bind. bind finds each child by id or throws
 * NullPointerException for the first absent one. A returned binding never has an unset field.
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

public final class Level2QaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLevel2Answer;

  @NonNull
  public final LinearLayout llLevel2Question;

  /**
   * The lookup searches the whole subtree below the root. This container and the views inside it
   * are found regardless of how deeply they are nested.
   */
  @NonNull
  public final LinearLayout llLevel2QuestionAnswer;

  @NonNull
  public final TextView tvLevel2Answer;

  @NonNull
  public final TextView tvLevel2Question;

  /**
   * Private, so the only way to get an instance is through bind, which checks every view first.
   */
  private Level2QaItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLevel2Answer,
      @NonNull LinearLayout llLevel2Question, @NonNull LinearLayout llLevel2QuestionAnswer,
      @NonNull TextView tvLevel2Answer, @NonNull TextView tvLevel2Question) {
    this.rootView = rootView;
    this.llLevel2Answer = llLevel2Answer;
    this.llLevel2Question = llLevel2Question;
    this.llLevel2QuestionAnswer = llLevel2QuestionAnswer;
    this.tvLevel2Answer = tvLevel2Answer;
    this.tvLevel2Question = tvLevel2Question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Level2QaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Level2QaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root itself, which bind requires. addView
    // below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_level2_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Level2QaItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order matters only for error reporting. The answer container is checked first, so it is
      // the one named if it and later views are all missing.
      id = R.id.ll_level2_answer;
      LinearLayout llLevel2Answer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLevel2Answer == null) {
        break missingId;
      }

      id = R.id.ll_level2_question;
      LinearLayout llLevel2Question = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLevel2Question == null) {
        break missingId;
      }

      id = R.id.ll_level2_question_answer;
      LinearLayout llLevel2QuestionAnswer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLevel2QuestionAnswer == null) {
        break missingId;
      }

      // Both TextViews are looked up after the three containers. A missing container is therefore
      // reported even when a text view is also absent.
      id = R.id.tv_level2_answer;
      TextView tvLevel2Answer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2Answer == null) {
        break missingId;
      }

      id = R.id.tv_level2_question;
      TextView tvLevel2Question = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2Question == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a LinearLayout.
      return new Level2QaItemBinding((LinearLayout) rootView, llLevel2Answer, llLevel2Question,
          llLevel2QuestionAnswer, tvLevel2Answer, tvLevel2Question);
    }
    // For example, if tv_level2_question is the only missing view, every earlier check passes, id
    // ends as R.id.tv_level2_question, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
