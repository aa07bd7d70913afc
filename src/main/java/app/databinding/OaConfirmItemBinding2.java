/*
 * Binds a list-item layout with two image views, a title and a content text view, and two plain
 * line views, all under a LinearLayout root. bind resolves the six children in a fixed order and
 * throws on the first one missing. inflate builds the tree from its layout resource and routes it
 * through bind. Every field is final and set once in the private constructor, so an instance
 * exists only when all six views were found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

/**
 * View binding for the {@code listitem_oa_confirm} layout.
 */
public final class OaConfirmItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final TextView tvContent;

  /**
   * Bound to the resource ID tv_titile; renaming that ID in the layout means changing the lookup
   * in bind as well.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget carrying the v_downline ID satisfies the lookup; no cast to
   * a subtype is made.
   */
  @NonNull
  public final View vDownline;

  /**
   * Also a plain View, found by v_upperline, and the last lookup in bind.
   */
  @NonNull
  public final View vUpperline;

  private OaConfirmItemBinding2(@NonNull LinearLayout rootView, @NonNull ImageView ivPass,
      @NonNull ImageView ivProgress, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View vDownline, @NonNull View vUpperline) {
    this.rootView = rootView;
    this.ivPass = ivPass;
    this.ivProgress = ivProgress;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vDownline = vDownline;
    this.vUpperline = vUpperline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OaConfirmItemBinding2 bind(@NonNull View rootView) {
    // A missing required child view ends in an exception naming its ID.
    int id;
    // Lookups run iv_pass, iv_progress, tv_content, tv_titile, v_downline, v_upperline; if
    // iv_progress and v_upperline are both absent, the message names iv_progress.
    missingId: {
      id = R.id.iv_pass;
      ImageView ivPass = ViewBindings.findChildViewById(rootView, id);
      if (ivPass == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_titile;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_downline;
      View vDownline = ViewBindings.findChildViewById(rootView, id);
      if (vDownline == null) {
        break missingId;
      }

      id = R.id.v_upperline;
      View vUpperline = ViewBindings.findChildViewById(rootView, id);
      if (vUpperline == null) {
        break missingId;
      }

      return new OaConfirmItemBinding2((LinearLayout) rootView, ivPass, ivProgress, tvContent,
          tvTitle, vDownline, vUpperline);
    }
    // getResourceName returns the full package:type/entry form, so the message shows the qualified
    // name of the absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OaConfirmItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaConfirmItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the addView below needs it non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_oa_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
