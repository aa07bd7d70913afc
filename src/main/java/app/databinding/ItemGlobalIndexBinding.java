/*
 * Holds typed references to the four child views of the item_global_index layout, whose root is a
 * LinearLayout. Callers either inflate a fresh copy through one of the inflate overloads or wrap
 * an already inflated view with bind. Both paths end in bind, which looks up each child by id in a
 * fixed order. It then either builds the binding or throws, naming the first id it could not find.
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

public final class ItemGlobalIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nationFlag;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView riseRate;

  private ItemGlobalIndexBinding(@NonNull LinearLayout rootView, @NonNull ImageView nationFlag,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView riseRate) {
    this.rootView = rootView;
    this.nationFlag = nationFlag;
    this.name = name;
    this.price = price;
    this.riseRate = riseRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the returned
    // root carries none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params suited to that parent
    // without attaching the view. The add happens afterwards only when requested, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_global_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalIndexBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried in the order nation flag, name, price, rise rate. The first one not found
    // ends the search, so later ids are not checked at all.
    missingId: {
      id = R.id.iv_nation_flag;
      ImageView nationFlag = ViewBindings.findChildViewById(rootView, id);
      if (nationFlag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_rise_rate;
      TextView riseRate = ViewBindings.findChildViewById(rootView, id);
      if (riseRate == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, so a view of another type passed to bind
      // fails here with ClassCastException, and only after all four lookups have succeeded.
      return new ItemGlobalIndexBinding((LinearLayout) rootView, nationFlag, name, price, riseRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
