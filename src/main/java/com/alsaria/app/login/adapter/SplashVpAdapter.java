/*
 * Pager adapter that shows each drawable id of the list as one stretched ImageView page. Pages are
 * plain views, so instantiateItem returns the view itself as the page key and destroyItem removes
 * it from the pager.
 */
package com.alsaria.app.login.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * One full-screen image page per drawable id.
 */
public class SplashVpAdapter extends PagerAdapter {
    private Context context;
    /**
     * Held by reference; the page count follows its size.
     */
    private List<Integer> images;

    public SplashVpAdapter(Context context, List<Integer> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the ImageView as its key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // FIT_XY stretches the image to fill the page, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(images.get(position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
