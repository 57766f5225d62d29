/*
 * A PageIndicator that adds nothing of its own; construction passes straight to the superclass dot
 * setup.
 */
package com.alsaria.app.indicator;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Dots under the home banner.
 */
public class PageHomeTopIndicator extends PageIndicator {

    public PageHomeTopIndicator(Context context, LinearLayout container, int count) {
        super(context, container, count);
    }
}
