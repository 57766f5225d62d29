package com.alsaria.app.handle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives a banner carousel on the main looper. The ViewPager is held weakly so a pending message
 * does not keep the view alive.
 */
public class BannerHandler extends Handler {
    private List<WeakReference<ViewPager>> weakReferences = new ArrayList<>();
    private WeakReference<ViewPager> weakReference = null;

    public BannerHandler(ViewPager bannerView) {
        super(Looper.getMainLooper());
        weakReference = new WeakReference<ViewPager>(bannerView);
    }

    public BannerHandler(List<WeakReference<ViewPager>> weakReferences) {
        super(Looper.getMainLooper());
        this.weakReferences.addAll(weakReferences);
    }

    public BannerHandler(ViewPager... bannerViews) {
        super(Looper.getMainLooper());
        for (int i = 0; i < bannerViews.length; i++) {
            weakReferences.add(new WeakReference<ViewPager>(bannerViews[i]));
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Only the single-view constructor sets weakReference. Instances built from a list or
        // varargs never advance pages here.
        super.handleMessage(msg);
        if (weakReference != null) {
            ViewPager bannerView = weakReference.get();
            if (bannerView != null && bannerView.getAdapter() != null && bannerView.getAdapter().getCount() > 0) {
                int curPos = bannerView.getCurrentItem();
                // Wraps to the first page. With 4 pages, item 3 moves to (3 + 1) % 4 = 0.
                curPos = (curPos + 1) % bannerView.getAdapter().getCount();
                bannerView.setCurrentItem(curPos);
                this.sendEmptyMessageDelayed(0, 5000);
            } else {
                this.sendEmptyMessageDelayed(0, 5000);
            }
        }
    }
}
