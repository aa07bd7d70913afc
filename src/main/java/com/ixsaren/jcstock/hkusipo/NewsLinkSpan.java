/*
 * ClickableSpan that opens NewsActivity on click, passing a NewsThumbnail that carries the span's
 * url under the "newsthumbnail" key. It draws its text in a color resource and removes the
 * underline.
 */
package com.ixsaren.jcstock.hkusipo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ixsaren.jcstock.NewsActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;

public class NewsLinkSpan extends ClickableSpan {


    private String url;
    private Context context;
    /**
     * Holds a color resource id that updateDrawState resolves with getColor, so the three-argument
     * constructor needs a resource id, not an ARGB value.
     */
    int textColor = R.color.theme_color;

    public NewsLinkSpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }


    public NewsLinkSpan(Context context, String url, int textColor) {
        this.context = context;
        this.url = url;
        this.textColor = textColor;
    }


    @Override
    public void onClick(View v) {

        Intent intent = new Intent(context, NewsActivity.class);
        NewsThumbnail newsThumbnail = new NewsThumbnail();
        newsThumbnail.setDetails_url(url);
        // The thumbnail carries only the details URL, with the loop-href flag off.
        newsThumbnail.setIsLoopHref(false);

        Bundle bundle = new Bundle();
        bundle.putSerializable("newsthumbnail", newsThumbnail);
        intent.putExtras(bundle);
        context.startActivity(intent);



    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The color resource is resolved on every draw through the context stored at construction.
        ds.setColor(context.getResources().getColor(textColor));
        ds.setUnderlineText(false);//去掉下划线
    }


}
