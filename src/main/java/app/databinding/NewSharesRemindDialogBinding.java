/*
 * Binds the new-shares reminder dialog, which holds a height-capped list view from the app's own
 * view package and a text view for the reminder count. inflate creates the tree from the dialog
 * layout and hands the root to bind. bind finds both children and throws if either is absent.
 * Otherwise it wraps them with the root, so all fields are non-null.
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
import com.ixsaren.jcstock.view.ListViewWithMaxHeight;

public final class NewSharesRemindDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewWithMaxHeight listView;

  @NonNull
  public final TextView remindSizeText;

  private NewSharesRemindDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewWithMaxHeight listView, @NonNull TextView remindSizeText) {
    this.rootView = rootView;
    this.listView = listView;
    this.remindSizeText = remindSizeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSharesRemindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSharesRemindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_shares_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSharesRemindDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.listView;
      // The assignment has no explicit cast, so the id must resolve to a ListViewWithMaxHeight. A
      // view of another type under this id would fail with ClassCastException rather than with the
      // missing-view error.
      ListViewWithMaxHeight listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_remind_size;
      TextView remindSizeText = ViewBindings.findChildViewById(rootView, id);
      if (remindSizeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new NewSharesRemindDialogBinding((LinearLayout) rootView, listView, remindSizeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
