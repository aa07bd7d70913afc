/*
 * Binds the activity_money_fund_record layout: a LinearLayout root and sixteen child views, namely
 * three ImageViews, four LinearLayouts, six TextViews, a RelativeLayout, a JCListView and a
 * PullToRefreshScrollView. inflate creates the layout detached, attaches it only on request and
 * passes the root to bind. bind looks up the sixteen ids one after another and stops at the first
 * one that is absent, throwing with its name. Otherwise it casts the root to LinearLayout and
 * stores every view in a public final field, which keeps that reference for the life of the
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCListView;

/**
 * A {@link ViewBinding} for the layout {@code activity_money_fund_record}.
 */
public final class MoneyFundRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ImageView currencyIcon;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final LinearLayout dateSelectorLayout;

  /**
   * Declared with the JCListView type, so the view with id list_view must be of that class; a view
   * of any other class fails the cast in bind.
   */
  @NonNull
  public final JCListView listView;

  @NonNull
  public final LinearLayout currencyLayout;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * As with listView, the field type fixes the class required for scrollview_finish.
   */
  @NonNull
  public final PullToRefreshScrollView finishScrollView;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView queryText;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView stopDateText;

  @NonNull
  public final TextView typeText;

  /**
   * Private, so instances come only from bind, and every field is non-null once one is built.
   */
  private MoneyFundRecordBinding(@NonNull LinearLayout root, @NonNull RelativeLayout contentView,
      @NonNull ImageView currencyIcon, @NonNull ImageView stateIcon, @NonNull ImageView typeIcon,
      @NonNull LinearLayout dateSelectorLayout, @NonNull JCListView listView,
      @NonNull LinearLayout currencyLayout, @NonNull LinearLayout stateLayout,
      @NonNull LinearLayout typeLayout, @NonNull PullToRefreshScrollView finishScrollView,
      @NonNull TextView currencyText, @NonNull TextView queryText, @NonNull TextView startDateText,
      @NonNull TextView stateText, @NonNull TextView stopDateText, @NonNull TextView typeText) {
    this.root = root;
    this.contentView = contentView;
    this.currencyIcon = currencyIcon;
    this.stateIcon = stateIcon;
    this.typeIcon = typeIcon;
    this.dateSelectorLayout = dateSelectorLayout;
    this.listView = listView;
    this.currencyLayout = currencyLayout;
    this.stateLayout = stateLayout;
    this.typeLayout = typeLayout;
    this.finishScrollView = finishScrollView;
    this.currencyText = currencyText;
    this.queryText = queryText;
    this.startDateText = startDateText;
    this.stateText = stateText;
    this.stopDateText = stopDateText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MoneyFundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, a path that never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyFundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies the root's layout params even though the root is not
    // attached here.
    View root = inflater.inflate(R.layout.activity_money_fund_record, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyFundRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order and the report follows it. If content_view and tv_type are
      // both missing, only content_view is named.
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_currency_icon;
      ImageView currencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyIcon == null) {
        break missingId;
      }

      id = R.id.iv_state_icon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.iv_type_icon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.layout_date_selector;
      LinearLayout dateSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      // The local type sets the cast. A view with id list_view of another class throws
      // ClassCastException here instead of breaking out to the missing-id error.
      JCListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_currency;
      LinearLayout currencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyLayout == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.scrollview_finish;
      PullToRefreshScrollView finishScrollView = ViewBindings.findChildViewById(rootView, id);
      if (finishScrollView == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView queryText = ViewBindings.findChildViewById(rootView, id);
      if (queryText == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.tv_stop_date;
      TextView stopDateText = ViewBindings.findChildViewById(rootView, id);
      if (stopDateText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Several neighbours share a
      // type, such as the three LinearLayouts currencyLayout, stateLayout and typeLayout, so a
      // swap among them would still compile.
      return new MoneyFundRecordBinding((LinearLayout) rootView, contentView, currencyIcon, stateIcon,
          typeIcon, dateSelectorLayout, listView, currencyLayout, stateLayout, typeLayout,
          finishScrollView, currencyText, queryText, startDateText, stateText, stopDateText,
          typeText);
    }
    // The name is in package:type/entry form, so a missing tv_query gives
    // "com.ixsaren.jcstock:id/tv_query".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a catch for any other unchecked type will not
    // see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
