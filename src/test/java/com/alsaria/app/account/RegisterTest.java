/*
 * Registers a supplier account through the two-step register screen and checks what the server
 * stores. Step 1 validates its fields locally, and a valid step 1 shows the company step. The
 * company step's submit demands a licence image, which uploadLicence supplies by answering the
 * permission prompt and the system picker by hand. The first test then logs in with the new
 * account on the login screen left underneath. The second test shows the server refusing a name
 * that is already taken.
 */
package com.alsaria.app.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alsaria.app.R;
import com.alsaria.app.login.LoginActivity;
import com.alsaria.app.login.view.RegisterActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RegisterTest extends AccountTestBase {

    /** J4: the register link, step 1's checks, the licence upload, submit, then a login with the new account. */
    @Test
    public void registerThenLogIn() throws IOException {
        LoginActivity login = start(LoginActivity.class, new Intent());
        waitForUserTypes(login);
        click(login.findViewById(R.id.tv_account_register));
        RegisterActivity register = follow(RegisterActivity.class);

        // Each click of "next" reports the first check that fails: an empty name, then passwords
        // that differ, then a malformed phone number.
        click(register.findViewById(R.id.tv_next));
        assertEquals("请输入用户名", toast());
        type(register, R.id.et_username_1, "newsupplier");
        type(register, R.id.et_password, "abc123");
        type(register, R.id.et_sure_password, "abc124");
        click(register.findViewById(R.id.tv_next));
        assertEquals("输入的两次密码不一致,请重新确认!", toast());
        type(register, R.id.et_sure_password, "abc123");
        type(register, R.id.et_email, "new@shop.example");
        type(register, R.id.et_phone, "12345");
        click(register.findViewById(R.id.tv_next));
        assertEquals("请输入正确的手机号", toast());
        type(register, R.id.et_phone, "13900000009");
        click(register.findViewById(R.id.tv_next));
        // ll_item_2 becoming visible is the sign that step 1 passed.
        assertEquals(View.VISIBLE, register.findViewById(R.id.ll_item_2).getVisibility());

        fillCompany(register);
        click(register.findViewById(R.id.tv_submit));
        // Submitting without an image is refused before any request is made.
        assertEquals("请选择上传营业执照图片", toast());
        uploadLicence(register);
        click(register.findViewById(R.id.tv_submit));
        waitUntil(register::isFinishing);

        JsonObject user = server.find("users", "username", "newsupplier");
        // The new account is stored with dtype "Business", and its licence URL serves exactly the
        // three bytes the picker supplied.
        assertEquals("Business", user.get("dtype").getAsString());
        assertEquals("13900000009", user.get("phone").getAsString());
        Request licence = new Request.Builder().url(user.get("licenseimage").getAsString()).build();
        assertArrayEquals(new byte[]{1, 2, 3}, new OkHttpClient().newCall(licence).execute().body().bytes());
        // Registering also stores a token, and the server maps that token to the new user's id.
        assertEquals(user.get("id").getAsLong(), userIdOf(token()));

        // The login screen is still open under the register screen, so it can log the new account
        // in directly.
        type(login, R.id.et_account_name, "newsupplier");
        type(login, R.id.et_account_password, "abc123");
        ((CheckBox) login.findViewById(R.id.cb_account_argment)).setChecked(true);
        click(login.findViewById(R.id.tv_account_login));
        waitUntil(login::isFinishing);
    }

    /** J4: a user name that exists already is refused with the server's message. */
    @Test
    public void existingUserNameIsRefused() {
        // The register screen is started directly with a "type" extra of "Business" instead of
        // through the login screen.
        RegisterActivity register = start(RegisterActivity.class, new Intent().putExtra("type", "Business"));
        type(register, R.id.et_username_1, "supplier01");
        type(register, R.id.et_password, "abc123");
        type(register, R.id.et_sure_password, "abc123");
        type(register, R.id.et_email, "dup@shop.example");
        type(register, R.id.et_phone, "13900000008");
        click(register.findViewById(R.id.tv_next));
        fillCompany(register);
        uploadLicence(register);
        click(register.findViewById(R.id.tv_submit));
        waitUntil(() -> "用户名已存在".equals(toast()));
        assertFalse(register.isFinishing());
        // users still has 2 rows, so the refused registration added nothing.
        assertEquals(2, server.table("users").size());
    }

    private void fillCompany(RegisterActivity register) {
        type(register, R.id.et_cp_name, "测试供应公司");
        type(register, R.id.et_cp_address, "测试路1号");
        type(register, R.id.et_cp_phone, "13900000010");
        type(register, R.id.et_faren_name, "张三");
        type(register, R.id.et_shuihao, "91330000TEST");
        type(register, R.id.et_kaihuhang, "测试银行");
        type(register, R.id.et_kaihuhang_dizhi, "测试支行");
        type(register, R.id.et_yihanzhanghao, "6222000000000000");
    }

    /** Grants the permissions at the prompt, picks an image through the system picker and waits for the upload. */
    private void uploadLicence(RegisterActivity register) {
        click(register.findViewById(R.id.tv_choice_img));
        // Robolectric records a runtime permission request as an activity started for result, with
        // the permission names in an extra; the screen asks for three permissions.
        ShadowActivity.IntentForResult prompt = shadowOf(register).getNextStartedActivityForResult();
        String[] asked = prompt.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(3, asked.length);
        // A result of 0 for each permission is PackageManager.PERMISSION_GRANTED, so all three are
        // granted. idle() then lets the screen go on to the picker.
        shadowOf(register).receiveResult(prompt.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{0, 0, 0}));
        idle();
        ShadowActivity.IntentForResult picker = shadowOf(register).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // The picked image is a content URI whose reads are served by the shadow content resolver.
        Uri image = Uri.parse("content://media.example/images/1");
        // a fresh stream each time it is opened: the app reads the picked image twice (upload, log line)
        shadowOf(register.getContentResolver()).registerInputStreamSupplier(image, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(register).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(image));
        TextView uploaded = register.findViewById(R.id.tv_yiyezhizhao);
        // The label changes to "image uploaded" once the upload's answer has arrived.
        waitUntil(() -> "已传图片".equals(uploaded.getText().toString()));
    }
}
