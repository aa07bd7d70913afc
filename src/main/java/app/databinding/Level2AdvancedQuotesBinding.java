/*
 * Collects the seventeen child views of the level2 advanced quotes layout into one object,
 * together with its root. These are a web view, a use-period text, and several layout and text
 * views whose ids come in plain, word and only variants. inflate builds the layout and passes it
 * to bind, which resolves every id in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. Unlike several sibling bindings, no container field duplicates the
 * root. The root is reached only through getRoot.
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

public final class Level2AdvancedQuotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Looked up under rl_already_subscribe yet typed as LinearLayout; because the lookup result is
   * cast on assignment, a view of another class under that id throws ClassCastException rather
   * than a missing-view error.
   */
  @NonNull
  public final LinearLayout alreadySubscribeLayout;

  @NonNull
  public final TextView alreadySubscribeText;

  @NonNull
  public final LinearLayout buyEntranceLayout;

  /**
   * The gold-convert and immediate-subscribe groups each come as a plain layout and an only
   * layout, with text views in plain, word, only and word-only forms; every one of them is
   * required, so a layout that drops any variant makes bind throw.
   */
  @NonNull
  public final LinearLayout goldConvertLayout;

  @NonNull
  public final LinearLayout goldConvertOnlyLayout;

  @NonNull
  public final TextView goldConvertOnlyText;

  @NonNull
  public final TextView goldConvertText;

  @NonNull
  public final TextView goldConvertWordOnlyText;

  @NonNull
  public final TextView goldConvertWordText;

  @NonNull
  public final LinearLayout immediateSubscribeLayout;

  @NonNull
  public final LinearLayout immediateSubscribeOnlyLayout;

  @NonNull
  public final TextView immediateSubscribeOnlyText;

  @NonNull
  public final TextView immediateSubscribeText;

  @NonNull
  public final TextView immediateSubscribeWordOnlyText;

  @NonNull
  public final TextView immediateSubscribeWordText;

  /**
   * Its lookup comes last in bind, so a missing web view is reported only when all sixteen other
   * views were found.
   */
  @NonNull
  public final WebView level2IntroduceWebView;

  @NonNull
  public final TextView usePeriodText;

  /**
   * The constructor takes eighteen positional arguments, and most of the text views share one
   * type, so the call in bind must keep this exact order or fields end up holding the wrong views
   * without any compile error.
   */
  private Level2AdvancedQuotesBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout alreadySubscribeLayout,
      @NonNull TextView alreadySubscribeText, @NonNull LinearLayout buyEntranceLayout,
      @NonNull LinearLayout goldConvertLayout, @NonNull LinearLayout goldConvertOnlyLayout,
      @NonNull TextView goldConvertOnlyText, @NonNull TextView goldConvertText,
      @NonNull TextView goldConvertWordOnlyText,
      @NonNull TextView goldConvertWordText,
      @NonNull LinearLayout immediateSubscribeLayout,
      @NonNull LinearLayout immediateSubscribeOnlyLayout,
      @NonNull TextView immediateSubscribeOnlyText,
      @NonNull TextView immediateSubscribeText,
      @NonNull TextView immediateSubscribeWordOnlyText,
      @NonNull TextView immediateSubscribeWordText,
      @NonNull WebView level2IntroduceWebView, @NonNull TextView usePeriodText) {
    this.root = root;
    this.alreadySubscribeLayout = alreadySubscribeLayout;
    this.alreadySubscribeText = alreadySubscribeText;
    this.buyEntranceLayout = buyEntranceLayout;
    this.goldConvertLayout = goldConvertLayout;
    this.goldConvertOnlyLayout = goldConvertOnlyLayout;
    this.goldConvertOnlyText = goldConvertOnlyText;
    this.goldConvertText = goldConvertText;
    this.goldConvertWordOnlyText = goldConvertWordOnlyText;
    this.goldConvertWordText = goldConvertWordText;
    this.immediateSubscribeLayout = immediateSubscribeLayout;
    this.immediateSubscribeOnlyLayout = immediateSubscribeOnlyLayout;
    this.immediateSubscribeOnlyText = immediateSubscribeOnlyText;
    this.immediateSubscribeText = immediateSubscribeText;
    this.immediateSubscribeWordOnlyText = immediateSubscribeWordOnlyText;
    this.immediateSubscribeWordText = immediateSubscribeWordText;
    this.level2IntroduceWebView = level2IntroduceWebView;
    this.usePeriodText = usePeriodText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static Level2AdvancedQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Level2AdvancedQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with the parent used only for its layout params, and is added
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_level2_advanced_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Level2AdvancedQuotesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Lookups follow the alphabetical order of the ids rather than the field order; a break
    // anywhere in the block jumps past the return to the error code below, with id left at the
    // failed lookup.
    missingId: {
      id = R.id.ll_buy_entrance;
      LinearLayout buyEntranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyEntranceLayout == null) {
        break missingId;
      }

      id = R.id.ll_gold_convert;
      LinearLayout goldConvertLayout = ViewBindings.findChildViewById(rootView, id);
      if (goldConvertLayout == null) {
        break missingId;
      }

      id = R.id.ll_gold_convert_only;
      LinearLayout goldConvertOnlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (goldConvertOnlyLayout == null) {
        break missingId;
      }

      id = R.id.ll_immediate_subscribe;
      LinearLayout immediateSubscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (immediateSubscribeLayout == null) {
        break missingId;
      }

      id = R.id.ll_immediate_subscribe_only;
      LinearLayout immediateSubscribeOnlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (immediateSubscribeOnlyLayout == null) {
        break missingId;
      }

      // This id's prefix differs from the other layout ids, but the declared type decides the
      // cast, so the view under it must be a LinearLayout.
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

      // The last lookup; once it succeeds, every required view has been found and the root cast
      // below is the only remaining check.
      id = R.id.wv_level2_introduce;
      WebView level2IntroduceWebView = ViewBindings.findChildViewById(rootView, id);
      if (level2IntroduceWebView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's root element must be a
      // LinearLayout; arguments follow the constructor's parameter order, not the lookup order
      // above.
      return new Level2AdvancedQuotesBinding((LinearLayout) rootView, alreadySubscribeLayout,
          alreadySubscribeText, buyEntranceLayout, goldConvertLayout, goldConvertOnlyLayout,
          goldConvertOnlyText, goldConvertText, goldConvertWordOnlyText, goldConvertWordText,
          immediateSubscribeLayout, immediateSubscribeOnlyLayout, immediateSubscribeOnlyText,
          immediateSubscribeText, immediateSubscribeWordOnlyText, immediateSubscribeWordText,
          level2IntroduceWebView, usePeriodText);
    }
    // If, for example, tv_use_period is absent, the first fifteen lookups succeeded, id equals
    // R.id.tv_use_period, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
