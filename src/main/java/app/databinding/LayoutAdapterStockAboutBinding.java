/*
 * Holds typed references to seventeen child views of the layout_adapter_stock_about layout, whose
 * root is a ConstraintLayout. The inflate overloads create the tree and pass its root to bind,
 * which resolves the children one id at a time. bind returns a binding only when all seventeen are
 * found, and otherwise throws naming the first id that was not. The private constructor just
 * stores the results.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.view.ExpandableTextView;
import com.ixsaren.jcstock.R;

public final class LayoutAdapterStockAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ExpandableTextView comes from com.base.view. Because the lookup result is converted to this
   * type on assignment, a different widget under expand_text_view fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final TextView about;

  @NonNull
  public final TextView ceo;

  /**
   * Fields ending in Label are bound from ids ending in _str. For example, ceoLabel comes from
   * tv_ceo_str and ceo from tv_ceo, so each value field has a companion found under a separate id.
   */
  @NonNull
  public final TextView ceoLabel;

  @NonNull
  public final TextView employees;

  @NonNull
  public final TextView employeesLabel;

  @NonNull
  public final TextView founded;

  @NonNull
  public final TextView foundedLabel;

  @NonNull
  public final TextView headquarters;

  @NonNull
  public final TextView headquartersLabel;

  @NonNull
  public final TextView viewMore;

  @NonNull
  public final TextView website;

  @NonNull
  public final TextView websiteLabel;

  /**
   * view000 and the three line fields are plain Views bound from view_000 and view_line_1 to
   * view_line_3. Only their presence is checked, so any widget type under those ids satisfies
   * bind.
   */
  @NonNull
  public final View view000;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  private LayoutAdapterStockAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView expandTextView, @NonNull TextView about, @NonNull TextView ceo,
      @NonNull TextView ceoLabel, @NonNull TextView employees,
      @NonNull TextView employeesLabel, @NonNull TextView founded,
      @NonNull TextView foundedLabel, @NonNull TextView headquarters,
      @NonNull TextView headquartersLabel, @NonNull TextView viewMore, @NonNull TextView website,
      @NonNull TextView websiteLabel, @NonNull View view000, @NonNull View line1,
      @NonNull View line2, @NonNull View line3) {
    this.rootView = rootView;
    this.expandTextView = expandTextView;
    this.about = about;
    this.ceo = ceo;
    this.ceoLabel = ceoLabel;
    this.employees = employees;
    this.employeesLabel = employeesLabel;
    this.founded = founded;
    this.foundedLabel = foundedLabel;
    this.headquarters = headquarters;
    this.headquartersLabel = headquartersLabel;
    this.viewMore = viewMore;
    this.website = website;
    this.websiteLabel = websiteLabel;
    this.view000 = view000;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterStockAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterStockAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so bind always sees the ConstraintLayout
    // root. The optional addView below is the only place the view joins the parent.
    View root = inflater.inflate(R.layout.layout_adapter_stock_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterStockAboutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from expand_text_view through view_line_3 in the order below. If, say, both
    // tv_founded and view_line_2 were absent, only tv_founded would be reported, because the first
    // miss ends the search.
    missingId: {
      id = R.id.expand_text_view;
      ExpandableTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.tv_ceo;
      TextView ceo = ViewBindings.findChildViewById(rootView, id);
      if (ceo == null) {
        break missingId;
      }

      id = R.id.tv_ceo_str;
      TextView ceoLabel = ViewBindings.findChildViewById(rootView, id);
      if (ceoLabel == null) {
        break missingId;
      }

      id = R.id.tv_employees;
      TextView employees = ViewBindings.findChildViewById(rootView, id);
      if (employees == null) {
        break missingId;
      }

      id = R.id.tv_employees_str;
      TextView employeesLabel = ViewBindings.findChildViewById(rootView, id);
      if (employeesLabel == null) {
        break missingId;
      }

      id = R.id.tv_founded;
      TextView founded = ViewBindings.findChildViewById(rootView, id);
      if (founded == null) {
        break missingId;
      }

      id = R.id.tv_founded_str;
      TextView foundedLabel = ViewBindings.findChildViewById(rootView, id);
      if (foundedLabel == null) {
        break missingId;
      }

      id = R.id.tv_headquarters;
      TextView headquarters = ViewBindings.findChildViewById(rootView, id);
      if (headquarters == null) {
        break missingId;
      }

      id = R.id.tv_headquarters_str;
      TextView headquartersLabel = ViewBindings.findChildViewById(rootView, id);
      if (headquartersLabel == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.tv_website;
      TextView website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      id = R.id.tv_website_str;
      TextView websiteLabel = ViewBindings.findChildViewById(rootView, id);
      if (websiteLabel == null) {
        break missingId;
      }

      id = R.id.view_000;
      View view000 = ViewBindings.findChildViewById(rootView, id);
      if (view000 == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // Arguments are matched to the constructor by position, and twelve of them are TextViews.
      // Reordering would still compile but would mix up fields such as ceo and ceoLabel.
      return new LayoutAdapterStockAboutBinding((ConstraintLayout) rootView, expandTextView, about,
          ceo, ceoLabel, employees, employeesLabel, founded, foundedLabel, headquarters,
          headquartersLabel, viewMore, website, websiteLabel, view000, line1, line2, line3);
    }
    // The message uses the resource's full package:type/entry name, so it ends with something like
    // id/tv_about.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
