package com.alsaria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.alsaria.app.constant.Constants;
import com.alsaria.app.util.SPUtils;
import com.alsaria.stub.ShopServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import rx.Subscriber;
import rx.plugins.RxJavaHooks;

/**
 * Runs the app in Robolectric against the stub shop server, which each test gets freshly seeded.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final ShopServer server = ShopServer.get();
    private final List<ActivityController<?>> started = new ArrayList<>();
    /** The app's requests under way: subscriptions whose subscriber has not had its last call. */
    private final AtomicInteger requests = new AtomicInteger();

    @Before
    public void resetState() {
        server.reset();
        EventBus.getDefault().removeAllStickyEvents();
        Constants.token = "";
        Constants.enumBeens = null;
        RxJavaHooks.setOnObservableStart((observable, onSubscribe) -> subscriber -> {
            requests.incrementAndGet();
            onSubscribe.call(counted((Subscriber<Object>) subscriber));
        });
    }

    /** Passes everything on to the app's subscriber; the request ends with its last call. */
    private Subscriber<Object> counted(Subscriber<Object> actual) {
        return new Subscriber<Object>(actual) {
            private boolean ended;

            private void end() {
                if (!ended) {
                    ended = true;
                    requests.decrementAndGet();
                }
            }

            @Override
            public void onNext(Object o) {
                try {
                    actual.onNext(o);
                } catch (RuntimeException | Error e) {
                    end();
                    throw e;
                }
            }

            @Override
            public void onCompleted() {
                try {
                    actual.onCompleted();
                } finally {
                    end();
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    actual.onError(e);
                } finally {
                    end();
                }
            }
        };
    }

    /**
     * Lets the answers still under way reach their screens, then closes every screen the test
     * started, newest first: their fragments stay registered on the shared EventBus otherwise, and
     * answers that come in later reach dead screens in the next test.
     */
    @After
    public void closeScreens() {
        waitForAnswers();
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
        }
    }

    /** Waits until every request the app has made is answered. */
    protected void waitForAnswers() {
        waitUntil(() -> requests.get() == 0);
    }

    /** Runs the main looper while the app's IO threads work, until the condition holds (10 s at most). */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the server's login route and stores token and user_id as LoginActivity does. */
    protected String loginAs(String username) {
        try {
            String body = "{\"username\":\"" + username + "\",\"password\":\"123456\"}";
            Request request = new Request.Builder().url(server.base() + "api/v1.0/api-user/login")
                    .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
            String answer = new OkHttpClient().newCall(request).execute().body().string();
            JsonObject result = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("result");
            String token = result.get("token").getAsString();
            SPUtils.put(RuntimeEnvironment.getApplication(), "token", token);
            SPUtils.put(RuntimeEnvironment.getApplication(), "user_id", result.get("id").getAsLong());
            Constants.token = token;
            return token;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Builds and sets up the screen, and keeps its controller so that it is closed after the test. */
    protected <T extends Activity> ActivityController<T> controller(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller;
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        return controller(type, intent).get();
    }

    /** The next activity that the app started, or null. */
    protected Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Checks that the app's next started activity is of the given type and starts it as Android would. */
    protected <T extends Activity> T follow(Class<T> type) {
        Intent intent = nextStarted();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected void click(View view) {
        view.performClick();
        idle();
    }

    /** Skips the guide and the consent dialog, as on a later start. */
    protected void agreed() {
        SPUtils.put(RuntimeEnvironment.getApplication(), "is_guide", true);
        SPUtils.put(RuntimeEnvironment.getApplication(), "FirstEntry", true);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Scrolls the list to the position, lays it out at 480x800 and gives that row. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list laid out at full height (as its ScrollView shows it), then its row at position. */
    protected static View row(AbsListView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** Drags down (dy > 0, at the top of its content) or up (dy < 0, at its end) across the refresh layout. */
    protected void pull(View refresh, int dy) {
        long t = SystemClock.uptimeMillis();
        int from = dy > 0 ? 100 : 600;
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, from}, {MotionEvent.ACTION_MOVE, from + dy}, {MotionEvent.ACTION_UP, from + dy}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
        idle();
    }

    /** Drags the list up past its end, which asks its refresh layout for the next page. */
    protected void pullUp(RecyclerView list) {
        row(list, list.getAdapter().getItemCount() - 1);
        pull((View) list.getParent(), -300);
    }

    /** Lets the next page's request on path fail, then pulls up again: that page must come. */
    protected void loadMoreAfterAFailure(RecyclerView list, String path, int all) {
        waitForAnswers();
        int shown = list.getAdapter().getItemCount();
        server.failNext("GET", path);
        pullUp(list);
        waitForAnswers();
        assertEquals(shown, list.getAdapter().getItemCount());
        pullUp(list);
        waitForAnswers();
        assertEquals(all, list.getAdapter().getItemCount());
    }
}
