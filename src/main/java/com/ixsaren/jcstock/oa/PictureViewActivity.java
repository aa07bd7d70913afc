/*
 * Shows a swipeable set of images. It reads a list of URLs from the "images" extra and an optional
 * start index from "selected". It then configures the shared image loader and binds a ViewPager to
 * an ImagePagerAdapter at that index. Skinning is turned off for this screen.
 */
package com.ixsaren.jcstock.oa;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.ixsaren.jcstock.adapter.ImagePagerAdapter;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

import com.ixsaren.jcstock.R;

public class PictureViewActivity extends OAJCFragmentActivity {
    private List<String> imageUrls;
    ImageLoader imageLoader;
    private ViewPager viewPager;
    /**
     * Stays 0 when the launching intent carries no "selected" extra.
     */
    int selectedIndex=0;

    /**
     * Images are cached on disk and stretched to the exact target size. RGB_565 stores 2 bytes per
     * pixel instead of 4 for ARGB_8888, which halves bitmap memory. WeakMemoryCache lets the
     * garbage collector reclaim cached bitmaps.
     */
    private void initImageLoader() {
        DisplayImageOptions imageOptions = new DisplayImageOptions.Builder().cacheOnDisc() // allow disk cache
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED) // scale
                .bitmapConfig(Bitmap.Config.RGB_565) // low image quality
                .build();

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(imageOptions)
                .memoryCache(new WeakMemoryCache())
                .build();

        imageLoader = ImageLoader.getInstance();
        imageLoader.init(config);
    }

    private void setupViewPager() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter receives the loader, so initImageLoader must run first.
        ImagePagerAdapter adapter = new ImagePagerAdapter(this, imageUrls, imageLoader);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(selectedIndex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageview);
        // The cast is unchecked, so the "images" extra must be a serializable list of strings.
        imageUrls= (List<String>) getIntent().getSerializableExtra("images");
        if(getIntent().getSerializableExtra("selected")!=null){
            selectedIndex= (Integer) getIntent().getSerializableExtra("selected");
        }
        // Order matters: the loader has to exist before setupViewPager builds the adapter.
        initImageLoader();
        setupViewPager();
    }

    @Override
    protected boolean isSkinEnabled() {
        return false;
    }
}
