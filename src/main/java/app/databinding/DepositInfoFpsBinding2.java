/*
 * Gives typed, final references to the views of one inflated deposit layout, so callers need no
 * findViewById lookups or casts. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind looks up every required child by id, stops at the
 * first one absent and throws; otherwise it passes all of them to the private constructor. Two
 * children are included layouts and are wrapped in their own binding objects rather than stored as
 * plain views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the view <code>R.layout.activity_deposit_info_fps_new</code>.
 */
public final class DepositInfoFpsBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomLayoutBinding bottomLayout;

  @NonNull
  public final FragmentTitleBinding titleLayout;

  @NonNull
  public final LinearLayout llFpsGuide;

  /**
   * A FrameLayout child found by the id root_view. It is a separate view inside the tree, not the
   * object that getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView1;

  @NonNull
  public final TextView tvBankname;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvFpsNum;

  @NonNull
  public final TextView tvTips;

  private DepositInfoFpsBinding2(@NonNull LinearLayout rootView,
      @NonNull BottomLayoutBinding bottomLayout, @NonNull FragmentTitleBinding titleLayout,
      @NonNull LinearLayout llFpsGuide, @NonNull FrameLayout rootView1,
      @NonNull TextView tvBankname, @NonNull TextView tvCurrency, @NonNull TextView tvFpsNum,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.titleLayout = titleLayout;
    this.llFpsGuide = llFpsGuide;
    this.rootView1 = rootView1;
    this.tvBankname = tvBankname;
    this.tvCurrency = tvCurrency;
    this.tvFpsNum = tvFpsNum;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositInfoFpsBinding2 bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Each lookup assigns id first, so the thrown message names exactly the child that failed.
      // For example, if layout_bottom is found but layout_title is not, the message ends with the
      // resource name of layout_title.
      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // The included bottom layout is not kept as a plain view; its root is handed to the nested
      // binding's bind, and the field holds that binding.
      BottomLayoutBinding bottomLayout = BottomLayoutBinding.bind(layoutBottom);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      FragmentTitleBinding titleLayout = FragmentTitleBinding.bind(layoutTitle);

      id = R.id.ll_fps_guide;
      LinearLayout llFpsGuide = ViewBindings.findChildViewById(rootView, id);
      if (llFpsGuide == null) {
        break missingId;
      }

      id = R.id.root_view;
      FrameLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.tv_bankname;
      TextView tvBankname = ViewBindings.findChildViewById(rootView, id);
      if (tvBankname == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_fps_num;
      TextView tvFpsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFpsNum == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new DepositInfoFpsBinding2((LinearLayout) rootView, bottomLayout, titleLayout,
          llFpsGuide, rootView1, tvBankname, tvCurrency, tvFpsNum, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DepositInfoFpsBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created detached and gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositInfoFpsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent to build the root's layout
    // parameters without attaching it, and makes inflate return the layout's own root for bind.
    // Attaching happens separately below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_deposit_info_fps_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
