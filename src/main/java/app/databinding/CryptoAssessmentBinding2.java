/*
 * Binds a layout with four parallel groups A to D, each with a container, an image view and two
 * text views, plus a back button and text views for confirm, question content, number, size and
 * tips. inflate loads fragment_crypto_assessment3 and delegates to bind. bind checks twenty-two
 * children by id and builds the object through the private constructor, so a returned binding
 * never holds a null view. The linearLayout field is not looked up; it is the root itself, so it
 * and getRoot refer to one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class CryptoAssessmentBinding2 implements ViewBinding {
  /**
   * Root view returned by getRoot, filled by casting the view passed to bind to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * groupA to groupD are looked up from group_a to group_d, in that order, ahead of every other
   * child.
   */
  @NonNull
  public final LinearLayout groupA;

  @NonNull
  public final LinearLayout groupB;

  @NonNull
  public final LinearLayout groupC;

  @NonNull
  public final LinearLayout groupD;

  @NonNull
  public final ImageButton ibBefore;

  @NonNull
  public final ImageView ivA;

  @NonNull
  public final ImageView ivB;

  @NonNull
  public final ImageView ivC;

  @NonNull
  public final ImageView ivD;

  /**
   * Same object as rootView: bind assigns the cast root here rather than searching for a child.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvAnswerA;

  @NonNull
  public final TextView tvAnswerB;

  @NonNull
  public final TextView tvAnswerC;

  @NonNull
  public final TextView tvAnswerD;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvD;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvQuestionNumber;

  @NonNull
  public final TextView tvQuestionSize;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameter order matches both the field order and the call in bind. Two same-typed arguments,
   * such as two TextViews, could be swapped and still compile while binding the wrong views, so
   * keep the orders aligned when adding fields.
   */
  private CryptoAssessmentBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout groupA,
      @NonNull LinearLayout groupB, @NonNull LinearLayout groupC, @NonNull LinearLayout groupD,
      @NonNull ImageButton ibBefore, @NonNull ImageView ivA, @NonNull ImageView ivB,
      @NonNull ImageView ivC, @NonNull ImageView ivD, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvA, @NonNull TextView tvAnswerA, @NonNull TextView tvAnswerB,
      @NonNull TextView tvAnswerC, @NonNull TextView tvAnswerD, @NonNull TextView tvB,
      @NonNull TextView tvC, @NonNull TextView tvConfirm, @NonNull TextView tvD,
      @NonNull TextView tvQuestionContent, @NonNull TextView tvQuestionNumber,
      @NonNull TextView tvQuestionSize, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.groupA = groupA;
    this.groupB = groupB;
    this.groupC = groupC;
    this.groupD = groupD;
    this.ibBefore = ibBefore;
    this.ivA = ivA;
    this.ivB = ivB;
    this.ivC = ivC;
    this.ivD = ivD;
    this.linearLayout = linearLayout;
    this.tvA = tvA;
    this.tvAnswerA = tvAnswerA;
    this.tvAnswerB = tvAnswerB;
    this.tvAnswerC = tvAnswerC;
    this.tvAnswerD = tvAnswerD;
    this.tvB = tvB;
    this.tvC = tvC;
    this.tvConfirm = tvConfirm;
    this.tvD = tvD;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvQuestionSize = tvQuestionSize;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so no layout params come from a container and nothing is
   * attached.
   */
  @NonNull
  public static CryptoAssessmentBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoAssessmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent only lends layout params and
    // attaching happens below, so true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_crypto_assessment3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoAssessmentBinding2 bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one breaks out to the error below.
    int id;
    // Lookups run in alphabetical id order from group_a to tv_tips. When one returns null, break
    // skips the constructor and id names that view.
    missingId: {
      id = R.id.group_a;
      LinearLayout groupA = ViewBindings.findChildViewById(rootView, id);
      if (groupA == null) {
        break missingId;
      }

      id = R.id.group_b;
      LinearLayout groupB = ViewBindings.findChildViewById(rootView, id);
      if (groupB == null) {
        break missingId;
      }

      id = R.id.group_c;
      LinearLayout groupC = ViewBindings.findChildViewById(rootView, id);
      if (groupC == null) {
        break missingId;
      }

      id = R.id.group_d;
      LinearLayout groupD = ViewBindings.findChildViewById(rootView, id);
      if (groupD == null) {
        break missingId;
      }

      id = R.id.ib_before;
      ImageButton ibBefore = ViewBindings.findChildViewById(rootView, id);
      if (ibBefore == null) {
        break missingId;
      }

      id = R.id.iv_a;
      ImageView ivA = ViewBindings.findChildViewById(rootView, id);
      if (ivA == null) {
        break missingId;
      }

      id = R.id.iv_b;
      ImageView ivB = ViewBindings.findChildViewById(rootView, id);
      if (ivB == null) {
        break missingId;
      }

      id = R.id.iv_c;
      ImageView ivC = ViewBindings.findChildViewById(rootView, id);
      if (ivC == null) {
        break missingId;
      }

      id = R.id.iv_d;
      ImageView ivD = ViewBindings.findChildViewById(rootView, id);
      if (ivD == null) {
        break missingId;
      }

      // This is not a lookup but a cast of the root. If the root is not a LinearLayout it throws
      // ClassCastException here, before tv_a is searched.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.tv_a;
      TextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_answer_a;
      TextView tvAnswerA = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerA == null) {
        break missingId;
      }

      id = R.id.tv_answer_b;
      TextView tvAnswerB = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerB == null) {
        break missingId;
      }

      id = R.id.tv_answer_c;
      TextView tvAnswerC = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerC == null) {
        break missingId;
      }

      id = R.id.tv_answer_d;
      TextView tvAnswerD = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerD == null) {
        break missingId;
      }

      id = R.id.tv_b;
      TextView tvB = ViewBindings.findChildViewById(rootView, id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tv_c;
      TextView tvC = ViewBindings.findChildViewById(rootView, id);
      if (tvC == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_d;
      TextView tvD = ViewBindings.findChildViewById(rootView, id);
      if (tvD == null) {
        break missingId;
      }

      id = R.id.tv_question_content;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.tv_question_number;
      TextView tvQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      id = R.id.tv_question_size;
      TextView tvQuestionSize = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionSize == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so the first and the eleventh arguments are
      // the same view.
      return new CryptoAssessmentBinding2((LinearLayout) rootView, groupA, groupB, groupC, groupD,
          ibBefore, ivA, ivB, ivC, ivD, linearLayout, tvA, tvAnswerA, tvAnswerB, tvAnswerC,
          tvAnswerD, tvB, tvC, tvConfirm, tvD, tvQuestionContent, tvQuestionNumber, tvQuestionSize,
          tvTips);
    }
    // Reached only through a break. For example, if only tv_tips is absent, every earlier lookup
    // succeeds and the message carries the resource name of R.id.tv_tips rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
