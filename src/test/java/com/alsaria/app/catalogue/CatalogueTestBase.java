/*
 * Base for the catalogue tests. It opens MainActivity through an ActivityController kept in a
 * field, so that later intents reach the same instance. It also offers fragment and view lookups,
 * a fixed 480 by 800 layout pass and a pull-down helper. main() must run before deliver, mainFm,
 * tab or layout, since all of them read that field.
 */
package com.alsaria.app.catalogue;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alsaria.app.AppTestBase;
import com.alsaria.app.MainActivity;
import com.alsaria.app.util.SPUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Opens the main screen past its first-run consent and drives its tabs' lists as a user would. */
abstract class CatalogueTestBase extends AppTestBase {
    private ActivityController<MainActivity> main;

    MainActivity main() {
        // Written before the controller creates the activity, so the screen starts already past
        // its first run.
        SPUtils.put(RuntimeEnvironment.getApplication(), "FirstEntry", true);
        main = controller(MainActivity.class, new Intent());
        return main.get();
    }

    /** Hands an intent the app started for the main screen to it (singleTask: onNewIntent). */
    void deliver(Intent intent) {
        // Fails at once if the app's intent was meant for another screen.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        main.newIntent(intent);
        idle();
    }

    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        // Returns the first fragment of the given type in the manager's list; if none matches, the
        // test fails with the type's name.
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
        // An exact 480 by 800 measure and layout gives the views real sizes, so scrolling and
        // pager pages have something to act on.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    void pullDown(RecyclerView list) {
        row(list, 0);
        // The pull is applied to the list's parent view, the layout that wraps the list, with a
        // positive distance to drag downward.
        pull((View) list.getParent(), 300);
    }
}
