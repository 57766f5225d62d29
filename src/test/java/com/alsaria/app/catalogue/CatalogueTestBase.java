package com.alsaria.app.catalogue;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alsaria.app.AppTestBase;
import com.alsaria.app.MainActivity;
import com.alsaria.app.util.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Opens the main screen past its first-run consent and drives its tabs' lists as a user would. */
abstract class CatalogueTestBase extends AppTestBase {
    private ActivityController<MainActivity> main;

    MainActivity main() {
        SPUtils.put(RuntimeEnvironment.getApplication(), "FirstEntry", true);
        main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        return main.get();
    }

    /** Hands an intent the app started for the main screen to it (singleTask: onNewIntent). */
    void deliver(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        main.newIntent(intent);
        idle();
    }

    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    FragmentManager mainFm() {
        return main.get().getSupportFragmentManager();
    }

    View tab(Class<? extends Fragment> type) {
        return fragment(mainFm(), type).getView();
    }

    void layout() {
        View root = main.get().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Drags the refresh layout down (at the top of its content) or up (at its end). */
    void pull(View refresh, boolean down) {
        long t = SystemClock.uptimeMillis();
        int from = down ? 100 : 600;
        int to = down ? 400 : 300;
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, from}, {MotionEvent.ACTION_MOVE, to}, {MotionEvent.ACTION_UP, to}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
        idle();
    }

    void pullUp(RecyclerView list) {
        row(list, list.getAdapter().getItemCount() - 1);
        pull((View) list.getParent(), false);
    }

    void pullDown(RecyclerView list) {
        row(list, 0);
        pull((View) list.getParent(), true);
    }
}
