/*
 * Rounds a bitmap's corners for Glide by drawing it through a shader into a rounded rectangle the
 * size of the source, which leaves the corner areas transparent.
 */
package com.alsaria.app.glideUtil.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 圆角图片: rounds the corners by radius dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private float radius;

    public GlideRoundTransform(Context context, int radius) {
        super(context);
        // Converts dp to pixels; a radius of 8 on a screen of density 2 gives 16 px.
        this.radius = context.getResources().getDisplayMetrics().density * radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        new Canvas(result).drawRoundRect(new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight()), radius, radius, paint);
        return result;
    }

    /**
     * Adding the rounded pixel radius keeps cached results for different radii apart.
     */
    @Override
    public String getId() {
        return getClass().getName() + Math.round(radius);
    }
}
