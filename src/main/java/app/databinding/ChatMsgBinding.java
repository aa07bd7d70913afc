/*
 * Binds the chat message row layout to nine typed child views. Inflation and binding follow the
 * same path as the other bindings: inflate without attaching, optionally add to the parent, then
 * pass the root to bind. bind looks up every id in a fixed order before the constructor runs, and
 * it casts the root to LinearLayout only at construction. Two of the fields are CircleImageView
 * from an external widget library. Because each lookup's type is taken from the variable it is
 * assigned to, a view that has the right id but the wrong class fails with ClassCastException at
 * that assignment, not with the missing-view message.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.meg7.widget.CircleImageView;

public final class ChatMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout chartFeedbackLayout;

  @NonNull
  public final TextView contentFeedback;

  @NonNull
  public final TextView contentProblem;

  @NonNull
  public final TextView createDateFeedback;

  @NonNull
  public final TextView createDateProblem;

  @NonNull
  public final CircleImageView fromHeadImage;

  @NonNull
  public final CircleImageView feedbackImage;

  @NonNull
  public final ImageView imageView;

  /**
   * The parameter order matches the lookup order in bind. Several parameters are TextView, so two
   * of them can be swapped here and the code still compiles while the fields point at the wrong
   * views.
   */
  private ChatMsgBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout chartFeedbackLayout, @NonNull TextView contentFeedback,
      @NonNull TextView contentProblem, @NonNull TextView createDateFeedback,
      @NonNull TextView createDateProblem, @NonNull CircleImageView fromHeadImage,
      @NonNull CircleImageView feedbackImage, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.chartFeedbackLayout = chartFeedbackLayout;
    this.contentFeedback = contentFeedback;
    this.contentProblem = contentProblem;
    this.createDateFeedback = createDateFeedback;
    this.createDateProblem = createDateProblem;
    this.fromHeadImage = fromHeadImage;
    this.feedbackImage = feedbackImage;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachment is left false.
    // The root is added afterwards only when attachToParent is true, so the binding's root is the
    // row itself in both cases.
    View root = inflater.inflate(R.layout.chat_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMsgBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // The first id that fails in this order is the one reported. If both cb_del_more_status and
      // imageview are absent, the exception names cb_del_more_status, and the later lookups never
      // run.
      id = R.id.cb_del_more_status;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.chart_feedback_ll;
      LinearLayout chartFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.chat_from_content_feedback;
      TextView contentFeedback = ViewBindings.findChildViewById(rootView, id);
      if (contentFeedback == null) {
        break missingId;
      }

      id = R.id.chat_from_content_problem;
      TextView contentProblem = ViewBindings.findChildViewById(rootView, id);
      if (contentProblem == null) {
        break missingId;
      }

      id = R.id.chat_from_createDate_feedback;
      TextView createDateFeedback = ViewBindings.findChildViewById(rootView, id);
      if (createDateFeedback == null) {
        break missingId;
      }

      id = R.id.chat_from_createDate_problem;
      TextView createDateProblem = ViewBindings.findChildViewById(rootView, id);
      if (createDateProblem == null) {
        break missingId;
      }

      id = R.id.chat_from_head_img;
      // findChildViewById only searches the root's descendants, so a head image placed outside
      // this row is not found even if it has this id.
      CircleImageView fromHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (fromHeadImage == null) {
        break missingId;
      }

      id = R.id.chat_from_image_feedback2;
      CircleImageView feedbackImage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImage == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root cast comes only after all nine lookups succeed. A root that is not a LinearLayout
      // is therefore caught only after the child checks pass, which is later than in the bindings
      // that cast first.
      return new ChatMsgBinding((LinearLayout) rootView, checkBox, chartFeedbackLayout,
          contentFeedback, contentProblem, createDateFeedback, createDateProblem, fromHeadImage,
          feedbackImage, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
