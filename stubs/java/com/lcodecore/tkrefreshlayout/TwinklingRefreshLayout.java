/*
 * Tracks one drag at a time through dispatchTouchEvent. pulling holds the drag's direction (1
 * down, -1 up, 0 none), and offset holds half the finger's travel, clamped to maxHeadHeight or to
 * twice the footer height. release starts a refresh or load-more only on ACTION_UP past its
 * threshold. While refreshing or loadingMore is set no new pull starts, so the app must call
 * finishRefreshing or finishLoadmore before the next one. A pull also needs mChild, which is set
 * only from the first child present at inflation.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

/**
 * Stand-in for tkrefreshlayout's TwinklingRefreshLayout (library not served). Wraps one content
 * view: pulling down while the content is at its top past the header height calls onRefresh,
 * pulling up while it is at its bottom past the footer height calls onLoadMore (when enabled);
 * finishRefreshing / finishLoadmore end them.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private View mChild;
    private View mHeader;
    private View mFooter;
    private RefreshListenerAdapter mListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private float headHeight;
    private float bottomHeight;
    private float maxHeadHeight;
    private int touchSlop;
    private float downY;
    private float offset;
    private int pulling;
    private boolean refreshing;
    private boolean loadingMore;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        headHeight = 60 * density;
        bottomHeight = 60 * density;
        maxHeadHeight = 120 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mChild = getChildAt(0);
        }
    }

    public void setHeaderView(View headerView) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = headerView;
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) headHeight, Gravity.TOP));
        headerView.setVisibility(GONE);
    }

    public void setBottomView(View bottomView) {
        if (mFooter != null) {
            removeView(mFooter);
        }
        mFooter = bottomView;
        addView(bottomView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) bottomHeight, Gravity.BOTTOM));
        bottomView.setVisibility(GONE);
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    /** In dp, as the library takes it. */
    public void setMaxHeadHeight(float maxHeadHeightDp) {
        this.maxHeadHeight = maxHeadHeightDp * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.mListener = listener;
    }

    public void finishRefreshing() {
        refreshing = false;
        reset();
    }

    public void finishLoadmore() {
        loadingMore = false;
        reset();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (pulling == 0 && !refreshing && !loadingMore && mChild != null) {
                    if (dy > touchSlop && enableRefresh && !mChild.canScrollVertically(-1)) {
                        pulling = 1;
                    } else if (dy < -touchSlop && enableLoadmore && !mChild.canScrollVertically(1)) {
                        pulling = -1;
                    }
                    if (pulling != 0) {
                        // the pull is ours from here on: the content's own gesture is cancelled
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (pulling != 0) {
                    move(dy);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling != 0) {
                    release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                    pulling = 0;
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private float refreshThreshold() {
        return Math.min(headHeight, maxHeadHeight);
    }

    private void move(float dy) {
        if (pulling > 0) {
            offset = Math.max(0, Math.min(dy / 2, maxHeadHeight));
            mChild.setTranslationY(offset);
            if (mHeader != null) {
                mHeader.setVisibility(VISIBLE);
                mHeader.setTranslationY(offset - headHeight);
                if (mHeader instanceof SinaRefreshView) {
                    ((SinaRefreshView) mHeader).onPull(offset >= refreshThreshold());
                }
            }
        } else {
            offset = Math.max(0, Math.min(-dy / 2, bottomHeight * 2));
            mChild.setTranslationY(-offset);
            if (mFooter != null) {
                mFooter.setVisibility(VISIBLE);
                mFooter.setTranslationY(bottomHeight - offset);
            }
        }
    }

    private void release(boolean up) {
        if (pulling > 0 && up && offset >= refreshThreshold()) {
            refreshing = true;
            mChild.setTranslationY(refreshThreshold());
            if (mHeader != null) {
                mHeader.setTranslationY(refreshThreshold() - headHeight);
                if (mHeader instanceof SinaRefreshView) {
                    ((SinaRefreshView) mHeader).onRefreshing();
                }
            }
            if (mListener != null) {
                mListener.onRefresh(this);
            }
        } else if (pulling < 0 && up && offset >= bottomHeight) {
            loadingMore = true;
            mChild.setTranslationY(-bottomHeight);
            if (mFooter != null) {
                mFooter.setTranslationY(0);
            }
            if (mListener != null) {
                mListener.onLoadMore(this);
            }
        } else {
            reset();
        }
    }

    private void reset() {
        offset = 0;
        if (mChild != null) {
            mChild.setTranslationY(0);
        }
        if (mHeader != null && !refreshing) {
            mHeader.setVisibility(GONE);
        }
        if (mFooter != null && !loadingMore) {
            mFooter.setVisibility(GONE);
        }
    }
}
