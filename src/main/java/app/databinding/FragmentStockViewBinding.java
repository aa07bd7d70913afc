/*
 * Binds the fragment_stockview screen: a pull-to-refresh scroll container, a title bar, a radio
 * group with its buttons and their list and frame panes, progress and empty-state views, and a
 * nested header binding for the v_main child. inflate builds the view tree and always hands it to
 * bind. bind resolves every required child by id in a fixed order, binds the header through
 * HeaderListStockDetailBinding.bind, and only then calls the private constructor. All fields are
 * final and set once in the constructor, so a caller that inflates the layout again must take the
 * new binding rather than reuse the old one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCListView;
import com.ixsaren.jcstock.view.StockMarketTipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentStockViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated view itself, cast in bind, and not one of the
   * looked-up children.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Bound to the id R.id.ScrollView. The generic lookup result is assigned to this
   * PullToRefreshScrollView type, so a view of another class under that id fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final PullToRefreshScrollView scrollView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final FrameLayout commonTitle;

  @NonNull
  public final ProgressBar f10Pb;

  @NonNull
  public final RelativeLayout f10ProgressBar;

  @NonNull
  public final FrameLayout flF10;

  @NonNull
  public final FrameLayout flOrderdetail;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivNewsSelector;

  @NonNull
  public final TextView ivTitleCenterTag;

  @NonNull
  public final LinearLayout llTitleCenter;

  @NonNull
  public final JCListView lvNewsList;

  @NonNull
  public final StockMarketTipView marketTip;

  @NonNull
  public final ProgressBar newsProgressBar;

  @NonNull
  public final RadioButton rbF10;

  @NonNull
  public final RadioButton rbNews;

  @NonNull
  public final RadioButton rbOrderdetail;

  @NonNull
  public final RadioButton rbResearchReport;

  @NonNull
  public final RadioButton rbRumor;

  @NonNull
  public final RadioButton rbViewpoint;

  @NonNull
  public final RadioGroup rgNews;

  @NonNull
  public final RelativeLayout rlF10;

  @NonNull
  public final RelativeLayout rlNewsList;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final TextView tvEmptyF10;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Holds a nested binding, not a raw view: bind finds the v_main child and passes it to
   * HeaderListStockDetailBinding.bind, so the header's own children are reached through this
   * object.
   */
  @NonNull
  public final HeaderListStockDetailBinding vMain;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after checking
   * every child. Arguments must stay in the same order as the call at the end of bind, because
   * many of them share a type and a swap would still compile.
   */
  private FragmentStockViewBinding(@NonNull LinearLayout root,
      @NonNull PullToRefreshScrollView scrollView, @NonNull TextView activityTitle,
      @NonNull FrameLayout commonTitle, @NonNull ProgressBar f10Pb,
      @NonNull RelativeLayout f10ProgressBar, @NonNull FrameLayout flF10,
      @NonNull FrameLayout flOrderdetail, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivNewsSelector, @NonNull TextView ivTitleCenterTag,
      @NonNull LinearLayout llTitleCenter, @NonNull JCListView lvNewsList,
      @NonNull StockMarketTipView marketTip, @NonNull ProgressBar newsProgressBar,
      @NonNull RadioButton rbF10, @NonNull RadioButton rbNews, @NonNull RadioButton rbOrderdetail,
      @NonNull RadioButton rbResearchReport, @NonNull RadioButton rbRumor,
      @NonNull RadioButton rbViewpoint, @NonNull RadioGroup rgNews, @NonNull RelativeLayout rlF10,
      @NonNull RelativeLayout rlNewsList, @NonNull TextView tvEmptyContent,
      @NonNull TextView tvEmptyF10, @NonNull TextView tvSubtitle,
      @NonNull HeaderListStockDetailBinding vMain) {
    this.root = root;
    this.scrollView = scrollView;
    this.activityTitle = activityTitle;
    this.commonTitle = commonTitle;
    this.f10Pb = f10Pb;
    this.f10ProgressBar = f10ProgressBar;
    this.flF10 = flF10;
    this.flOrderdetail = flOrderdetail;
    this.flTitle = flTitle;
    this.ivNewsSelector = ivNewsSelector;
    this.ivTitleCenterTag = ivTitleCenterTag;
    this.llTitleCenter = llTitleCenter;
    this.lvNewsList = lvNewsList;
    this.marketTip = marketTip;
    this.newsProgressBar = newsProgressBar;
    this.rbF10 = rbF10;
    this.rbNews = rbNews;
    this.rbOrderdetail = rbOrderdetail;
    this.rbResearchReport = rbResearchReport;
    this.rbRumor = rbRumor;
    this.rbViewpoint = rbViewpoint;
    this.rgNews = rgNews;
    this.rlF10 = rlF10;
    this.rlNewsList = rlNewsList;
    this.tvEmptyContent = tvEmptyContent;
    this.tvEmptyF10 = tvEmptyF10;
    this.tvSubtitle = tvSubtitle;
    this.vMain = vMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Shortcut with no parent: the root is not attached, and no layout params are generated for it
   * from a container.
   */
  @NonNull
  public static FragmentStockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from it; the
    // actual attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_stockview, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException, so callers
    // must pass a container whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if rb_news is present but rb_orderdetail is absent, the lookups before it succeed,
   * the later ones never run, and the exception message ends with the resource name of
   * rb_orderdetail.
   */
  @NonNull
  public static FragmentStockViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when a break leaves the block it still holds the
      // id that failed; that id is what the message below reports.
      id = R.id.ScrollView;
      PullToRefreshScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.common_title_id;
      FrameLayout commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.f10_pb;
      ProgressBar f10Pb = ViewBindings.findChildViewById(rootView, id);
      if (f10Pb == null) {
        break missingId;
      }

      id = R.id.f10_progress_bar;
      RelativeLayout f10ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (f10ProgressBar == null) {
        break missingId;
      }

      id = R.id.fl_f10;
      FrameLayout flF10 = ViewBindings.findChildViewById(rootView, id);
      if (flF10 == null) {
        break missingId;
      }

      id = R.id.fl_orderdetail;
      FrameLayout flOrderdetail = ViewBindings.findChildViewById(rootView, id);
      if (flOrderdetail == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_news_selector;
      ImageView ivNewsSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsSelector == null) {
        break missingId;
      }

      id = R.id.iv_title_center_tag;
      TextView ivTitleCenterTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleCenterTag == null) {
        break missingId;
      }

      id = R.id.ll_title_center;
      LinearLayout llTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (llTitleCenter == null) {
        break missingId;
      }

      id = R.id.lv_news_list;
      JCListView lvNewsList = ViewBindings.findChildViewById(rootView, id);
      if (lvNewsList == null) {
        break missingId;
      }

      id = R.id.market_tip;
      StockMarketTipView marketTip = ViewBindings.findChildViewById(rootView, id);
      if (marketTip == null) {
        break missingId;
      }

      id = R.id.news_progress_bar;
      ProgressBar newsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (newsProgressBar == null) {
        break missingId;
      }

      id = R.id.rb_f10;
      RadioButton rbF10 = ViewBindings.findChildViewById(rootView, id);
      if (rbF10 == null) {
        break missingId;
      }

      id = R.id.rb_news;
      RadioButton rbNews = ViewBindings.findChildViewById(rootView, id);
      if (rbNews == null) {
        break missingId;
      }

      id = R.id.rb_orderdetail;
      RadioButton rbOrderdetail = ViewBindings.findChildViewById(rootView, id);
      if (rbOrderdetail == null) {
        break missingId;
      }

      id = R.id.rb_research_report;
      RadioButton rbResearchReport = ViewBindings.findChildViewById(rootView, id);
      if (rbResearchReport == null) {
        break missingId;
      }

      id = R.id.rb_rumor;
      RadioButton rbRumor = ViewBindings.findChildViewById(rootView, id);
      if (rbRumor == null) {
        break missingId;
      }

      id = R.id.rb_viewpoint;
      RadioButton rbViewpoint = ViewBindings.findChildViewById(rootView, id);
      if (rbViewpoint == null) {
        break missingId;
      }

      // Checked after its own radio buttons, so a layout missing both the group and a button
      // reports the button.
      id = R.id.rg_news;
      RadioGroup rgNews = ViewBindings.findChildViewById(rootView, id);
      if (rgNews == null) {
        break missingId;
      }

      id = R.id.rl_f10;
      RelativeLayout rlF10 = ViewBindings.findChildViewById(rootView, id);
      if (rlF10 == null) {
        break missingId;
      }

      id = R.id.rl_news_list;
      RelativeLayout rlNewsList = ViewBindings.findChildViewById(rootView, id);
      if (rlNewsList == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      id = R.id.tv_empty_f10;
      TextView tvEmptyF10 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyF10 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Looked up as a plain View because its typed form is the nested binding built next.
      id = R.id.v_main;
      View vMain = ViewBindings.findChildViewById(rootView, id);
      if (vMain == null) {
        break missingId;
      }
      // Runs only after every other child was found. An exception thrown by the nested bind passes
      // straight out of this method rather than through the missing-id path below.
      HeaderListStockDetailBinding vMainBinding = HeaderListStockDetailBinding.bind(vMain);

      // The root is cast to LinearLayout here, after all lookups, so a wrong root type surfaces as
      // ClassCastException only when every child is present.
      return new FragmentStockViewBinding((LinearLayout) rootView, scrollView, activityTitle,
          commonTitle, f10Pb, f10ProgressBar, flF10, flOrderdetail, flTitle, ivNewsSelector,
          ivTitleCenterTag, llTitleCenter, lvNewsList, marketTip, newsProgressBar, rbF10, rbNews,
          rbOrderdetail, rbResearchReport, rbRumor, rbViewpoint, rgNews, rlF10, rlNewsList,
          tvEmptyContent, tvEmptyF10, tvSubtitle, vMainBinding);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, solely for the
    // message. This line is reached only through a break, because the successful path returns from
    // inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
