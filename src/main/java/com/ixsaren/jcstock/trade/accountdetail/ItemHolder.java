/*
 * Wraps an item view together with its Context and a cache of child views keyed by view id, so
 * each child is found with findViewById once and then reused on later binds. The typed getters and
 * every setter go through findView, whose unchecked cast lets the caller's target type decide the
 * class. A wrong id or type therefore shows up as a ClassCastException or NullPointerException at
 * the call site. Each setter returns this, so calls can be chained as bindDetail does. The context
 * field is used to look up colour resources and is also read directly by the adapter.
 */
package com.ixsaren.jcstock.trade.accountdetail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class ItemHolder extends RecyclerView.ViewHolder {

    protected Context context;
    /**
     * Keys are view resource ids. The cache lasts as long as the holder, and RecyclerView reuses a
     * holder with the same item view, so cached children stay valid.
     */
    protected SparseArray<View> views;

    public ItemHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        views = new SparseArray<>();
    }

    // 缓存查找到的控件
    @SuppressWarnings("unchecked")
    private <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // An id that is not in the layout yields null, which is stored. The next call sees
            // null again and searches once more.
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Because of generic erasure, this cast is not checked here. The check happens where the
        // result is assigned to a concrete type.
        return (T) view;
    }

    /**
     * Button类
     */
    public Button getButton(int viewId) {
        // Here the cast is explicit, so a wrong view type fails inside this getter.
        return (Button) getView(viewId);
    }

    /**
     * CheckBox类
     */
    public CheckBox getCheckBox(int viewId) {
        return (CheckBox) getView(viewId);
    }

    /**
     * EditText类
     */
    public EditText getEditText(int viewId) {
        return (EditText) getView(viewId);
    }

    /**
     * ImageButton类
     */
    public ImageButton getImageButton(int viewId) {
        return (ImageButton) getView(viewId);
    }

    /**
     * ImageView类
     */
    public ImageView getImageView(int viewId) {
        return (ImageView) getView(viewId);
    }

    /**
     * TextView类
     */
    public TextView getTextView(int viewId) {
        return (TextView) getView(viewId);
    }

    /**
     * Common类
     */
    public View getView(int viewId) {
        return findView(viewId);
    }

    public ItemHolder linkify(int viewId) {
        // Linkify scans the text the view holds at call time, so it must run after setText.
        Linkify.addLinks(getTextView(viewId), Linkify.ALL);
        return this;
    }

    public ItemHolder setElevation(int viewId, float elevation) {
        ViewCompat.setElevation(getView(viewId), elevation);
        return this;
    }

    public ItemHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public ItemHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public ItemHolder setChecked(int viewId, boolean checked) {
        // Typing the view as Checkable lets any checkable widget work here, not only CheckBox.
        Checkable view = findView(viewId);
        view.setChecked(checked);
        return this;
    }

    public ItemHolder setGone(int viewId, boolean gone) {
        View view = getView(viewId);
        // GONE removes the view from layout, so the neighbouring views move. With gone set to
        // false, the view becomes VISIBLE.
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
        return this;
    }

    public ItemHolder setImageBitmap(int viewId, Bitmap bm) {
        ImageView view = findView(viewId);
        view.setImageBitmap(bm);
        return this;
    }

    public ItemHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = findView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    public ItemHolder setImageResource(int viewId, int imageResId) {
        ImageView view = findView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public ItemHolder setInvisible(int viewId, boolean invisible) {
        View view = getView(viewId);
        // INVISIBLE hides the view but keeps its space in the layout, unlike setGone.
        view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
        return this;
    }

    public ItemHolder setMax(int viewId, int max) {
        ProgressBar view = findView(viewId);
        view.setMax(max);
        return this;
    }

    public ItemHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public ItemHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        View view = getView(viewId);
        view.setOnLongClickListener(listener);
        return this;
    }

    public ItemHolder setOnTouchListener(int viewId, View.OnTouchListener listener) {
        View view = getView(viewId);
        view.setOnTouchListener(listener);
        return this;
    }

    public ItemHolder setProgress(int viewId, int progress) {
        ProgressBar view = findView(viewId);
        view.setProgress(progress);
        return this;
    }

    public ItemHolder setMaxAndProgress(int viewId, int progress, int max) {
        ProgressBar pb = findView(viewId);
        // ProgressBar clamps progress to the current max, so max is set first. With an old max of
        // 100 and a new max of 200, a progress of 150 stays 150 instead of being cut to 100.
        pb.setMax(max);
        pb.setProgress(progress);
        return this;
    }

    public ItemHolder setRating(int viewId, float rating) {
        RatingBar view = findView(viewId);
        view.setRating(rating);
        return this;
    }

    public ItemHolder setRatingAndMax(int viewId, float rating, int max) {
        RatingBar ratingBar = findView(viewId);
        ratingBar.setMax(max);
        ratingBar.setRating(rating);
        return this;
    }

    public ItemHolder setTag(int viewId, Object tag) {
        View view = getView(viewId);
        view.setTag(tag);
        return this;
    }

    public ItemHolder setTagWithKey(int viewId, int key, Object tag) {
        View view = getView(viewId);
        // Android requires the key to be an application resource id, and it throws
        // IllegalArgumentException for other keys.
        view.setTag(key, tag);
        return this;
    }

    public ItemHolder setText(int viewId, CharSequence text) {
        TextView view = findView(viewId);
        view.setText(text);
        return this;
    }

    public ItemHolder setTextColor(int viewId, int color) {
        TextView view = findView(viewId);
        // The argument is a colour value, not a resource id; use setTextColorRes for ids.
        view.setTextColor(color);
        return this;
    }

    public ItemHolder setTextColorRes(int viewId, int textColorRes) {
        TextView view = findView(viewId);
        // ContextCompat.getColor turns the colour resource id into a colour value, using the
        // holder's context.
        view.setTextColor(ContextCompat.getColor(context, textColorRes));
        return this;
    }

    public ItemHolder setTypefaceWithUnderline(Typeface typeface, int... viewIds) {
        // The same typeface and underline are applied to every id given, and an empty id list
        // changes nothing.
        for (int viewId : viewIds) {
            TextView view = findView(viewId);
            view.setTypeface(typeface);
            // OR-ing keeps the paint flags already set and adds the underline.
            view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        return this;
    }
}
