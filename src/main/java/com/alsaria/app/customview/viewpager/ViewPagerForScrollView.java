/*
 * Sizes a ViewPager to the natural height of its current page so it can grow inside a ScrollView.
 * Pages register their views by position, resetHeight picks which one counts and asks for a new
 * layout, and onMeasure copies that view's height.
 */
package com.alsaria.app.customview.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager inside a ScrollView: it takes the height of the current page's view (registered by
 * the page with setObjectForPosition), and swiping can be turned off.
 */
public class ViewPagerForScrollView extends ViewPager {
    /**
     * Keyed by page position; registering again for the same position replaces the earlier view.
     */
    private Map<Integer, View> mChildrenViews = new HashMap<>();
    /**
     * Starts at 0 and only resetHeight changes it, so the height follows page changes only when
     * callers call resetHeight.
     */
    private int current;
    private boolean scrollble = true;

    public ViewPagerForScrollView(Context context) {
        super(context);
    }

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = mChildrenViews.get(current);
        if (child != null) {
            // UNSPECIFIED lets the page report its full content height, and EXACTLY then fixes the
            // pager to that height. When no view is registered for the current page, the parent's
            // spec is used unchanged.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }

    public void setObjectForPosition(View view, int position) {
        mChildrenViews.put(position, view);
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollble && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollble && super.onTouchEvent(ev);
    }
}
