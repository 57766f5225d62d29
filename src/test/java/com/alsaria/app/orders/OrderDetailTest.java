/*
 * Checks the buyer's order detail for each seeded state: unpaid 1001, paid and waiting 1002,
 * shipped 1003, received 1004, and an unknown id. open logs in as buyer, starts the screen with
 * the id and waits for the order number as the sign the answer is bound. shown reads a view's
 * visibility. The assertions pair each state with the visible blocks: pay choice, pay type, pay
 * time, ship time and logistics. The payment test drives the method chooser and feeds its result
 * back.
 */
package com.alsaria.app.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alsaria.app.R;
import com.alsaria.app.goods.view.StoreActivity;
import com.alsaria.app.my.order.view.ChoosePayMethodActivity;
import com.alsaria.app.my.order.view.OrderDetailActivity;
import com.alsaria.app.util.DateUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class OrderDetailTest extends OrdersTestBase {

    private OrderDetailActivity open(long id) {
        loginAs("buyer01");
        OrderDetailActivity activity = start(OrderDetailActivity.class, new Intent().putExtra("id", id));
        // The order number view stays empty until the server answer is bound, so its text serves
        // as the load signal.
        waitUntil(() -> !text(activity.getWindow().getDecorView(), R.id.tv_ddbh).isEmpty());
        return activity;
    }

    private static int shown(Activity a, int id) {
        // Returns the View visibility constant, which the tests compare with VISIBLE or GONE.
        return a.findViewById(id).getVisibility();
    }

    @Test
    public void unpaidOrderShowsItemsAmountsAndThePayChoice() {
        OrderDetailActivity a = open(1001);
        View root = a.getWindow().getDecorView();
        assertEquals("20240301100001", text(root, R.id.tv_ddbh));
        assertEquals("紫砂茶壶", text(((ListView) a.findViewById(R.id.mylv_content)).getAdapter().getView(0, null, null), R.id.tv_name));
        assertEquals("¥100.0", text(root, R.id.tv_shangping_zongji));
        assertEquals("¥10.0", text(root, R.id.tv_yunfei));
        // Goods 100.0 plus shipping 10.0 gives the 110.0 total.
        assertEquals("¥110.0", text(root, R.id.tv_all_money));
        assertEquals("采购商测试", text(root, R.id.tv_user_name));
        assertEquals("北京市东城区东直门大街1号", text(root, R.id.tv_user_address));
        assertEquals("个人", text(root, R.id.tv_piao));
        // The expected text comes from DateUtils.timedate itself, so the check holds whatever time
        // zone the formatter uses.
        assertEquals(DateUtils.timedate(1709258400000L), text(root, R.id.tv_cjsj));
        assertEquals("立即支付", text(root, R.id.tv_confirm_receipt));
        assertEquals(View.VISIBLE, shown(a, R.id.ll_pay));
        assertEquals(View.GONE, shown(a, R.id.ll_paytype));
        assertEquals(View.GONE, shown(a, R.id.ll_logistics));
        assertEquals(View.GONE, shown(a, R.id.ll_paytime));

        // The shop name links to the store screen with the store's id, 1 here.
        click(a.findViewById(R.id.tv_shop_name));
        Intent store = nextStarted();
        assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(1, store.getIntExtra("id", 0));
    }

    @Test
    public void paidAndShippedOrdersShowTheirBlocks() {
        OrderDetailActivity waiting = open(1002);
        // Paid and waiting means no action button and no pay choice, but pay type and pay time are
        // shown and there is no ship time yet.
        assertEquals(View.GONE, shown(waiting, R.id.tv_confirm_receipt));
        assertEquals(View.GONE, shown(waiting, R.id.ll_pay));
        assertEquals(View.VISIBLE, shown(waiting, R.id.ll_paytype));
        assertEquals(View.VISIBLE, shown(waiting, R.id.ll_paytime));
        assertEquals(View.GONE, shown(waiting, R.id.ll_fahuotime));
        assertEquals("支付宝", text(waiting.getWindow().getDecorView(), R.id.tv_zfb));

        OrderDetailActivity shipped = open(1003);
        View root = shipped.getWindow().getDecorView();
        assertEquals("确认收货", text(root, R.id.tv_confirm_receipt));
        assertEquals(View.VISIBLE, shown(shipped, R.id.ll_logistics));
        assertEquals("快递：顺丰速运", text(root, R.id.tv_logistics_content));
        assertEquals(View.VISIBLE, shown(shipped, R.id.ll_fahuotime));
        // The ship time 1709517600000L is the same instant the supplier list shows for its shipped
        // row.
        assertEquals(DateUtils.timedate(1709517600000L), text(root, R.id.tv_fhsj));
        assertEquals(View.GONE, shown(shipped, R.id.ll_pay));
        assertEquals(View.GONE, shown(shipped, R.id.tv_look_logistics));

        OrderDetailActivity received = open(1004);
        // A received order has an empty action label and no logistics block.
        assertEquals("", text(received.getWindow().getDecorView(), R.id.tv_confirm_receipt));
        assertEquals(View.GONE, shown(received, R.id.ll_logistics));
        assertEquals(View.GONE, shown(received, R.id.ll_pay));
        assertEquals(View.VISIBLE, shown(received, R.id.ll_paytype));
    }

    @Test
    public void unknownOrderShowsTheNoDataDialog() {
        loginAs("buyer01");
        OrderDetailActivity a = start(OrderDetailActivity.class, new Intent().putExtra("id", 999L));
        // The no-data dialog is the only sign of the failed load; the order number stays empty.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", text(a.getWindow().getDecorView(), R.id.tv_ddbh));
    }

    @Test
    public void payingAnUnpaidOrderFailsAndItStaysUnpaid() {
        OrderDetailActivity a = open(1001);
        click(a.findViewById(R.id.tv_pay_type));
        // The tap starts the chooser for a result, and the request is taken from the shadow so it
        // can be answered.
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ChoosePayMethodActivity.class.getName(), request.intent.getComponent().getClassName());
        ChoosePayMethodActivity chooser = start(ChoosePayMethodActivity.class, request.intent);
        click(chooser.findViewById(R.id.rb_zhifubao));
        click(chooser.findViewById(R.id.tv_sure));
        assertTrue(chooser.isFinishing());
        // The chooser was started on its own, so its result code and data are handed back to the
        // detail screen by hand with the request's intent.
        shadowOf(a).receiveResult(request.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("支付宝", text(a.getWindow().getDecorView(), R.id.tv_pay_type));

        click(a.findViewById(R.id.tv_confirm_receipt));
        // The pay attempt fails, and the server keeps the order at PENDING_PAYMENT.
        waitUntil(() -> "支付失败".equals(toast()));
        assertEquals("PENDING_PAYMENT", server.find("orders", "id", 1001).get("status").getAsString());
    }

    @Test
    public void aPaymentRecordWithoutAMethodStillShowsTheOrder() {
        // Removes the method from the payment record; the screen must still load, shown by its
        // creation time.
        server.find("orders", "id", 1002).getAsJsonObject("orderpayment").remove("paymentmethod");
        OrderDetailActivity a = open(1002);
        assertEquals(DateUtils.timedate(1709344800000L), text(a, R.id.tv_cjsj));
    }
}
