/*
 * Pages through images named by strings in a ViewPager. Each page is a new ImageView built on
 * demand and removed on destroy. A tap on any image calls onFinish on the listener given to
 * setIMagnifyImageView, if one is set.
 */
package com.alsaria.app.zoomimage.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alsaria.app.glideUtil.GlideHelper;
import com.alsaria.app.goods.impl.IMagnifyImageView;

import java.util.List;

/**
 * 大图浏览，点击图片关闭
 */
public class ZoomImageViewAdapter extends PagerAdapter {
    private Context context;
    /**
     * Kept by reference and sized on every getCount call, so changes to the list take effect after
     * notifyDataSetChanged.
     */
    private List<String> mlist;
    private IMagnifyImageView iMagnifyImageView;

    public ZoomImageViewAdapter(Context context, List<String> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    public void setIMagnifyImageView(IMagnifyImageView iMagnifyImageView) {
        this.iMagnifyImageView = iMagnifyImageView;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the ImageView itself, the object that instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // GlideHelper gets the context, the string at this position and the new view.
        GlideHelper.showImageView(context, mlist.get(position), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after the pages exist still
                // applies.
                if (iMagnifyImageView != null) {
                    iMagnifyImageView.onFinish();
                }
            }
        });
        // A PagerAdapter must add the page view to the container itself.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the ImageView that instantiateItem returned for this page.
        container.removeView((View) object);
    }
}
