/*
 * Binds the views of the activity_handicap layout, whose root is a RelativeLayout, to typed
 * fields. The one-argument inflate calls the three-argument one with no parent. That one inflates,
 * attaches if asked, then calls bind. bind resolves four required views in order and returns a
 * binding only when all are found; otherwise it throws, naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class HandicapBinding3 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ListView lvAskbidList;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalSellCount;

  private HandicapBinding3(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ListView lvAskbidList, @NonNull TextView tvTotalCount,
      @NonNull TextView tvTotalSellCount) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.lvAskbidList = lvAskbidList;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalSellCount = tvTotalSellCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandicapBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandicapBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater never attaches. The attach flag is honoured by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_handicap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandicapBinding3 bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labelled block so the code after it can still read which lookup
    // failed. For example, if tv_total_count is absent, id still holds that value when the break
    // lands.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lv_askbid_list;
      ListView lvAskbidList = ViewBindings.findChildViewById(rootView, id);
      if (lvAskbidList == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_sell_count;
      TextView tvTotalSellCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSellCount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type fails this cast with
      // ClassCastException.
      return new HandicapBinding3((RelativeLayout) rootView, imgClose, lvAskbidList, tvTotalCount,
          tvTotalSellCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
