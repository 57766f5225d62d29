/*
 * Logs the buyer in, goes from the My tab into Settings, checks the change-password link, then
 * logs out through the confirm dialog. The controller is kept so that the home intent started by
 * the logout can be delivered with newIntent to the same main screen. The test then checks what
 * the server, the stored token and the tabs look like after the logout.
 */
package com.alsaria.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.alsaria.app.MainActivity;
import com.alsaria.app.R;
import com.alsaria.app.login.LoginActivity;
import com.alsaria.app.my.view.SetChangePasswordActivity;
import com.alsaria.app.my.view.SettingActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class LogoutTest extends AccountTestBase {

    /** J7 (and J5's Settings entry): My → Settings → "退出登录" → confirm; server and app forget the token. */
    @Test
    public void logoutFromSettings() {
        agreed();
        String token = loginAs("buyer01");
        ActivityController<MainActivity> controller = controller(MainActivity.class, new Intent());
        MainActivity main = controller.get();
        click(main.findViewById(R.id.rb_setting));
        click(main.findViewById(R.id.tv_setting));
        SettingActivity settings = follow(SettingActivity.class);

        click(settings.findViewById(R.id.tv_change_password));
        assertEquals(SetChangePasswordActivity.class.getName(), nextStarted().getComponent().getClassName());

        click(settings.findViewById(R.id.tv_logout));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.btn_ok));
        waitUntil(settings::isFinishing);
        assertEquals("退出成功", toast());
        // After the logout the server answers 501 for the old token, and the app's stored token is
        // empty.
        assertEquals(-1, userIdOf(token));
        assertEquals("", token());

        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // newIntent hands the intent to the live main screen, and idle() lets it switch to page 0.
        // After that, the cart tab asks for a login again.
        controller.newIntent(home);
        idle();
        assertEquals(0, ((ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem());
        click(main.findViewById(R.id.rb_shopcart));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
