/*
 * Drives the app's start-up screens and its main tab bar under Robolectric. The splash leads to
 * the guide page on a first start, and then to the main screen, whose terms dialog must be
 * accepted before the tab pager gets an adapter. The tests share state only through stored
 * preference flags such as "is_guide" and "FirstEntry" and through the helpers of the base class.
 * Tests that expect no dialog call agreed() first. Main-looper time is moved forward by hand, so
 * the splash's timed step runs without real waiting.
 */
package com.alsaria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alsaria.app.login.GuidePageActivity;
import com.alsaria.app.login.LoginActivity;
import com.alsaria.app.login.SplashActivity;
import com.alsaria.app.util.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class StartTest extends AppTestBase {

    @Test
    public void firstStartGoesFromSplashThroughGuideAndConsentToTheTabs() {
        start(SplashActivity.class, new Intent());
        // Three seconds of main-looper time let the splash move on by itself; on this first start
        // the next screen must be the guide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        GuidePageActivity guide = follow(GuidePageActivity.class);
        View experience = guide.findViewById(R.id.ll_experience);
        // The entry link is hidden on the first guide page and appears only once the pager shows
        // page 1.
        assertEquals(View.GONE, experience.getVisibility());
        ((ViewPager) guide.findViewById(R.id.vp_content)).setCurrentItem(1);
        // idle() lets the page-change callback run before the visibility is read again.
        idle();
        assertEquals(View.VISIBLE, experience.getVisibility());
        click(guide.findViewById(R.id.tv_experience));
        // Leaving the guide stores "is_guide" as true; the read uses false as its default, so a
        // missing key fails the check.
        assertTrue((Boolean) SPUtils.get(guide, "is_guide", false));

        MainActivity main = follow(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.vp_content);
        // Before consent the main pager has no adapter, so no tab pages exist yet; accepting the
        // dialog sets "FirstEntry" and only then attaches one.
        assertNull(pager.getAdapter());
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        click(consent.findViewById(R.id.btn_ok));
        assertTrue((Boolean) SPUtils.get(main, "FirstEntry", false));
        assertNotNull(pager.getAdapter());
    }

    @Test
    public void secondStartSkipsGuideAndConsent() {
        // With consent stored beforehand, the splash goes straight to the main screen, no dialog
        // is shown and the pager is filled at once.
        agreed();
        start(SplashActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainActivity main = follow(MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(((ViewPager) main.findViewById(R.id.vp_content)).getAdapter());
    }

    @Test
    public void skippingTheSplashOpensTheNextScreenOnce() {
        SplashActivity splash = start(SplashActivity.class, new Intent());
        // Tapping the countdown text opens the guide at once; the three-second idle afterwards
        // proves the timer does not start a second screen.
        click(splash.findViewById(R.id.tv_time));
        assertEquals(GuidePageActivity.class.getName(), nextStarted().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(nextStarted());
    }

    @Test
    public void decliningTheTermsClosesTheAppWithoutStoringConsent() {
        MainActivity main = start(MainActivity.class, new Intent());
        // Cancel in the terms dialog finishes the main screen and leaves "FirstEntry" false.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        assertTrue(main.isFinishing());
        assertFalse((Boolean) SPUtils.get(main, "FirstEntry", false));
    }

    @Test
    public void tabsShowTheirPagesAndTheLoginOnesAskForALogin() {
        agreed();
        MainActivity main = start(MainActivity.class, new Intent());
        ViewPager pager = main.findViewById(R.id.vp_content);
        RadioGroup group = main.findViewById(R.id.radiogroup);
        click(main.findViewById(R.id.rb_classify));
        assertEquals(1, pager.getCurrentItem());
        click(main.findViewById(R.id.rb_boutique));
        assertEquals(2, pager.getCurrentItem());
        // The cart and My tabs need a login. Tapping either one opens the login screen, while the
        // radio group and the pager stay on the boutique tab, page 2.
        for (int tab : new int[]{R.id.rb_shopcart, R.id.rb_setting}) {
            click(main.findViewById(tab));
            assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
            assertEquals(R.id.rb_boutique, group.getCheckedRadioButtonId());
            assertEquals(2, pager.getCurrentItem());
        }
        loginAs("buyer01");
        // Once logged in, each tab maps to a fixed page and pages[i] is the page expected after
        // tapping tabs[i]. For example, tabs[1] is the My tab and pages[1] is 5. The repeated tabs
        // check that going back and forth keeps the mapping.
        int[] tabs = {R.id.rb_shopcart, R.id.rb_setting, R.id.rb_home, R.id.rb_setting, R.id.rb_classify, R.id.rb_home};
        int[] pages = {3, 5, 0, 5, 1, 0};
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(tabs[i]));
            assertEquals(pages[i], pager.getCurrentItem());
        }
        waitForAnswers();
        TextView news = main.findViewById(R.id.tv_news_content);
        // The home page fills its news line asynchronously, so the test polls until the line is
        // shown and not empty.
        waitUntil(() -> news.isShown() && news.getText().length() > 0);
    }

    @Test
    public void anUnknownTokenShowsTheServersMessageAndOpensTheLogin() {
        agreed();
        // The server does not know this token. Opening the My tab makes a request that the server
        // refuses, and the app shows the server's message ("login has expired, please log in
        // again") in a toast and opens the login screen.
        SPUtils.put(RuntimeEnvironment.getApplication(), "token", "stale");
        MainActivity main = start(MainActivity.class, new Intent());
        click(main.findViewById(R.id.rb_setting));
        waitUntil(() -> toast() != null);
        assertEquals("登录已失效,请重新登录", toast());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
