/*
 * Draws a trading keyboard on top of the platform KeyboardView rendering. onDraw first lets the
 * parent draw every key, then paints a replacement delete icon over each key whose first code is
 * the delete key code, choosing between two drawables by the isLuna flag, which setisLuna sets
 * before forcing a redraw. The other helpers paint a full-key background drawable, or a centered
 * label or icon, and the label helper reads the parent's private text size and shadow fields by
 * reflection.
 */
package com.ixsaren.jcstock.hktrade.trade.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.RequiresApi;

import com.ixsaren.jcstock.R;

import java.lang.reflect.Field;
import java.util.List;

public class TradeKeyBoard extends KeyboardView {

    private final Context context;
    /**
     * Chooses the alternate delete icon; it is read on every onDraw, so a change shows only after
     * the invalidate done in setisLuna.
     */
    private boolean isLuna;

    public TradeKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public TradeKeyBoard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TradeKeyBoard(Context context, AttributeSet attrs, int defStyleAttr,
                         int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    /**
     * Stretches the drawable over the whole key rectangle; the key's press state is copied to it
     * only when the key's first code is non-zero, so a key with code 0 always draws its default
     * state.
     */
    private void drawKeyDrawable(int resId, Canvas canvas, Keyboard.Key key) {
        Drawable dr = context.getResources().getDrawable(resId);
        int[] drawableState = key.getCurrentDrawableState();
        if (key.codes[0] != 0) {
            dr.setState(drawableState);
        }
        final int left = key.x;
        final int top = key.y;
        dr.setBounds(left, top, left + key.width, top + key.height);

        dr.draw(canvas);
    }

    private void drawKeyIcon(int resId, Canvas canvas, Keyboard.Key key) {
        int iconWidth = 0;
        int iconHeight = 0;
        int top = 0;
        int left = 0;
        // Keys in the top row, at y 0, are drawn one pixel lower.
        int offsetY = (key.y == 0 ? 1 : 0);
        // Size and placement come from the key's own icon while the pixels come from resId, so a
        // key without an icon gets nothing drawn; for example, a key at x 0 and 100 wide with a
        // 40-wide icon gives left 30, centering it.
        if (key.icon != null) {
            iconWidth = key.icon.getIntrinsicWidth();
            iconHeight = key.icon.getIntrinsicHeight();
            left = key.x + ((key.width - iconWidth) / 2);
            top = key.y + offsetY + ((key.height - iconHeight) / 2);
            Drawable dr = getResources().getDrawable(resId);
            dr.setBounds(left, top, left + iconWidth, top + iconHeight);
            dr.draw(canvas);
        }
    }

    private void drawKeyLabel(Canvas canvas, Keyboard.Key key, int cor) {
        Rect padding = new Rect();
        Paint key_paint = new Paint();
        key_paint.setTextAlign(Paint.Align.CENTER);
        key_paint.setAntiAlias(true);
        key_paint.setColor(cor);
        if (key.label != null) {
            // Both branches set the same size and typeface, taken from the parent's private label
            // text size; if that field cannot be read, the size stays 0.
            if (key.label.toString().length() > 1 && key.codes.length < 2) {
                int length = 0;
                try {
                    Field labelTextSize = KeyboardView.class.getDeclaredField("mLabelTextSize");
                    labelTextSize.setAccessible(true);
                    length = (int) labelTextSize.get(this);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                key_paint.setTextSize(length);
                key_paint.setTypeface(Typeface.DEFAULT);

            } else {
                int length = 0;
                try {
                    Field labelTextSize = KeyboardView.class.getDeclaredField("mLabelTextSize");
                    labelTextSize.setAccessible(true);
                    length = (int) labelTextSize.get(this);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                key_paint.setTextSize(length);
                key_paint.setTypeface(Typeface.DEFAULT);
            }
            key_paint.getTextBounds(key.label.toString(), 0,key.label.toString().length(), padding);
            // Shadow radius and color are copied from the parent's private fields; on any
            // exception the shadow falls back to radius 0 in the label color.
            try {
                Field shadowColorField = KeyboardView.class.getDeclaredField("mShadowColor");
                int shadowColor = (int) shadowColorField.get(this);
                Field shadowRadiusField = KeyboardView.class.getDeclaredField("mShadowRadius");
                float shadowRadius = (float) shadowRadiusField.get(this);
                key_paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
            } catch (Exception e) {
                e.printStackTrace();
                key_paint.setShadowLayer(0, 0, 0, cor);
            }

            // The paint's CENTER alignment centers the text horizontally, and the baseline sits
            // half the text height below the key's middle: a key at y 0 and 80 high with text 20
            // high gets baseline 50.
            canvas.drawText(key.label.toString(), key.x + key.width / 2, key.y + key.height / 2
                    + padding.height() / 2, key_paint);
        } else if(key.icon != null) {
            key.icon.setBounds(key.x + (key.width - key.icon.getIntrinsicWidth()) / 2, key.y + (key.height - key.icon.getIntrinsicHeight()) / 2,
                    key.x + (key.width - key.icon.getIntrinsicWidth()) / 2 + key.icon.getIntrinsicWidth(), key.y + (key.height - key.icon.getIntrinsicHeight()) / 2 + key.icon.getIntrinsicHeight());
            key.icon.draw(canvas);
        }
    }

    public void setisLuna(boolean isluna) {
        this.isLuna = isluna;
        invalidate();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Keyboard keyboard = getKeyboard();
        List<Keyboard.Key> keys = keyboard.getKeys();
        for (Keyboard.Key key : keys) {
            // Only the first code of each key is checked, and keys other than delete keep the
            // parent's drawing unchanged.
            switch (key.codes[0]) {
                case Keyboard.KEYCODE_DELETE:
                    drawKeyIcon(isLuna ? R.drawable.ic_jc_icon_new_delete_luna : R.drawable.ic_jc_icon_new_delete, canvas, key);
                    break;
            }
        }
    }
}
