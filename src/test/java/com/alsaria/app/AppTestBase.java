package com.alsaria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alsaria.app.constant.Constants;
import com.alsaria.app.util.SPUtils;
import com.alsaria.stub.ShopServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Runs the app in Robolectric against the stub shop server, which each test gets freshly seeded.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final ShopServer server = ShopServer.get();

    @Before
    public void resetState() {
        server.reset();
        EventBus.getDefault().removeAllStickyEvents();
        Constants.token = "";
        Constants.enumBeens = null;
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

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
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
}
