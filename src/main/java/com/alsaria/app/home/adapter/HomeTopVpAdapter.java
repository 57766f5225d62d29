/*
 * Builds one centre-cropped ImageView per ad, loaded from the ad's path through GlideHelper. The
 * view is both the page and its key, and it is removed from the container when the pager drops the
 * page.
 */
package com.alsaria.app.home.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alsaria.app.glideUtil.GlideHelper;
import com.alsaria.app.home.bean.HomeAdListBean;

import java.util.List;

/**
 * 首页顶部轮播: one image per ad.
 */
public class HomeTopVpAdapter extends PagerAdapter {
    private Context context;
    private List<HomeAdListBean> ads;

    public HomeTopVpAdapter(Context context, List<HomeAdListBean> ads) {
        this.context = context;
        this.ads = ads;
    }

    @Override
    public int getCount() {
        return ads.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideHelper.showImageView(context, ads.get(position).path, imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
