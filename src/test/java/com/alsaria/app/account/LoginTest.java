/*
 * Covers the login screen's journeys: account and password from the cart tab, phone number with an
 * SMS code, and the two links that browse without an account. Each form checks its fields locally
 * and shows a toast before any request is made, then waits for the server's answer. A success
 * finishes the login screen and stores a token that userIdOf resolves on the server. The first two
 * tests wait for the screen's user-type list before using the login buttons.
 */
package com.alsaria.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alsaria.app.MainActivity;
import com.alsaria.app.R;
import com.alsaria.app.login.LoginActivity;
import com.alsaria.app.util.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class LoginTest extends AccountTestBase {

    /** J1: the cart tab asks for a login; the account form checks, refuses, then logs the buyer in. */
    @Test
    public void passwordLoginFromTheCartTab() {
        agreed();
        MainActivity main = start(MainActivity.class, new Intent());
        click(main.findViewById(R.id.rb_shopcart));
        LoginActivity login = follow(LoginActivity.class);
        waitForUserTypes(login);

        click(login.findViewById(R.id.tv_account_login));
        // The checks run in a fixed order: account, then password, then the agreement box. Each
        // click therefore fills one more field and gets the next message.
        assertEquals("请输入账号", toast());
        type(login, R.id.et_account_name, "buyer01");
        click(login.findViewById(R.id.tv_account_login));
        assertEquals("请输入密码", toast());
        type(login, R.id.et_account_password, "654321");
        click(login.findViewById(R.id.tv_account_login));
        assertEquals("请阅读并同意以下协议《示例商城（ABC）用户协议》", toast());
        ((CheckBox) login.findViewById(R.id.cb_account_argment)).setChecked(true);

        click(login.findViewById(R.id.tv_account_login));
        // The server refuses a wrong password: the screen stays open and no token is stored.
        waitUntil(() -> "用户名或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertEquals("", token());

        // The screen starts as the supplier login: the server refuses the buyer's account there.
        type(login, R.id.et_account_password, "123456");
        click(login.findViewById(R.id.tv_account_login));
        // The correct password is still refused here, with a message that starts "account type
        // does not match".
        waitUntil(() -> toast().startsWith("账号类型不符"));
        // tv_top_3 switches the form to the buyer login, which the title in tv_top_1 confirms; the
        // same fields then log in.
        click(login.findViewById(R.id.tv_top_3));
        assertEquals("采购商账号登录", ((TextView) login.findViewById(R.id.tv_top_1)).getText().toString());
        click(login.findViewById(R.id.tv_account_login));
        waitUntil(login::isFinishing);
        // buyer01 is user 1 on the server. The same id is saved under "user_id" as a long, so the
        // default is written 1L.
        assertEquals(1, userIdOf(token()));
        assertEquals(1L, SPUtils.get(login, "user_id", 0L));

        // Back on the main screen, the cart tab no longer asks for a login and opens page 3.
        click(main.findViewById(R.id.rb_shopcart));
        assertNull(nextStarted());
        assertEquals(3, ((ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem());
    }

    /** J2: the phone form checks the number, sends a code with a countdown, refuses a wrong code. */
    @Test
    public void smsLogin() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        waitForUserTypes(login);
        click(login.findViewById(R.id.tv_top_2));
        TextView getCode = login.findViewById(R.id.tv_code_1);
        type(login, R.id.et_code_1, "1380000");
        click(getCode);
        assertEquals("请输入正确的手机号", toast());

        type(login, R.id.et_code_1, "13800000002");
        click(getCode);
        // The button is disabled while its countdown runs. 61 seconds of looper time outlast the
        // countdown, after which the button reads "get the code again" and is enabled.
        waitUntil(() -> !getCode.isEnabled());
        assertTrue(getCode.getText().toString().endsWith("s后再获取"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("再次获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        String code = smsCode("13800000002");
        // Any code other than the real one produces the refusal; choosing between 000000 and
        // 111111 keeps the wrong code from matching the real one by chance.
        type(login, R.id.et_phone_1, code.equals("000000") ? "111111" : "000000");
        ((CheckBox) login.findViewById(R.id.cb_argment_1)).setChecked(true);
        click(login.findViewById(R.id.tv_login_1));
        waitUntil(() -> "验证码错误或已失效".equals(toast()));
        assertFalse(login.isFinishing());

        type(login, R.id.et_phone_1, code);
        click(login.findViewById(R.id.tv_login_1));
        waitUntil(login::isFinishing);
        // Phone 13800000002 belongs to user 2, so the SMS login lands on that account.
        assertEquals(2, userIdOf(token()));
    }

    /** J3: both "look around" links open the main screen on the Home tab and close the login screen. */
    @Test
    public void browseWithoutLogin() {
        Intent intent = null;
        // Both links, one on each form, must start the main screen with position 0 and CLEAR_TOP
        // and must finish the login screen. The last intent is kept for the check below.
        for (int id : new int[]{R.id.tv_account_loginlook, R.id.tv_login_look_1}) {
            LoginActivity login = start(LoginActivity.class, new Intent());
            click(login.findViewById(id));
            intent = nextStarted();
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(0, intent.getIntExtra("position", -1));
            assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            assertTrue(login.isFinishing());
        }
        agreed();
        // Replaying the kept intent on a fresh main screen shows that position 0 opens the Home
        // page.
        MainActivity main = start(MainActivity.class, intent);
        assertEquals(0, ((ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem());
    }
}
