/*
 * Adds nothing to ScrollView beyond the code and XML constructors; layouts can name it in place of
 * a plain ScrollView.
 */
package com.alsaria.app.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView of the home, store and cart screens.
 */
public class ObservableScrollView extends ScrollView {

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
