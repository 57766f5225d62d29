package com.alsaria.app.cart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.alsaria.app.AppTestBase;

import java.text.DecimalFormat;

/** Finds rows of the cart area's lists, pulls them, and hands a picker's answer back to its caller. */
abstract class CartTestBase extends AppTestBase {

    /** The list laid out at full height (as its ScrollView shows it), then its row at position. */
    static View row(AbsListView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Money as the app shows it, e.g. "1,234.50". */
    static String money(double value) {
        return new DecimalFormat(",##0.00").format(value);
    }

    /** Drags down (dy > 0) or up (dy < 0) across the refresh layout. */
    void pull(View refresh, int dy) {
        long t = SystemClock.uptimeMillis();
        int from = dy > 0 ? 100 : 600;
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, from}, {MotionEvent.ACTION_MOVE, from + dy}, {MotionEvent.ACTION_UP, from + dy}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
        idle();
    }

    /** Gives the finished picker's result to the caller that started it with request. */
    void answer(Activity caller, Intent request, Activity picker) {
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }
}
