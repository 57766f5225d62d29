/*
 * Passes the context, container and page count straight to PageIndicator and adds nothing of its
 * own.
 */
package com.alsaria.app.indicator;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Dots under the home category grid.
 */
public class PageHomeGridIndicator extends PageIndicator {

    public PageHomeGridIndicator(Context context, LinearLayout container, int totalPage) {
        super(context, container, totalPage);
    }
}
