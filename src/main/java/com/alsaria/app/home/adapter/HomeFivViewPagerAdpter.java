/*
 * Pages over views built beforehand, one per page. instantiateItem adds the stored view itself and
 * returns it as its key. destroyItem must remove it, because a view still attached to the pager
 * cannot be added again.
 */
package com.alsaria.app.home.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 首页分类宫格: pages over the prebuilt GridViews.
 */
public class HomeFivViewPagerAdpter extends PagerAdapter {
    private List<View> viewList;

    public HomeFivViewPagerAdpter(List<View> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
