/*
 * Adds nothing to ImageView beyond the code and XML constructors, so it draws exactly like a plain
 * ImageView.
 */
package com.alsaria.app.customview.imagview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView of the product and article rows.
 */
public class RoundCornerImageView extends ImageView {

    public RoundCornerImageView(Context context) {
        super(context);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
