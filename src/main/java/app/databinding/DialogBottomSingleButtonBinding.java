package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

import com.ixsaren.jcstock.R;

/**
 * Binding for dialog_bottom_single_button, rooted at a ConstraintLayout. All five children are
 * required.
 */
public final class DialogBottomSingleButtonBinding implements c_2 {
  @i0_2
  private final ConstraintLayout rootView;

  @i0_2
  public final TextView tvContent;

  @i0_2
  public final TextView tvIKnow;

  @i0_2
  public final TextView tvTitle;

  @i0_2
  public final TextView tvVoiceTitle;

  @i0_2
  public final View viewBg;

  private DialogBottomSingleButtonBinding(@i0_2 ConstraintLayout rootView,
      @i0_2 TextView tvContent, @i0_2 TextView tvIKnow, @i0_2 TextView tvTitle,
      @i0_2 TextView tvVoiceTitle, @i0_2 View viewBg) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvIKnow = tvIKnow;
    this.tvTitle = tvTitle;
    this.tvVoiceTitle = tvVoiceTitle;
    this.viewBg = viewBg;
  }

  @Override
  @i0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static DialogBottomSingleButtonBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent only resolves layout parameters. A null parent is allowed only with
   * attachToParent false.
   */
  @i0_2
  public static DialogBottomSingleButtonBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_single_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order tv_content, tv_i_know, tv_title, tv_voice_title, view_bg. If several
   * are absent, only the first in this order reaches the exception.
   */
  @i0_2
  public static DialogBottomSingleButtonBinding bind(@i0_2 View rootView) {
    // Each missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      TextView tvContent = (TextView) d_2.a(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      TextView tvIKnow = (TextView) d_2.a(rootView, R.id.tv_i_know);
      if (tvIKnow == null) {
        id = R.id.tv_i_know;
        break missingId;
      }

      TextView tvTitle = (TextView) d_2.a(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      TextView tvVoiceTitle = (TextView) d_2.a(rootView, R.id.tv_voice_title);
      if (tvVoiceTitle == null) {
        id = R.id.tv_voice_title;
        break missingId;
      }

      // viewBg stays a plain View, so any view type under view_bg passes.
      View viewBg = d_2.a(rootView, R.id.view_bg);
      if (viewBg == null) {
        id = R.id.view_bg;
        break missingId;
      }

      // A root that is not a ConstraintLayout throws here, only after all five children were
      // found.
      return new DialogBottomSingleButtonBinding((ConstraintLayout) rootView, tvContent, tvIKnow,
          tvTitle, tvVoiceTitle, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
