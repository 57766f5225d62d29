/*
 * Pages over a list of fragments supplied by the caller. Each position indexes the list directly
 * and the page count is the list's size, so the list must stay in step with what the pager shows.
 */
package com.alsaria.app.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments.
 */
public class BottomViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public BottomViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
