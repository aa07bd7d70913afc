/*
 * Inflates the fragment_call layout and returns typed references to its disconnect button, button
 * row and contact-name text under a RelativeLayout root. Callers use either inflate overload or
 * pass an existing view to bind. Every path ends in bind, which must find all three children
 * before a binding exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class CallFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageButton disconnectButton;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TextView contactNameText;

  private CallFragmentBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageButton disconnectButton, @NonNull LinearLayout buttonsContainer,
      @NonNull TextView contactNameText) {
    this.rootLayout = rootLayout;
    this.disconnectButton = disconnectButton;
    this.buttonsContainer = buttonsContainer;
    this.contactNameText = contactNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the view gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, so if both the button row and the
    // contact text are absent, the message names only buttons_call_container.
    missingId: {
      id = R.id.button_call_disconnect;
      ImageButton disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.buttons_call_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.contact_name_call;
      TextView contactNameText = ViewBindings.findChildViewById(rootView, id);
      if (contactNameText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of another type fails here
      // with a ClassCastException.
      return new CallFragmentBinding((RelativeLayout) rootView, disconnectButton, buttonsContainer,
          contactNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
