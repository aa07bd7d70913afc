/*
 * A tappable row that shows a stock name and code from an inflated layout and tracks a checked
 * flag, drawing a selection icon when checked and clearing it when not. Clicks go through toggle
 * to setChecked, the only place the flag changes, so the listener hears only real flips. Name and
 * code can come from XML attributes or from the setters, while the exchange is only stored and
 * never shown.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

public class RecommendCheckBox extends RelativeLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(RecommendCheckBox view, boolean isChecked);
    }

    /**
     * Starts false with no icon drawn, so an unchecked row needs no setChecked call at start.
     */
    private boolean checked = false;
    private TextView nameView;
    private TextView codeView;
    private ImageView checkIcon;

    private OnCheckedChangeListener checkedChangeListener;

    public RecommendCheckBox(Context context) {
        this(context, null);
    }

    public boolean isChecked() {
        return checked;
    }

    public void toggle () {
        setChecked(!checked);
    }

    public String getCode() {
        return code;
    }

    private String code;

    public String getExchange() {
        return exchange;
    }

    private String exchange;

    public String getName() {
        return name;
    }

    private String name;

    public void setChecked(boolean checked) {
        // Setting the same value again does nothing: the icon is not touched and the listener is
        // not called, so callers can set state without echo events.
        if (this.checked != checked) {
            this.checked = checked;
            if (checked) {
                checkIcon.setImageResource(R.drawable.stock_selected_recommend);
            } else {
                checkIcon.setImageDrawable(null);
            }

            if (checkedChangeListener != null) {
                checkedChangeListener.onCheckedChanged(this, this.checked);
            }
        }
    }

    public void setCode(String code) {
        this.code = code;
        codeView.setText(code);
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setName(String name) {
        this.name = name;
        nameView.setText(name);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.checkedChangeListener = onCheckedChangeListener;
    }

    public RecommendCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the parent attaches the layout's children directly under this
        // RelativeLayout, and the lookups below must run after it or they find nothing.
        View root = inflate(getContext(), R.layout.layout_recommend_stock_checkbox, this);
        nameView = root.findViewById(R.id.tv_name);
        codeView = root.findViewById(R.id.tv_code);
        checkIcon = root.findViewById(R.id.iv_check);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.recommendcheckbox);
        // Reads styleable index 1 as the name and index 0 as the code; either is null when its
        // attribute is absent.
        name = typedArray.getString(1);
        code = typedArray.getString(0);
        typedArray.recycle();
        nameView.setText(name);
        codeView.setText(code);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toggle();
            }
        });
    }
}
