/*
 * Drives a first run of the app. It launches the splash screen from the package's launch intent,
 * advances the main looper 3 seconds, pages through the guide, taps through to the main screen,
 * accepts the consent dialog and waits for the home news text. After each step capture draws the
 * window's root view into a bitmap, saves it as a numbered PNG and prints every visible non-empty
 * text. Native graphics mode makes drawing produce real pixels.
 */
package com.alsaria.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsaria.app.login.GuidePageActivity;
import com.alsaria.app.login.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The start command (see README): runs the app from its launcher activity as a first run does and
 * writes a PNG of each screen it reaches to target/screens, printing the visible texts.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {
    /**
     * Counter that gives the files their order prefix, as in 01-splash.png and 02-guide-1.png.
     */
    private int shot;

    @Test
    public void firstRun() throws IOException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = start(SplashActivity.class, launch);
        capture("splash", splash.getWindow().getDecorView());
        // Advances the main looper clock 3 seconds, so delayed posts run; follow then expects the
        // guide screen to have been started.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        GuidePageActivity guide = follow(GuidePageActivity.class);
        capture("guide-1", guide.getWindow().getDecorView());
        ((android.support.v4.view.ViewPager) guide.findViewById(R.id.vp_content)).setCurrentItem(1);
        idle();
        capture("guide-2", guide.getWindow().getDecorView());
        click(guide.findViewById(R.id.tv_experience));
        MainActivity main = follow(MainActivity.class);
        // Takes the newest dialog shown, which the steps above leave as the consent dialog.
        Dialog consent = ShadowDialog.getLatestDialog();
        capture("consent", consent.getWindow().getDecorView());
        click(consent.findViewById(R.id.btn_ok));
        TextView news = main.findViewById(R.id.tv_news_content);
        // The news text comes from a server answer that arrives off the main thread, so this waits
        // up to 10 s for it.
        waitUntil(() -> news.getText().length() > 0);
        capture("main-home", main.getWindow().getDecorView());
    }

    private void capture(String name, View root) throws IOException {
        // Idling first lets pending layout and posted work run before drawing.
        idle();
        File dir = new File("target/screens");
        dir.mkdirs();
        // A root that has not been laid out measures 0, and createBitmap rejects 0, so each side
        // is at least 1.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The counter is increased before formatting, so numbering starts at 01.
        File file = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + file + "\n" + texts);
    }

    private static void collect(View view, StringBuilder out) {
        // isShown is false if this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            // Depth-first, children in index order, so texts print in view-tree order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
