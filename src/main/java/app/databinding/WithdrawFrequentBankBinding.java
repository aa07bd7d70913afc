/*
 * Binds fragment_withdraw_frenquently_bank, a LinearLayout root with a title frame, a back button,
 * a list, a nested LinearLayout and two text views. The inflate overloads build the tree and pass
 * its root to bind. bind looks up common_title_id, ib_back, list_view, root_view, tv_add and
 * tv_title in that order. The binding is built only when all six are present; the first one absent
 * is named in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

/**
 * 常用银行
 */
public final class WithdrawFrequentBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout commonTitle;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView titleText;

  private WithdrawFrequentBankBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout commonTitle, @NonNull ImageButton backButton,
      @NonNull ListView listView, @NonNull LinearLayout rootLayout, @NonNull TextView addText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.backButton = backButton;
    this.listView = listView;
    this.rootLayout = rootLayout;
    this.addText = addText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawFrequentBankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawFrequentBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root. attachToParent true attaches it
    // through addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_withdraw_frenquently_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawFrequentBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_title_id;
      FrameLayout commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.ib_back;
      // The search covers every descendant of the root, so the back button is found wherever it
      // sits in the tree, including inside the title frame.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.root_view;
      // findChildViewById skips the root itself, so rootLayout is a nested LinearLayout with id
      // root_view. It is a different object from the one getRoot() returns.
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Checked last, so a missing tv_title is reported only after the five earlier views were all
      // found.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new WithdrawFrequentBankBinding((LinearLayout) rootView, commonTitle, backButton,
          listView, rootLayout, addText, titleText);
    }
    // For example, if list_view is absent, id holds R.id.list_view here and the message names it,
    // whatever follows it in the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
