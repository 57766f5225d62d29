/*
 * Robolectric tests for the screens around payment. They cover the pay success screen's
 * recommended product grid: its paging, its three links and the retry of a page that failed. They
 * cover the pay-type and shipping pickers, which refuse a confirm with nothing picked and return
 * the picked bean. They cover the WeChat pay entry screen's handling of paid, failed and cancelled
 * answers. Each test seeds or reads the fake server's tables through the inherited server field,
 * drives views with the base class's click, pull and waitUntil helpers, and then checks toasts,
 * started intents and activity results.
 */
package com.alsaria.app.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.alsaria.app.MainActivity;
import com.alsaria.app.R;
import com.alsaria.app.eventbus.order.OrderPaySuccessEvent;
import com.alsaria.app.goods.GoodsDetailActivity;
import com.alsaria.app.goods.bean.ChooiceExpressageTypeBean;
import com.alsaria.app.goods.bean.ChooicePayTypeBean;
import com.alsaria.app.goods.view.ChooiceExpressageTypeAct;
import com.alsaria.app.goods.view.ChooicePayTypeActivity;
import com.alsaria.app.goods.view.PaySuccessActivity;
import com.alsaria.app.my.map.MapActivity;
import com.alsaria.app.my.order.MyOrderActivity;
import com.alsaria.app.wxapi.WXPayEntryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

public class PayPagesTest extends CartTestBase {

    /** Adds eight products, so the pay success screen's list has a second page, and shows its first ten. */
    private PaySuccessActivity paySuccessWithTwoPages() {
        // Each added copy gets an id from 100 to 107. The tests below expect ten rows after the
        // first load and twelve after the next page, so the grid pages ten rows at a time.
        JsonArray products = server.table("products");
        for (int i = 0; i < 8; i++) {
            // deepCopy gives each added row its own object; calling addProperty on the shared
            // first element would change the id of the original product instead.
            JsonObject copy = products.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("id", 100 + i);
            products.add(copy);
        }
        PaySuccessActivity done = start(PaySuccessActivity.class, new Intent());
        AbsListView grid = done.findViewById(R.id.gv_content);
        // Returns only once the first page of ten rows has arrived, so every caller starts from a
        // loaded grid.
        waitUntil(() -> grid.getAdapter().getCount() == 10);
        return done;
    }

    @Test
    public void paySuccessListsRecommendedProductsPagesAndLeads() {
        PaySuccessActivity done = paySuccessWithTwoPages();
        AbsListView grid = done.findViewById(R.id.gv_content);
        // Row 0 is product id 1, so its name must match that product, and tapping it opens the
        // detail screen with id extra 1.
        View cell = row(grid, 0);
        assertEquals(server.find("products", "id", 1).get("name").getAsString(), text(cell, R.id.tv_name));
        click(cell);
        Intent detail = nextStarted();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("id", 0));

        View scroll = done.findViewById(R.id.scrollView);
        // The scroll view is moved to its bottom before each pull, and -300 drags the refresh
        // layout upward to ask for the next page: 10 + 2 rows gives 12.
        scroll.scrollTo(0, Integer.MAX_VALUE);
        pull(done.findViewById(R.id.refresh), -300);
        waitUntil(() -> grid.getAdapter().getCount() == 12);
        scroll.scrollTo(0, Integer.MAX_VALUE);
        pull(done.findViewById(R.id.refresh), -300);
        // The third pull finds no further page, so the toast "暂无更多数据" appears and the count stays
        // at 12.
        waitUntil(() -> "暂无更多数据".equals(toast()));
        assertEquals(12, grid.getAdapter().getCount());

