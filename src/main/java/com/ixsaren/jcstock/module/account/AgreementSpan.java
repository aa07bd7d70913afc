/*
 * Clickable span that opens its url through PageRouter.openBrowserUrl and draws its text in a
 * color resource with no underline; the two-argument constructor uses R.color.cor_qa_blue.
 */
package com.ixsaren.jcstock.module.account;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.PageRouter;

/**
 * 协议/说明链接文字: 点击在内置浏览器中打开网址, 文字为链接颜色且无下划线.
 */
public class AgreementSpan extends ClickableSpan {

    private final Context context;
    private final String url;
    private final int colorRes;

    public AgreementSpan(Context context, String url) {
        this(context, url, R.color.cor_qa_blue);
    }

    public AgreementSpan(Context context, String url, int colorRes) {
        this.context = context;
        this.url = url;
        this.colorRes = colorRes;
    }

    @Override
    public void onClick(@NonNull View widget) {
        PageRouter.openBrowserUrl(context, url);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The color is resolved from the resource on each draw and replaces the default link
        // color.
        ds.setColor(context.getResources().getColor(colorRes));
        ds.setUnderlineText(false);
    }
}
