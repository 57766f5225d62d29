/*
 * Checks the settings screen logged in and logged out. The logged-in test taps through the
 * sub-screens in turn: cache clearing, about, the three agreement links and customer service. It
 * asserts each screen's title and the intents it starts. The logged-out test checks that the
 * password and logout entries refuse with a toast and start nothing. shownImage opens the image
 * viewer on a test-server image, proving Glide loads before and after the cache is cleared.
 */
package com.alsaria.app.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.alsaria.app.AppTestBase;
import com.alsaria.app.R;
import com.alsaria.app.my.view.AboutUsActivity;
import com.alsaria.app.my.view.SetCallPhoneActivity;
import com.alsaria.app.my.view.SettingActivity;
import com.alsaria.app.my.view.UserAgreementActivity;
import com.alsaria.app.web.CommonWebActivity;
import com.alsaria.app.zoomimage.ZoomImageActivity;
import com.alsaria.app.zoomimage.ZoomImageIntActivity;
import com.bumptech.glide.Glide;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;

/** J4: settings, cache, about, agreements, customer service and the logged-out refusals. */
public class SettingTest extends AppTestBase {

    @Test
    public void settingsScreens() throws IOException, ReflectiveOperationException {
        loginAs("buyer01");
        SettingActivity setting = start(SettingActivity.class, new Intent());
        assertEquals("设置", text(setting, R.id.tv_title_center));
        assertEquals("V1.0.0", text(setting, R.id.tv_version));

        // A leftover file in the cache dir; it must be gone after clearing, which shows the clear
        // reaches plain files and not only Glide's own cache.
        File cached = new File(setting.getCacheDir(), "old.tmp");
        cached.createNewFile();
        // a new Glide, whose disk cache lies in this test's cache dir
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
        // Loads an image before clearing, so Glide's disk cache holds something to remove.
        shownImage("a");
        click(setting.findViewById(R.id.tv_qingchuhuancun));
        assertEquals("确定清除缓存？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn_content));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        assertEquals("清除成功!", toast());
        assertFalse(cached.exists());
        // Loading a new image after the clear shows Glide still works with an emptied cache.
        shownImage("b");

        click(setting.findViewById(R.id.tv_about));
        AboutUsActivity about = follow(AboutUsActivity.class);
        assertEquals("关于我们", text(about, R.id.tv_title_center));
        assertEquals("For Android V1.0.0", text(about, R.id.tv_version));

        click(setting.findViewById(R.id.tv_yonghuxieyi));
        UserAgreementActivity agreement = follow(UserAgreementActivity.class);
        assertEquals("用户协议", text(agreement, R.id.tv_title_center));
        int[] ids = {R.id.tv_fuwu_xieyi, R.id.tv_yisi_xieyi, R.id.tv_zhifu_xieyi};
        String[] titles = {"服务协议", "隐私协议", "支付协议"};
        String[] pages = {"user", "privacy", "pay"};
        // The three arrays are read in step. Tap i must start the web screen with title i and a
        // URL built from page i: index 1 gives "隐私协议" and a URL ending in "privacy.html".
        for (int i = 0; i < 3; i++) {
            click(agreement.findViewById(ids[i]));
            Intent web = nextStarted();
            assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(titles[i], web.getStringExtra("title"));
            assertEquals("http://docs.example/agreement/" + pages[i] + ".html", web.getStringExtra("url"));
        }

        click(setting.findViewById(R.id.tv_lianxikefu));
        SetCallPhoneActivity phone = follow(SetCallPhoneActivity.class);
        assertEquals("联系客服", text(phone, R.id.tv_title_center));
        click(phone.findViewById(R.id.iv_cp_imge));
        Intent zoom = nextStarted();
        assertEquals(ZoomImageIntActivity.class.getName(), zoom.getComponent().getClassName());
        // The viewer gets a one-element list holding a drawable resource id, not a URL as in
        // shownImage.
        assertEquals(Collections.singletonList(R.drawable.icon_yingye_zhizhao), zoom.getSerializableExtra("data"));
        click(phone.findViewById(R.id.ll_bottom_phone));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI is built from whatever number the screen shows, so the number itself is not
        // pinned.
        assertEquals("tel:" + text(phone, R.id.tv_bottom_phone), dial.getData().toString());
    }

    /** Opens the image viewer on a server image and waits until it shows. */
    private void shownImage(String name) {
        // The viewer takes an ArrayList of image URLs under "data". Here it holds one test-server
        // URL: name "a" gives the base plus "img/a.png".
        Intent intent = new Intent().putExtra("data", new ArrayList<>(Collections.singletonList(server.base() + "img/" + name + ".png")));
        ZoomImageActivity zoom = start(ZoomImageActivity.class, intent);
        ImageView image = (ImageView) ((ViewPager) zoom.findViewById(R.id.vp_preview)).getChildAt(0);
        // The image loads asynchronously, so the test waits until the first pager page has a
        // drawable.
        waitUntil(() -> image.getDrawable() != null);
    }

    @Test
    public void loggedOutRefusesPasswordAndLogout() {
        // No loginAs here, so the screen starts logged out.
        SettingActivity setting = start(SettingActivity.class, new Intent());
        click(setting.findViewById(R.id.tv_change_password));
        assertEquals("当前为未登录状态", toast());
        assertNull(nextStarted());
        // Clears the recorded toasts so the second check needs a new toast from the logout tap and
        // cannot pass on the first one.
        ShadowToast.reset();
        click(setting.findViewById(R.id.tv_logout));
        assertEquals("当前为未登录状态", toast());
        assertNull(nextStarted());
    }
}
