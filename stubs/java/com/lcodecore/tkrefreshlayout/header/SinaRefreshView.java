package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for tkrefreshlayout's SinaRefreshView (library not served): the pull-down header,
 * an arrow and a state text.
 */
public class SinaRefreshView extends LinearLayout {
    private ImageView ivArrow;
    private TextView tvState;

    public SinaRefreshView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        ivArrow = new ImageView(context);
        tvState = new TextView(context);
        addView(ivArrow);
        addView(tvState);
        onPull(false);
    }

    public void setArrowResource(int resId) {
        ivArrow.setImageResource(resId);
    }

    /** Called by TwinklingRefreshLayout while pulling: past the threshold or not. */
    public void onPull(boolean release) {
        ivArrow.setVisibility(VISIBLE);
        ivArrow.setRotation(release ? 180 : 0);
        tvState.setText(release ? "释放刷新" : "下拉刷新");
    }

    public void onRefreshing() {
        ivArrow.setVisibility(GONE);
        tvState.setText("正在刷新...");
    }
}