        click(done.findViewById(R.id.tv_look_orders));
        assertEquals(MyOrderActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(done.findViewById(R.id.tv_map_open));
        assertEquals(MapActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(done.findViewById(R.id.tv_return));
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Return opens the main screen with position 0 and finishes the pay success screen.
        assertEquals(0, home.getIntExtra("position", -1));
        assertTrue(done.isFinishing());
    }

    @Test
    public void paySuccessAsksAgainForAPageThatFailed() {
        PaySuccessActivity done = paySuccessWithTwoPages();
        AbsListView grid = done.findViewById(R.id.gv_content);
        // Only the next GET to this endpoint fails. The first pull loses its page, and the second
        // pull must ask for that same page again, so the grid ends at 12 rows and no page is
        // skipped. waitForAnswers lets each reply be handled before the next pull.
        server.failNext("GET", "api/v1.0/api-product/product-today");
        for (int i = 0; i < 2; i++) {
            done.findViewById(R.id.scrollView).scrollTo(0, Integer.MAX_VALUE);
            pull(done.findViewById(R.id.refresh), -300);
            waitForAnswers();
        }
        assertEquals(12, grid.getAdapter().getCount());
    }

    @Test
    public void pickersListTheServersMethodsRefuseNoneAndReturnTheChoice() {
        loginAs("buyer01");
        ChooicePayTypeActivity payType = start(ChooicePayTypeActivity.class, new Intent());
        ListView methods = payType.findViewById(R.id.list_view);
        // The server offers two payment methods; row 1 is WeChat pay.
        waitUntil(() -> methods.getAdapter().getCount() == 2);
        assertEquals("微信支付", text(row(methods, 1), R.id.tv_name));
        click(payType.findViewById(R.id.tv_sure));
        // Confirming before any row is picked only shows this toast.
        assertEquals("请选择支付方式!", toast());
        // Position 1 and id 1 select the second row, the WeChat method.
        methods.performItemClick(row(methods, 1), 1, 1);
        click(payType.findViewById(R.id.tv_sure));
        // The picker finishes with result code 100, not RESULT_OK. The chosen ResultBean travels
        // as the serializable extra "bean", here with pluginid "weixin".
        assertEquals(100, shadowOf(payType).getResultCode());
        assertEquals("weixin", ((ChooicePayTypeBean.ResultBean) shadowOf(payType).getResultIntent().getSerializableExtra("bean")).pluginid);

        ChooiceExpressageTypeAct shipping = start(ChooiceExpressageTypeAct.class, new Intent());
        // The shipping picker hides its title view.
        assertEquals(View.GONE, shipping.findViewById(R.id.tv_title).getVisibility());
        ListView ways = shipping.findViewById(R.id.list_view);
        waitUntil(() -> ways.getAdapter().getCount() == 2);
        assertEquals("物流", text(row(ways, 1), R.id.tv_name));
        click(shipping.findViewById(R.id.tv_sure));
        assertEquals("请选择配送方式!", toast());
        ways.performItemClick(row(ways, 1), 1, 1);
        click(shipping.findViewById(R.id.tv_sure));
        assertEquals(100, shadowOf(shipping).getResultCode());
        // Picking row 1, "物流", returns the bean with id 2.
        assertEquals(2, ((ChooiceExpressageTypeBean.ResultBean) shadowOf(shipping).getResultIntent().getSerializableExtra("bean")).id);
    }

    /** An answer as WeChat delivers it to the app's WXPayEntryActivity. */
    private static Intent weChatAnswer(int errCode) {
        // PayResp.toBundle writes errCode into the extras. The token, content, SDK version and
        // package extras go alongside it, and the checksum extra is given the value returned for
        // that same content, version 0 and package, so all of them agree.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=";
        return new Intent().putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0, "com.tencent.mm"));
    }

    @Test
    public void weChatEntryHandlesPaidFailedAndCancelledAnswers() {
        // errCode -2 is treated as cancelled and -1 as failed; each toast carries the code, and
        // each entry screen finishes.
        WXPayEntryActivity cancelled = start(WXPayEntryActivity.class, weChatAnswer(-2));
        assertEquals("用户取消-2", toast());
        assertTrue(cancelled.isFinishing());
        WXPayEntryActivity failed = start(WXPayEntryActivity.class, weChatAnswer(-1));
        assertEquals("支付错误-1", toast());
        assertTrue(failed.isFinishing());

        // errCode 0 shows "支付成功", starts the pay success screen and leaves a sticky
        // OrderPaySuccessEvent on the default EventBus.
        WXPayEntryActivity paid = start(WXPayEntryActivity.class, weChatAnswer(0));
        assertEquals("支付成功", toast());
        assertEquals(PaySuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(EventBus.getDefault().getStickyEvent(OrderPaySuccessEvent.class) != null);
        assertTrue(paid.isFinishing());
    }
}
