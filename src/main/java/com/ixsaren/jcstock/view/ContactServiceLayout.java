/*
 * Inflates a layout with a customer-service button into this view. Tapping it opens
 * ServiceChatActivity with the app name as its title and a chat URL. That URL ends with a partner
 * id made from the Md5Util.stringMd5 result of the current user id, in upper case.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.ServiceChatActivity;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.Md5Util;

/**
 * 联系客服的布局
 */
public class ContactServiceLayout extends LinearLayout {

    private TextView serviceButton;
    private Context context;

    public ContactServiceLayout(Context context) {
        super(context);
        initView(context);
    }

    public ContactServiceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ContactServiceLayout(Context context, @Nullable AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(final Context context) {
        // Kept in the field, and also captured by the click lambda, which passes it on to
        // openServiceChat.
        this.context = context;

        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflate.inflate(R.layout.layout_contact_service, this);
        serviceButton = view.findViewById(R.id.tv_customer_service);

        serviceButton.setOnClickListener(v -> openServiceChat(context, v));
    }

    /**
     * Static, so it depends only on the context passed in, not on this view's state.
     */
    private static void openServiceChat(Context context, View v) {
        Intent intent = new Intent(context, ServiceChatActivity.class);
        intent.putExtra("top_title", context.getString(R.string.app_name));
        // The user id is read when the button is tapped, so the link follows whoever is signed in
        // then; prefixing "" turns the id into a string before it is hashed.
        intent.putExtra("url", "https://sobot.com/chat/h5/v2/index.html?sysnum=YOUR_SOBOT_SYSNUM&source=2&partnerId=" + Md5Util.stringMd5("" + AppSession.getInstance().getUserId()).toUpperCase());
        context.startActivity(intent);
    }
}
