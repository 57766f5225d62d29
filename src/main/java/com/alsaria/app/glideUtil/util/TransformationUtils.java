package com.alsaria.app.glideUtil.util;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Shows the bitmap and sets the view's height from its width and the image's aspect ratio
 * (divided by ratio when one is given).
 */
public class TransformationUtils extends ImageViewTarget<Bitmap> {
    private int ratio = 1;

    public TransformationUtils(ImageView target) {
        super(target);
    }

    public TransformationUtils(ImageView target, int ratio) {
        super(target);
        this.ratio = ratio;
    }

    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        int width = view.getWidth();
        if (width > 0 && resource.getWidth() > 0 && ratio > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = width * resource.getHeight() / resource.getWidth() / ratio;
            view.setLayoutParams(params);
        }
    }
}
