/*
 * Gives typed access to thirteen required views under a LinearLayout root: an ImageButton, an
 * ImageView, a LinearLayout, a PullToRefreshListView, a ProgressBar, a RadioGroup, four
 * RadioButtons and three TextViews. inflate builds the tree and optionally attaches it to a
 * parent, then hands it to bind. Direct callers of bind use the same lookup chain, which either
 * fills every field or throws. Field names differ from resource ids (ibBack is read from
 * ib_hotsector_back, for instance), so search by id when the layout changes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HotSectorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivHotSelectorList;

  @NonNull
  public final LinearLayout llSortType;

  /**
   * Held as the library's PullToRefreshListView type, so the view at lv_hot_sectors must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PullToRefreshListView lvHotSectors;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbRealtime;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSortType;

  /**
   * Arguments follow the field declaration order, which differs from the lookup order in bind.
   * Adding a view means updating the field, this signature and the call in bind together.
   */
  private HotSectorListBinding(@NonNull LinearLayout root, @NonNull ImageButton ibBack,
      @NonNull ImageView ivHotSelectorList, @NonNull LinearLayout llSortType,
      @NonNull PullToRefreshListView lvHotSectors, @NonNull ProgressBar progressBar,
      @NonNull RadioButton rbDay, @NonNull RadioButton rbMonth, @NonNull RadioButton rbRealtime,
      @NonNull RadioButton rbWeek, @NonNull RadioGroup rgTime, @NonNull TextView tvEmptyContent,
      @NonNull TextView tvTitle, @NonNull TextView tvSortType) {
    this.root = root;
    this.ibBack = ibBack;
    this.ivHotSelectorList = ivHotSelectorList;
    this.llSortType = llSortType;
    this.lvHotSectors = lvHotSectors;
    this.progressBar = progressBar;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbRealtime = rbRealtime;
    this.rbWeek = rbWeek;
    this.rgTime = rgTime;
    this.tvEmptyContent = tvEmptyContent;
    this.tvTitle = tvTitle;
    this.tvSortType = tvSortType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HotSectorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotSectorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is false. The root is added to
    // the parent below when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hotsector_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotSectorListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed lookup can report the missing view's name.
    int id;
    missingId: {
      // ib_hotsector_back is searched first. If it and a later view are both missing, only this
      // one is named in the exception.
      id = R.id.ib_hotsector_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_hot_selector_list;
      ImageView ivHotSelectorList = ViewBindings.findChildViewById(rootView, id);
      if (ivHotSelectorList == null) {
        break missingId;
      }

      id = R.id.ll_sort_type;
      LinearLayout llSortType = ViewBindings.findChildViewById(rootView, id);
      if (llSortType == null) {
        break missingId;
      }

      id = R.id.lv_hot_sectors;
      PullToRefreshListView lvHotSectors = ViewBindings.findChildViewById(rootView, id);
      if (lvHotSectors == null) {
        break missingId;
      }

      id = R.id.progress_bar_hotsectorlist;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The four radio buttons are looked up in the order day, month, realtime, week, whatever
      // their order in the layout. A missing rb_hot_sector_month leaves id at that value and skips
      // every lookup after it.
      id = R.id.rb_hot_sector_day;
      RadioButton rbDay = ViewBindings.findChildViewById(rootView, id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rb_hot_sector_month;
      RadioButton rbMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb_hot_sector_realtime;
      RadioButton rbRealtime = ViewBindings.findChildViewById(rootView, id);
      if (rbRealtime == null) {
        break missingId;
      }

      id = R.id.rb_hot_sector_week;
      RadioButton rbWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbWeek == null) {
        break missingId;
      }

      // The group is checked after its buttons, so a layout missing both a button and the group
      // reports the button.
      id = R.id.rg_hotsector_time;
      RadioGroup rgTime = ViewBindings.findChildViewById(rootView, id);
      if (rgTime == null) {
        break missingId;
      }

      id = R.id.tv_empty_content_hotsector;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      id = R.id.tv_hotsector_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_sort_type;
      TextView tvSortType = ViewBindings.findChildViewById(rootView, id);
      if (tvSortType == null) {
        break missingId;
      }

      // Reached only when all thirteen views are found. The root cast to LinearLayout comes last.
      return new HotSectorListBinding((LinearLayout) rootView, ibBack, ivHotSelectorList,
          llSortType, lvHotSectors, progressBar, rbDay, rbMonth, rbRealtime, rbWeek, rgTime,
          tvEmptyContent, tvTitle, tvSortType);
    }
    // id still holds the value set just before the failed lookup, and it is resolved here to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
