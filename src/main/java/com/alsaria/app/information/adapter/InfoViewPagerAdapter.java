/*
 * Supplies the two information tabs to a ViewPager: NewFragment for the first page and
 * HistoryFragment for the second, each built by its getInstance factory.
 */
package com.alsaria.app.information.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alsaria.app.information.fragment.HistoryFragment;
import com.alsaria.app.information.fragment.NewFragment;

/**
 * 资讯: page 0 最新动态, page 1 历史纪事.
 */
public class InfoViewPagerAdapter extends FragmentPagerAdapter {

    public InfoViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 falls through to the history page.
        if (position == 0) {
            return NewFragment.getInstance(true);
        }
        return HistoryFragment.getInstance(false);
    }

    @Override
    public int getCount() {
        // Must match the pages getItem can produce.
        return 2;
    }
}
