/*
 * Advances one or more ViewPagers by one page every five seconds on the main thread, wrapping from
 * the last page to the first. Pagers are held through weak references, so the handler does not
 * keep them from being collected. A message with what 0 starts the loop and each handled message
 * queues the next one, so removing what 0 stops it.
 */
package com.alsaria.app.handle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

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
        // The single-view constructor sets weakReference, the others fill weakReferences; every
        // pager held either way advances, and one message is queued for the next turn.
        super.handleMessage(msg);
        List<WeakReference<ViewPager>> references = new ArrayList<>(weakReferences);
        if (weakReference != null) {
            references.add(weakReference);
        }
        for (WeakReference<ViewPager> reference : references) {
            ViewPager bannerView = reference.get();
            // A collected pager or one with a missing or empty adapter is skipped; the count check
            // also keeps the modulo below from dividing by zero.
            if (bannerView != null && bannerView.getAdapter() != null && bannerView.getAdapter().getCount() > 0) {
                int curPos = bannerView.getCurrentItem();
                // With 4 pages and current item 3, (3 + 1) % 4 gives 0, so the last page wraps to
                // the first.
                curPos = (curPos + 1) % bannerView.getAdapter().getCount();
                bannerView.setCurrentItem(curPos);
            }
        }
        if (!references.isEmpty()) {
            this.sendEmptyMessageDelayed(0, 5000);
        }
    }
}
