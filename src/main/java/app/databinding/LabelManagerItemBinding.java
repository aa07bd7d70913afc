/*
 * Binds the listitem_label_manager layout to three TextView fields under a RelativeLayout root.
 * inflate loads the layout and passes its root to bind. bind looks up tv_modify, tv_name and
 * tv_sync in that order and throws a NullPointerException naming the first one absent; otherwise
 * the private constructor stores all three.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class LabelManagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView modifyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView syncText;

  private LabelManagerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView modifyText,
      @NonNull TextView nameText, @NonNull TextView syncText) {
    this.rootView = rootView;
    this.modifyText = modifyText;
    this.nameText = nameText;
    this.syncText = syncText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the item root rather than parent. attachToParent true
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.listitem_label_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelManagerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Example: a layout with tv_name but no tv_modify stops here. The message names tv_modify,
      // and tv_sync is never searched.
      id = R.id.tv_modify;
      TextView modifyText = ViewBindings.findChildViewById(rootView, id);
      if (modifyText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_sync;
      TextView syncText = ViewBindings.findChildViewById(rootView, id);
      if (syncText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // lookups have succeeded.
      return new LabelManagerItemBinding((RelativeLayout) rootView, modifyText, nameText, syncText);
    }
    // getResourceName gives the package:type/entry form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
