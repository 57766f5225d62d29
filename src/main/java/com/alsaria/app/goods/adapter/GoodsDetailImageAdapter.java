/*
 * Adds nothing to ZoomImageViewAdapter; the context and URL list go straight to its constructor.
 */
package com.alsaria.app.goods.adapter;

import android.content.Context;

import com.alsaria.app.zoomimage.adapter.ZoomImageViewAdapter;

import java.util.List;

/**
 * 商品大图浏览，点击图片关闭
 */
public class GoodsDetailImageAdapter extends ZoomImageViewAdapter {

    public GoodsDetailImageAdapter(Context context, List<String> mlist) {
        super(context, mlist);
    }
}
