/*
 * Builds a settings-style row from the view_usercenter_item layout: a left label plus an optional
 * right text, right tip text and right icon, each set from the UserCenterItem styled attributes.
 * initView reads the attributes, recycles the TypedArray, finds the child views and passes the
 * values through the public setters, so XML and code set the row the same way. The setters can be
 * called again later to change the row.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.ResourceUtils;

public class UserCenterItem extends LinearLayout {

    protected Context context ;
    protected TextView leftTextView ;
    protected TextView rightTextView;
    protected TextView rightTipTextView;
    protected ImageView rightImageView ;

    private AttributeSet attributeSet;


    /**
     * Keeps no attribute set, so initView reads the styled attributes without any XML values.
     */
    public UserCenterItem(Context context) {
        super(context);
        this.context = context ;
        initView();
    }

    public UserCenterItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attributeSet = attrs;
        this.context = context ;
        initView();
    }

    /**
     * defStyleAttr goes to the superclass only; initView reads the attributes without it.
     */
    public UserCenterItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attributeSet = attrs;
        this.context = context ;
        initView();
    }

    private void initView(){
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_usercenter_item,this);
        // 初始化自定义样式
        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet,
                R.styleable.UserCenterItem);
        // 属性下标：0 leftText，1 rightImageRes，2 rightText，3 rightTipText
        String leftText = styledAttributes.getString(0);
        String rightText = styledAttributes.getString(2);
        String rightTipText = styledAttributes.getString(3);
        int rightImageRes = styledAttributes.getResourceId(1,0);
        // Recycled once all four values are copied out, so it must not be read after this line.
        styledAttributes.recycle();

        leftTextView = rootView.findViewById(R.id.tv_leftText) ;
        rightImageView = rootView.findViewById(R.id.iv_rightIcon) ;
        rightTextView = rootView.findViewById(R.id.tv_rightText) ;
        rightTipTextView = rootView.findViewById(R.id.tv_rightText_tip) ;

        setLeftText(leftText);
        setRightText(rightText);
        setRightTipText(rightTipText);
        // 0 means no icon attribute was given, so the icon keeps whatever the layout sets.
        if (rightImageRes != 0 ) {
            setRightImageRes(rightImageRes);
        }

        // Applied last, so it replaces any background the XML gave this view.
        setBackgroundResource(ResourceUtils.getDrawableRes(R.drawable.bg_list_hover));
    }

    public TextView getLeftTextView(){
        return leftTextView ;
    }

    public ImageView getRightImageView(){
        return rightImageView ;
    }

    public TextView getRightTextView(){
        return rightTextView ;
    }

    public void setLeftText(String strLeftText){
        leftTextView.setText(strLeftText);
    }

    /**
     * Sets the icon as the ImageView's background, not its image source, so it is drawn to fill
     * the view's bounds.
     */
    public void setRightImageRes(int rightImageRes){
        rightImageView.setBackgroundResource(rightImageRes);
    }

    /**
     * Null or empty text hides the view and leaves its old text in place; any other text shows it.
     */
    public void setRightText(String strRightText){
        if (!TextUtils.isEmpty(strRightText)) {
            rightTextView.setVisibility(VISIBLE);
        } else {
            rightTextView.setVisibility(GONE);
            return ;
        }
        rightTextView.setText(strRightText);
    }

    /**
     * The tip text follows the same show, hide and keep-old-text rule as setRightText.
     */
    public void setRightTipText(String strRightTips) {
        if (!TextUtils.isEmpty(strRightTips)) {
            rightTipTextView.setVisibility(VISIBLE);
        } else {
            rightTipTextView.setVisibility(GONE);
            return;
        }
        rightTipTextView.setText(strRightTips);
    }
}
