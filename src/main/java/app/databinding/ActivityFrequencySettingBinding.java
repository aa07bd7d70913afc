/*
 * Binds the activity_frequency_setting layout: a LinearLayout root holding two JCListView
 * children, lvList and lvWifiSetting. inflate builds the tree and hands it to bind. bind finds
 * both lists in order and throws a NullPointerException naming the first missing id, so an
 * instance always has both fields set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCListView;

public final class ActivityFrequencySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final JCListView lvList;

  @NonNull
  public final JCListView lvWifiSetting;

  private ActivityFrequencySettingBinding(@NonNull LinearLayout root, @NonNull JCListView lvList,
      @NonNull JCListView lvWifiSetting) {
    this.root = root;
    this.lvList = lvList;
    this.lvWifiSetting = lvWifiSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFrequencySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrequencySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true and a null parent, the
    // addView call below would fail.
    View root = inflater.inflate(R.layout.activity_frequency_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrequencySettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // lv_list is checked before lv_wifi_setting, so if both are missing the message names
      // lv_list.
      id = R.id.lv_list;
      JCListView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.lv_wifi_setting;
      JCListView lvWifiSetting = ViewBindings.findChildViewById(rootView, id);
      if (lvWifiSetting == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is changed to anything other
      // than a LinearLayout.
      return new ActivityFrequencySettingBinding((LinearLayout) rootView, lvList, lvWifiSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
