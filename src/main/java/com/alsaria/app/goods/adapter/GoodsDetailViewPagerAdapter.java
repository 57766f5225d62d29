/*
 * Shows one centre-cropped image per URL. Tapping any image starts GoodsDetailImageActivity with
 * the whole list and the tapped position.
 */
package com.alsaria.app.goods.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alsaria.app.glideUtil.GlideHelper;
import com.alsaria.app.goods.view.GoodsDetailImageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情顶部图片，点击打开大图浏览
 */
public class GoodsDetailViewPagerAdapter extends PagerAdapter {
    private Context context;
    private List<String> mlist;

    public GoodsDetailViewPagerAdapter(Context context, List<String> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Each page is a new ImageView that also serves as its key object, which is why
        // isViewFromObject compares by identity.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideHelper.showImageView(context, mlist.get(position), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailImageActivity.class);
                // The list is copied into an ArrayList because the Serializable overload of
                // putExtra needs a serializable type, and a plain List is not one. The receiver
                // reads the keys data and position.
                intent.putExtra("data", new ArrayList<>(mlist));
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view so the pager does not keep pages it has dropped.
        container.removeView((View) object);
    }
}
