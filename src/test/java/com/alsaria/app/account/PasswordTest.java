/*
 * Changes passwords through two screens: the forgot-password form reached from the login screen,
 * and the reset screen opened through Intentmanager. The first test uses the SMS code the server
 * records and sees a wrong code refused. It then proves the change by trying the old and the new
 * password on the login screen, which stays open underneath.
 */
package com.alsaria.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alsaria.app.R;
import com.alsaria.app.intentmanager.Intentmanager;
import com.alsaria.app.login.LoginActivity;
import com.alsaria.app.login.view.ResetPasswordActivity;
import com.alsaria.app.my.view.SetChangePasswordActivity;

import org.junit.Test;

public class PasswordTest extends AccountTestBase {

    /** J5: "忘记密码" → SMS code → new password; then the old password fails and the new one logs in. */
    @Test
    public void forgotPasswordThenLogInWithTheNewOne() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        waitForUserTypes(login);
        click(login.findViewById(R.id.tv_account_forgetpassword));
        SetChangePasswordActivity change = follow(SetChangePasswordActivity.class);

        // Submitting the empty form asks for the phone first.
        click(change.findViewById(R.id.tv_sure));
        assertEquals("请输入您的手机号", toast());
        type(change, R.id.et_phone, "13800000001");
        click(change.findViewById(R.id.tv_yanzhengma));
        waitUntil(() -> "发送成功".equals(toast()));
        String code = smsCode("13800000001");
        // As in the SMS login, a code other than the real one is typed to get the refusal.
        type(change, R.id.et_yanzhengma, code.equals("000000") ? "111111" : "000000");
        type(change, R.id.et_new_password, "newpass1");
        click(change.findViewById(R.id.tv_sure));
        waitUntil(() -> "验证码错误或已失效".equals(toast()));
        assertFalse(change.isFinishing());
        type(change, R.id.et_yanzhengma, code);
        click(change.findViewById(R.id.tv_sure));
        waitUntil(change::isFinishing);
        assertEquals("修改成功", toast());

        // The login screen is still open under the change screen, so its form can be switched to
        // the buyer login and used directly. The old password 123456 now fails, which shows that
        // the change on phone 13800000001 applied to buyer01.
        click(login.findViewById(R.id.tv_top_3));
        type(login, R.id.et_account_name, "buyer01");
        type(login, R.id.et_account_password, "123456");
        ((CheckBox) login.findViewById(R.id.cb_account_argment)).setChecked(true);
        click(login.findViewById(R.id.tv_account_login));
        waitUntil(() -> "用户名或密码错误".equals(toast()));
        type(login, R.id.et_account_password, "newpass1");
        click(login.findViewById(R.id.tv_account_login));
        waitUntil(login::isFinishing);
        assertEquals(1, userIdOf(token()));
    }

    /** J6: the reset screen sends the code and submits its fixed new password. */
    @Test
    public void resetPasswordScreen() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        Intentmanager.resetPasswordActivity(login, new Intent());
        ResetPasswordActivity reset = follow(ResetPasswordActivity.class);
        TextView getCode = reset.findViewById(R.id.tv_code_1);

        click(getCode);
        assertEquals("请输入手机号", toast());
        type(reset, R.id.et_phone_1, "13800000002");
        click(getCode);
        // The button becoming disabled shows that the code request went out.
        waitUntil(() -> !getCode.isEnabled());
        click(reset.findViewById(R.id.tv_submit_1));
        assertEquals("请输入用户名", toast());
        type(reset, R.id.et_username_1, "supplier01");
        type(reset, R.id.et_code_1, smsCode("13800000002"));
        click(reset.findViewById(R.id.tv_submit_1));
        // No message is checked here; the test polls user 2's stored password on the server until
        // it equals 111111.
        waitUntil(() -> "111111".equals(server.find("users", "id", 2).get("password").getAsString()));
    }
}
