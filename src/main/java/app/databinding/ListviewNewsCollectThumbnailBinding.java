/*
 * Binds the thumbnail item layout for the news list: inflate builds the views from the layout
 * resource, and bind finds nineteen required children by id and hands them with the FrameLayout
 * root to the private constructor. The children are containers for the headline, hot sectors, hot
 * tags, time and remove parts, plus their text and image views. Lookups follow one fixed order in
 * a labeled block that shares one id variable, so the first missing child stops the search. bind
 * then throws a NullPointerException naming that id, and no binding is returned with a null field.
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

/**
 * A view binding class for the layout file {@code listview_news_collect_thumbnail.xml}.
 */
public final class ListviewNewsCollectThumbnailBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind and returned by getRoot.
   */
  @NonNull
  private final FrameLayout root;

  /**
   * Divide line
   */
  @NonNull
  public final View divideLine;

  /**
   * News thumbnail picture
   */
  @NonNull
  public final ImageView newsPicture;

  /**
   * Headline container
   */
  @NonNull
  public final LinearLayout headlineContainer;

  /**
   * Hot sector container
   */
  @NonNull
  public final LinearLayout hotSectorContainer;

  /**
   * Hot Tag container
   */
  @NonNull
  public final LinearLayout hotTagContainer;

  /**
   * News layout
   */
  @NonNull
  public final LinearLayout newsLayout;

  /**
   * News Time content layout
   */
  @NonNull
  public final LinearLayout newsTimeContent;

  /**
   * Remove container
   */
  @NonNull
  public final LinearLayout removeContainer;

  /**
   * Stock relation layout
   */
  @NonNull
  public final LinearLayout stockRelation;

  /**
   * First sector name
   */
  @NonNull
  public final TextView sectorName1;

  /**
   * Second sector name
   */
  @NonNull
  public final TextView sectorName2;

  /**
   * First stock name
   */
  @NonNull
  public final TextView stockName1;

  /**
   * Second stock name
   */
  @NonNull
  public final TextView stockName2;

  /**
   * Head tag 1
   */
  @NonNull
  public final TextView headTag1;

  /**
   * Head tag 2
   */
  @NonNull
  public final TextView headTag2;

  /**
   * Hot Tag 1
   */
  @NonNull
  public final TextView hotTag1;

  /**
   * News time
   */
  @NonNull
  public final TextView newsTime;

  /**
   * News title
   */
  @NonNull
  public final TextView newsTitle;

  /**
   * Remove icon
   */
  @NonNull
  public final ImageView removeIcon;

  /**
   * Private, so instances come only from bind once all nineteen children are found; it stores the
   * references as given.
   */
  private ListviewNewsCollectThumbnailBinding(@NonNull FrameLayout root, @NonNull View divideLine,
      @NonNull ImageView newsPicture, @NonNull LinearLayout headlineContainer,
      @NonNull LinearLayout hotSectorContainer, @NonNull LinearLayout hotTagContainer,
      @NonNull LinearLayout newsLayout, @NonNull LinearLayout newsTimeContent,
      @NonNull LinearLayout removeContainer, @NonNull LinearLayout stockRelation,
      @NonNull TextView sectorName1, @NonNull TextView sectorName2, @NonNull TextView stockName1,
      @NonNull TextView stockName2, @NonNull TextView headTag1, @NonNull TextView headTag2,
      @NonNull TextView hotTag1, @NonNull TextView newsTime, @NonNull TextView newsTitle,
      @NonNull ImageView removeIcon) {
    this.root = root;
    this.divideLine = divideLine;
    this.newsPicture = newsPicture;
    this.headlineContainer = headlineContainer;
    this.hotSectorContainer = hotSectorContainer;
    this.hotTagContainer = hotTagContainer;
    this.newsLayout = newsLayout;
    this.newsTimeContent = newsTimeContent;
    this.removeContainer = removeContainer;
    this.stockRelation = stockRelation;
    this.sectorName1 = sectorName1;
    this.sectorName2 = sectorName2;
    this.stockName1 = stockName1;
    this.stockName2 = stockName2;
    this.headTag1 = headTag1;
    this.headTag2 = headTag2;
    this.hotTag1 = hotTag1;
    this.newsTime = newsTime;
    this.newsTitle = newsTitle;
    this.removeIcon = removeIcon;
  }

  /**
   * Returns the root that callers add to a list or parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListviewNewsCollectThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewNewsCollectThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so inflate returns the item root itself; a non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.listview_news_collect_thumbnail, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static ListviewNewsCollectThumbnailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves it holding the id that failed.
      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.iv_news_picture;
      ImageView newsPicture = ViewBindings.findChildViewById(rootView, id);
      if (newsPicture == null) {
        break missingId;
      }

      id = R.id.ll_headline_container;
      LinearLayout headlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (headlineContainer == null) {
        break missingId;
      }

      id = R.id.ll_hot_sector_container;
      LinearLayout hotSectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotSectorContainer == null) {
        break missingId;
      }

      id = R.id.ll_hot_tag_container;
      LinearLayout hotTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotTagContainer == null) {
        break missingId;
      }

      id = R.id.ll_news;
      LinearLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
        break missingId;
      }

      // The id name ll_news_time_contentLayout is used exactly as the layout defines it; renaming
      // it in the layout changes the generated constant this line reads.
      id = R.id.ll_news_time_contentLayout;
      LinearLayout newsTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (newsTimeContent == null) {
        break missingId;
      }

      id = R.id.ll_remove_container;
      LinearLayout removeContainer = ViewBindings.findChildViewById(rootView, id);
      if (removeContainer == null) {
        break missingId;
      }

      id = R.id.ll_stock_relation;
      LinearLayout stockRelation = ViewBindings.findChildViewById(rootView, id);
      if (stockRelation == null) {
        break missingId;
      }

      // Two sector name and two stock name TextViews are required by fixed ids; the code has no
      // list of them, so each one is checked on its own.
      id = R.id.sector_name_1;
      TextView sectorName1 = ViewBindings.findChildViewById(rootView, id);
      if (sectorName1 == null) {
        break missingId;
      }

      id = R.id.sector_name_2;
      TextView sectorName2 = ViewBindings.findChildViewById(rootView, id);
      if (sectorName2 == null) {
        break missingId;
      }

      id = R.id.stock_name_1;
      TextView stockName1 = ViewBindings.findChildViewById(rootView, id);
      if (stockName1 == null) {
        break missingId;
      }

      id = R.id.stock_name_2;
      TextView stockName2 = ViewBindings.findChildViewById(rootView, id);
      if (stockName2 == null) {
        break missingId;
      }

      id = R.id.tv_head_tag_1;
      TextView headTag1 = ViewBindings.findChildViewById(rootView, id);
      if (headTag1 == null) {
        break missingId;
      }

      id = R.id.tv_head_tag_2;
      TextView headTag2 = ViewBindings.findChildViewById(rootView, id);
      if (headTag2 == null) {
        break missingId;
      }

      id = R.id.tv_hot_tag_1;
      TextView hotTag1 = ViewBindings.findChildViewById(rootView, id);
      if (hotTag1 == null) {
        break missingId;
      }

      id = R.id.tv_news_time;
      TextView newsTime = ViewBindings.findChildViewById(rootView, id);
      if (newsTime == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      // The view with id tv_remove is taken as an ImageView; the lookup's return type follows the
      // declared variable.
      id = R.id.tv_remove;
      ImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each field of the binding is non-null.
      return new ListviewNewsCollectThumbnailBinding((FrameLayout) rootView, divideLine, newsPicture,
          headlineContainer, hotSectorContainer, hotTagContainer, newsLayout, newsTimeContent,
          removeContainer, stockRelation, sectorName1, sectorName2, stockName1, stockName2, headTag1,
          headTag2, hotTag1, newsTime, newsTitle, removeIcon);
    }
    // Example: if ll_hot_tag_container is absent, the first five lookups pass, id is that
    // container's id at the break, and the message names it; no later id is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
