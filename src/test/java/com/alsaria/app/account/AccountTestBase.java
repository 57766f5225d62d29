package com.alsaria.app.account;

import android.app.Activity;
import android.widget.EditText;

import com.alsaria.app.AppTestBase;
import com.alsaria.app.login.LoginActivity;
import com.alsaria.app.util.SPUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Helpers of the account tests: typing into fields, the SMS code the stub server logged, and
 * waiting for the login screen's user types.
 */
abstract class AccountTestBase extends AppTestBase {

    void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The SMS code the server last made for the phone (it writes it to its log instead of sending). */
    String smsCode(String phone) {
        return server.find("sms_codes", "phone", phone).get("code").getAsString();
    }

    void waitForUserTypes(LoginActivity login) {
        waitUntil(() -> {
            try {
                java.lang.reflect.Field f = LoginActivity.class.getDeclaredField("typeBeens");
                f.setAccessible(true);
                return f.get(login) != null;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The id of the user the server knows the token for, or -1 when it answers 501. */
    long userIdOf(String token) {
        try {
            Request request = new Request.Builder().url(server.base() + "api/v1.0/api-center/get-personal-center")
                    .header("X-Access-Token", token).build();
            JsonObject answer = JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
            return answer.get("code").getAsInt() == 501 ? -1 : answer.getAsJsonObject("result").getAsJsonObject("user").get("id").getAsLong();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    String token() {
        return "" + SPUtils.get(RuntimeEnvironment.getApplication(), "token", "");
    }
}
