package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsaren.jcstock.R;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

/**
 * 标题栏
 */
public final class StockViewTitleBinding2 implements c_2 {
  @i0_2
  private final ConstraintLayout rootView;

  @i0_2
  public final ImageView ivLeft;

  @i0_2
  public final ImageView ivRight;

  @i0_2
  public final TextView tvRight;

  @i0_2
  public final TextView tvTitle;

  @i0_2
  public final TextView tvVoiceTitle;

  @i0_2
  public final View viewBottomLine;

  private StockViewTitleBinding2(@i0_2 ConstraintLayout rootView, @i0_2 ImageView ivLeft,
      @i0_2 ImageView ivRight, @i0_2 TextView tvRight, @i0_2 TextView tvTitle,
      @i0_2 TextView tvVoiceTitle, @i0_2 View viewBottomLine) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvVoiceTitle = tvVoiceTitle;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @i0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static StockViewTitleBinding2 inflate(@i0_2 LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @i0_2
  public static StockViewTitleBinding2 inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are applied. Attaching happens
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_layout_stock_view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static StockViewTitleBinding2 bind(@i0_2 View rootView) {
    int id;
    // Each ID is stored in id before its result is tested. A null result therefore breaks out with
    // id naming the first missing view, and no later IDs are checked.
    missingId: {
      id = R.id.img_left;
      ImageView ivLeft = (ImageView) d_2.a(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView ivRight = (ImageView) d_2.a(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) d_2.a(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) d_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice_title;
      TextView tvVoiceTitle = (TextView) d_2.a(rootView, id);
      if (tvVoiceTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = d_2.a(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new StockViewTitleBinding2((ConstraintLayout) rootView, ivLeft, ivRight, tvRight,
          tvTitle, tvVoiceTitle, viewBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
