/*
 * Draws one dot ImageView per page into a row and recolors the dots whenever the pager reports a
 * new page. The constructor creates the dots and highlights the first one. After that,
 * onPageSelected is driven by the ViewPager once this object is registered as its page-change
 * listener.
 */
package com.alsaria.app.indicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alsaria.app.R;

/**
 * A row of dots under a pager; the dot of the current page is highlighted.
 */
public class PageIndicator implements ViewPager.OnPageChangeListener {
    private LinearLayout container;
    private int count;

    public PageIndicator(Context context, LinearLayout container, int count) {
        this.container = container;
        this.count = count;
        // Dots are 8dp squares: at density 2.0 that is 16px, with 8px margins on each side.
        int size = (int) (8 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dot.setLayoutParams(params);
            container.addView(dot);
        }
        // Marks page 0 before any pager event arrives; with count 0 nothing is drawn.
        onPageSelected(0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Dots are found by child index 0..count-1, so the container should hold only these dots;
        // a position outside that range leaves every dot normal.
        for (int i = 0; i < count; i++) {
            ((ImageView) container.getChildAt(i)).setImageResource(i == position ? R.drawable.shape_dot_selected : R.drawable.shape_dot_normal);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
