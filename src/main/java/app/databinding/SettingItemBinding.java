/*
 * Binds the listitem_setting layout, whose root is a FrameLayout, to three typed child fields.
 * Both inflate overloads end in bind, which can also be called directly on a view inflated
 * elsewhere. bind checks img_select, ll_item_setting and tv_content in that order. It throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class SettingItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout llItemSetting;

  @NonNull
  public final TextView tvContent;

  private SettingItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgSelect,
      @NonNull LinearLayout llItemSetting, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.llItemSetting = llItemSetting;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The attachToParent flag is applied separately by addView, so
    // passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.listitem_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup's id, so a break reports exactly the view that was
    // missing.
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.ll_item_setting;
      LinearLayout llItemSetting = ViewBindings.findChildViewById(rootView, id);
      if (llItemSetting == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException.
      return new SettingItemBinding((FrameLayout) rootView, imgSelect, llItemSetting, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
