/*
 * Shows a swipeable pager of images from the images intent extra, drawn by PicturePagerAdapter
 * with the shared ImageLoader from AppSession. It opens at the selected extra, or at index 0 when
 * that extra is absent. Skinning is turned off for this screen.
 */
package com.ixsaren.jcstock;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.ixsaren.jcstock.common.AppSession;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class PictureViewActivity extends JCFragmentActivity {
    private ViewPager viewPager;
    ImageLoader imageLoader;
    int selectedIndex = 0;

    private List<String> images;

    private String tag = "WritePostActivity";

    private void initImageLoader() {
        imageLoader = AppSession.getInstance().getImageLoader();
    }

    private void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new PicturePagerAdapter(this, images, imageLoader));
        viewPager.setCurrentItem(selectedIndex);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_imageview);

        // The extra must be a Serializable List of Strings; the cast is not checked at runtime
        // against the element type.
        this.images = (List<String>) getIntent().getSerializableExtra("images");

        // The selected extra is optional, but when present it must be an Integer, or the cast
        // throws.
        if (getIntent().getSerializableExtra("selected") != null)
            this.selectedIndex = (Integer) getIntent().getSerializableExtra("selected");

        // The loader must be set before initViewPager, because the adapter takes it in its
        // constructor.
        initImageLoader();
        initViewPager();
    }

    @Override
    protected boolean isSkinEnabled(){
        return false;
    }
}
