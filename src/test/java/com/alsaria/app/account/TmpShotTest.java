package com.alsaria.app.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.alsaria.app.R;
import com.alsaria.app.login.LoginActivity;
import com.alsaria.app.login.view.RegisterActivity;
import com.alsaria.app.login.view.ResetPasswordActivity;
import com.alsaria.app.my.view.SetChangePasswordActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TmpShotTest extends AccountTestBase {
    @Test
    public void shots() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        waitUntil(() -> ((android.widget.ImageView) login.findViewById(R.id.iv_account_yanzhengma)).getDrawable() != null);
        shot(login, "login");
        click(login.findViewById(R.id.tv_top_2));
        shot(login, "login2");
        RegisterActivity reg = start(RegisterActivity.class, new Intent());
        shot(reg, "register");
        click(reg.findViewById(R.id.tv_choice_img));
        ShadowActivity.IntentForResult r = shadowOf(reg).getNextStartedActivityForResult();
        System.out.println("PERM " + (r == null ? null : r.intent + " " + r.requestCode + " " + r.intent.getExtras()));
        Intent res = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", r.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{0, 0, 0});
        shadowOf(reg).receiveResult(r.intent, Activity.RESULT_OK, res);
        idle();
        ShadowActivity.IntentForResult p = shadowOf(reg).getNextStartedActivityForResult();
        System.out.println("PICK " + (p == null ? null : p.intent + " " + p.requestCode));
        shot(start(ResetPasswordActivity.class, new Intent()), "reset");
        shot(start(SetChangePasswordActivity.class, new Intent()), "change");
    }

    private void shot(Activity a, String name) throws Exception {
        idle();
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/b-account/" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
