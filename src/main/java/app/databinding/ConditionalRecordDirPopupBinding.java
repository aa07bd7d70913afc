/*
 * Binds the views of the popwindow_conditional_record_dir layout to typed fields, so callers reach
 * them without their own id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up the required children by id and either returns one binding holding
 * them all or throws. Callers may also run bind alone on a tree they inflated themselves.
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
import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;

public final class ConditionalRecordDirPopupBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind casts it to LinearLayout, so a
   * layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final BubbleLayout bubblelayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textAll;

  private ConditionalRecordDirPopupBinding(@NonNull LinearLayout root,
      @NonNull BubbleLayout bubblelayout, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView textAll) {
    this.root = root;
    this.bubblelayout = bubblelayout;
    this.text1 = text1;
    this.text2 = text2;
    this.textAll = textAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConditionalRecordDirPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionalRecordDirPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can supply layout params, and attaching is
    // left to addView below, so passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_conditional_record_dir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionalRecordDirPopupBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.bubblelayout;
      // findChildViewById searches rootView's descendants, and its generic result is cast to the
      // declared type, so an id found on another widget class throws ClassCastException here
      // instead of reaching the null check.
      BubbleLayout bubblelayout = ViewBindings.findChildViewById(rootView, id);
      if (bubblelayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView textAll = ViewBindings.findChildViewById(rootView, id);
      if (textAll == null) {
        break missingId;
      }

      return new ConditionalRecordDirPopupBinding((LinearLayout) rootView, bubblelayout, text1,
          text2, textAll);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a layout without
    // tv_2 yields a message ending in id/tv_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
