/*
 * Holds direct references to every view of the activity_level2_realtime_quotes layout, including a
 * nested FragmentTitleBinding for the title view. inflate creates the tree and passes its root to
 * bind. bind searches for the title view and seventeen further child ids in a fixed order, and the
 * first one that is absent ends the search with a NullPointerException naming it. Because the
 * constructor is private and bind calls it only after every check passes, no field of a returned
 * binding is null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class Level2QuotesBinding implements ViewBinding {
  /**
   * The inflated top view, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * A binding object rather than a View: it wraps the view found under fl_title, and its own
   * fields reach that view's children.
   */
  @NonNull
  public final FragmentTitleBinding titleBar;

  @NonNull
  public final LinearLayout buyEntrance;

  @NonNull
  public final LinearLayout goldConvert;

  @NonNull
  public final LinearLayout goldConvertOnly;

  @NonNull
  public final LinearLayout immediateSubscribe;

  @NonNull
  public final LinearLayout immediateSubscribeOnly;

  /**
   * The declared type sets the cast applied to the view found under rl_already_subscribe, so that
   * view must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout alreadySubscribeLayout;

  @NonNull
  public final TextView alreadySubscribeText;

  @NonNull
  public final TextView goldConvertText;

  @NonNull
  public final TextView goldConvertOnlyText;

  @NonNull
  public final TextView goldConvertWordText;

  @NonNull
  public final TextView goldConvertWordOnlyText;

  @NonNull
  public final TextView immediateSubscribeText;

  @NonNull
  public final TextView immediateSubscribeOnlyText;

  @NonNull
  public final TextView immediateSubscribeWordText;

  @NonNull
  public final TextView immediateSubscribeWordOnlyText;

  @NonNull
  public final TextView usePeriodText;

  /**
   * Only the WebView reference is held; nothing in this class loads content into it.
   */
  @NonNull
  public final WebView level2Introduce;

  /**
   * Private so that every instance comes from bind after all eighteen lookups have returned
   * non-null views.
   */
  private Level2QuotesBinding(@NonNull LinearLayout root, @NonNull FragmentTitleBinding titleBar,
      @NonNull LinearLayout buyEntrance, @NonNull LinearLayout goldConvert,
      @NonNull LinearLayout goldConvertOnly, @NonNull LinearLayout immediateSubscribe,
      @NonNull LinearLayout immediateSubscribeOnly, @NonNull LinearLayout alreadySubscribeLayout,
      @NonNull TextView alreadySubscribeText, @NonNull TextView goldConvertText,
      @NonNull TextView goldConvertOnlyText, @NonNull TextView goldConvertWordText,
      @NonNull TextView goldConvertWordOnlyText, @NonNull TextView immediateSubscribeText,
      @NonNull TextView immediateSubscribeOnlyText, @NonNull TextView immediateSubscribeWordText,
      @NonNull TextView immediateSubscribeWordOnlyText, @NonNull TextView usePeriodText,
      @NonNull WebView level2Introduce) {
    this.root = root;
    this.titleBar = titleBar;
    this.buyEntrance = buyEntrance;
    this.goldConvert = goldConvert;
    this.goldConvertOnly = goldConvertOnly;
    this.immediateSubscribe = immediateSubscribe;
    this.immediateSubscribeOnly = immediateSubscribeOnly;
    this.alreadySubscribeLayout = alreadySubscribeLayout;
    this.alreadySubscribeText = alreadySubscribeText;
    this.goldConvertText = goldConvertText;
    this.goldConvertOnlyText = goldConvertOnlyText;
    this.goldConvertWordText = goldConvertWordText;
    this.goldConvertWordOnlyText = goldConvertWordOnlyText;
    this.immediateSubscribeText = immediateSubscribeText;
    this.immediateSubscribeOnlyText = immediateSubscribeOnlyText;
    this.immediateSubscribeWordText = immediateSubscribeWordText;
    this.immediateSubscribeWordOnlyText = immediateSubscribeWordOnlyText;
    this.usePeriodText = usePeriodText;
    this.level2Introduce = level2Introduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no layout params from a container.
   */
  @NonNull
  public static Level2QuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Level2QuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root. The optional
    // parent still shapes layout params, and attaching is done by hand below before binding.
    View root = inflater.inflate(R.layout.activity_level2_realtime_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared, and each sets id first, so the error names
   * the earliest missing view. Example: with fl_title and ll_buy_entrance present but
   * ll_gold_convert absent, the title binding is built, the second check passes, and the exception
   * names ll_gold_convert.
   */
  @NonNull
  public static Level2QuotesBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.fl_title;
      // Fetched as a plain View because only its presence is checked here; its children are
      // resolved by the nested binding built next.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Created as soon as the title view is found, before the other lookups. If a later id is
      // missing, this binding is dropped along with the views gathered so far and nothing is
      // returned.
      FragmentTitleBinding binding_titleBar = FragmentTitleBinding.bind(titleBar);

      id = R.id.ll_buy_entrance;
      LinearLayout buyEntrance = ViewBindings.findChildViewById(rootView, id);
      if (buyEntrance == null) {
        break missingId;
      }

      id = R.id.ll_gold_convert;
      LinearLayout goldConvert = ViewBindings.findChildViewById(rootView, id);
      if (goldConvert == null) {
        break missingId;
      }

      id = R.id.ll_gold_convert_only;
      LinearLayout goldConvertOnly = ViewBindings.findChildViewById(rootView, id);
      if (goldConvertOnly == null) {
        break missingId;
      }

      id = R.id.ll_immediate_subscribe;
      LinearLayout immediateSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (immediateSubscribe == null) {
        break missingId;
      }

      id = R.id.ll_immediate_subscribe_only;
      LinearLayout immediateSubscribeOnly = ViewBindings.findChildViewById(rootView, id);
      if (immediateSubscribeOnly == null) {
        break missingId;
      }

      id = R.id.rl_already_subscribe;
      LinearLayout alreadySubscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (alreadySubscribeLayout == null) {
        break missingId;
      }

      id = R.id.tv_already_subscribe;
      TextView alreadySubscribeText = ViewBindings.findChildViewById(rootView, id);
      if (alreadySubscribeText == null) {
        break missingId;
      }

      id = R.id.tv_gold_convert;
      TextView goldConvertText = ViewBindings.findChildViewById(rootView, id);
      if (goldConvertText == null) {
        break missingId;
      }

      id = R.id.tv_gold_convert_only;
      TextView goldConvertOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (goldConvertOnlyText == null) {
        break missingId;
      }

      id = R.id.tv_gold_convert_word;
      TextView goldConvertWordText = ViewBindings.findChildViewById(rootView, id);
      if (goldConvertWordText == null) {
        break missingId;
      }

      id = R.id.tv_gold_convert_word_only;
      TextView goldConvertWordOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (goldConvertWordOnlyText == null) {
        break missingId;
      }

      id = R.id.tv_immediate_subscribe;
      TextView immediateSubscribeText = ViewBindings.findChildViewById(rootView, id);
      if (immediateSubscribeText == null) {
        break missingId;
      }

      id = R.id.tv_immediate_subscribe_only;
      TextView immediateSubscribeOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (immediateSubscribeOnlyText == null) {
        break missingId;
      }

      id = R.id.tv_immediate_subscribe_word;
      TextView immediateSubscribeWordText = ViewBindings.findChildViewById(rootView, id);
      if (immediateSubscribeWordText == null) {
        break missingId;
      }

      id = R.id.tv_immediate_subscribe_word_only;
      TextView immediateSubscribeWordOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (immediateSubscribeWordOnlyText == null) {
        break missingId;
      }

      id = R.id.tv_use_period;
      TextView usePeriodText = ViewBindings.findChildViewById(rootView, id);
      if (usePeriodText == null) {
        break missingId;
      }

      id = R.id.wv_level2_introduce;
      WebView level2Introduce = ViewBindings.findChildViewById(rootView, id);
      if (level2Introduce == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the remaining failure point is the cast of the
      // root, which throws ClassCastException if the root is not a LinearLayout.
      return new Level2QuotesBinding((LinearLayout) rootView, binding_titleBar, buyEntrance,
          goldConvert, goldConvertOnly, immediateSubscribe, immediateSubscribeOnly,
          alreadySubscribeLayout, alreadySubscribeText, goldConvertText, goldConvertOnlyText,
          goldConvertWordText, goldConvertWordOnlyText, immediateSubscribeText,
          immediateSubscribeOnlyText, immediateSubscribeWordText, immediateSubscribeWordOnlyText,
          usePeriodText, level2Introduce);
    }
    // The int id is turned into its resource name so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
