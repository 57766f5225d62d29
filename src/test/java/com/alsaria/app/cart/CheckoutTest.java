/*
 * Covers the order flow after the cart. It tests the confirm screen built from an intent of
 * product and quantity beans, the address picker that screen starts, order creation on the server,
 * and the pay screen with its method chooser. Screens that return a result are started by hand
 * from the intent their caller started, and answer() hands the result back, so caller and picker
 * run side by side. Server state is read through the orders, receivers, cartItems and payments
 * tables. orders() keeps only member 1's orders, so its size before and after a submit reveals the
 * new order.
 */
package com.alsaria.app.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.alsaria.app.R;
import com.alsaria.app.goods.requestbean.RSureOrderNowBuyBean;
import com.alsaria.app.goods.view.OrderAddressListActivity;
import com.alsaria.app.goods.view.sureorder.SureOrderNowBuyActivity;
import com.alsaria.app.goods.view.sureorder.SureOrderNowBuyPayActivity;
import com.alsaria.app.my.bean.AddressItemBean;
import com.alsaria.app.my.order.view.ChoosePayMethodActivity;
import com.alsaria.app.my.view.AddAddressActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckoutTest extends CartTestBase {

    /** The confirm screen's intent for products and their quantities, given in pairs. */
    private static Intent buy(int... productsAndQuantities) {
        List<RSureOrderNowBuyBean> beans = new ArrayList<>();
        // The arguments must come in pairs of product id then quantity. For example, buy(1, 1, 12,
        // 1) gives two beans, product 1 once and product 12 once.
        for (int i = 0; i < productsAndQuantities.length; i += 2) {
            RSureOrderNowBuyBean bean = new RSureOrderNowBuyBean();
            bean.productId = productsAndQuantities[i];
            bean.quantity = productsAndQuantities[i + 1];
            beans.add(bean);
        }
        // The list is cast to Serializable to pick that putExtra overload; the confirm screen
        // reads it back from the "bean" extra.
        return new Intent().putExtra("bean", (Serializable) beans);
    }

    /** The buyer's orders on the server, newest last. */
    private List<JsonObject> orders() {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : server.table("orders")) {
            if (e.getAsJsonObject().get("memberId").getAsLong() == 1) {
                mine.add(e.getAsJsonObject());
            }
        }
        return mine;
    }

    @Test
    public void confirmOrderShowsThePreviewTakesAnotherAddressAndMakesTheOrder() {
        loginAs("buyer01");
        JsonObject product = server.find("products", "id", 1);
        double price = product.get("price").getAsDouble();
        SureOrderNowBuyActivity confirm = start(SureOrderNowBuyActivity.class, buy(1, 2));
        // The screen loads the buyer's default address asynchronously, and the name appearing is
        // taken as the sign that the preview has loaded.
        waitUntil(() -> text(confirm.getWindow().getDecorView(), R.id.tv_user_name).equals("采购商测试"));
        View screen = confirm.getWindow().getDecorView();
        assertEquals("北京市东城区 东直门大街1号", text(screen, R.id.tv_user_address));
        assertEquals("共1件", text(screen, R.id.tv_all_num));
        assertEquals("包邮", text(screen, R.id.tv_baoyou));
        assertEquals("快递", text(screen, R.id.tv_kuaidi_name));
        assertEquals("个人", text(screen, R.id.tv_piaowu_info));
        assertEquals("线上支付", text(screen, R.id.tv_pay_type));
        // The totals are the line's price times its quantity in the money() format, while the item
        // row shows the raw price followed by "*2".
        assertEquals("¥" + money(2 * price), text(screen, R.id.tv_all_money));
        assertEquals("¥" + money(2 * price), text(screen, R.id.tv_bottom_allmoney));
        JsonObject store = server.find("stores", "id", product.get("storeId").getAsString());
        assertEquals(store.get("name").getAsString(), text(screen, R.id.tv_shop_name));
        View item = row((ListView) confirm.findViewById(R.id.mylv_content), 0);
        assertEquals(product.get("name").getAsString(), text(item, R.id.tv_name));
        assertEquals("¥" + price + "*2", text(item, R.id.tv_price));

        click(confirm.findViewById(R.id.ll_address_right));
        // The picker's intent is taken from the queue of started activities and the picker is
        // started with it, so answer() can return the picker's result to the confirm screen for
        // that same request.
        Intent request = nextStarted();
        OrderAddressListActivity picker = start(OrderAddressListActivity.class, request);
        RecyclerView addresses = picker.findViewById(R.id.xrv_content);
        waitUntil(() -> addresses.getAdapter().getItemCount() == 2);
        // Row 1 is the second, non-default address; choosing it replaces the shown name and
        // address.
        click(row(addresses, 1));
        answer(confirm, request, picker);
        assertEquals("张三", text(screen, R.id.tv_user_name));
        assertEquals("广东省广州市 天河路2号", text(screen, R.id.tv_user_address));

        int before = orders().size();
        click(confirm.findViewById(R.id.tv_submit_order));
        // The order is created on the server asynchronously, so the test waits until member 1's
        // order count rises by one; the new order is the row at the old count.
        waitUntil(() -> orders().size() == before + 1);
        JsonObject order = orders().get(before);
        assertEquals("PENDING_PAYMENT", order.get("status").getAsString());
        assertEquals("张三", order.get("consignee").getAsString());
        assertEquals(2 * price, order.get("amount").getAsDouble(), 0.001);
        assertNull(server.find("cartItems", "id", 501));
        // The confirm screen then closes and passes the order's sn and the chosen address to the
        // pay screen.
        waitUntil(confirm::isFinishing);
        Intent pay = nextStarted();
        assertEquals(SureOrderNowBuyPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(order.get("sn").getAsString(), pay.getStringExtra("sn"));
        assertEquals("张三", ((AddressItemBean) pay.getSerializableExtra("addressBean")).consignee);
    }

    /** Lines from two stores make one order, with the first line's store, and its sn goes to the pay screen. */
    @Test
    public void linesFromTwoStoresMakeOneOrder() {
        loginAs("buyer01");
        SureOrderNowBuyActivity confirm = start(SureOrderNowBuyActivity.class, buy(1, 1, 12, 1));
        // "共2件" (two items in all) shows that the preview for both lines has loaded.
        waitUntil(() -> text(confirm.getWindow().getDecorView(), R.id.tv_all_num).equals("共2件"));
        int before = orders().size();
        click(confirm.findViewById(R.id.tv_submit_order));
        waitUntil(confirm::isFinishing);
        assertEquals(before + 1, orders().size());
        JsonObject order = orders().get(before);
        assertEquals(2, order.getAsJsonArray("orderitemList").size());
        assertEquals(1, order.get("storeId").getAsInt());
        assertEquals(order.get("sn").getAsString(), nextStarted().getStringExtra("sn"));
    }

    @Test
    public void addressPickerAddsEditsDeletesAndSetsTheDefault() {
        loginAs("buyer01");
        OrderAddressListActivity picker = start(OrderAddressListActivity.class, new Intent());
        RecyclerView addresses = picker.findViewById(R.id.xrv_content);
        waitUntil(() -> addresses.getAdapter().getItemCount() == 2);
        // Row 1 is the non-default address, id 2. Its edit button sends that bean to the
        // add-address screen, and the title's right button opens the same screen.
        assertEquals("张三", text(row(addresses, 1), R.id.tv_name));

        click(picker.findViewById(R.id.tv_title_right));
        assertEquals(AddAddressActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(row(addresses, 1).findViewById(R.id.tv_edit));
        Intent edit = nextStarted();
        assertEquals(AddAddressActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(2, ((AddressItemBean) edit.getSerializableExtra("bean")).id);

        // Ticking row 1's box makes receiver 2 the default on the server and clears the flag on
        // receiver 1.
        click(row(addresses, 1).findViewById(R.id.cb_item));
        waitUntil(() -> "设置成功".equals(toast()));
        assertEquals(true, server.find("receivers", "id", 2).get("isdefault").getAsBoolean());
        assertEquals(false, server.find("receivers", "id", 1).get("isdefault").getAsBoolean());
        // the list reloads after it: the old default row shows unchecked once it is in
        waitUntil(() -> Boolean.FALSE.equals(row(addresses, 0).findViewById(R.id.cb_item).getTag()));

        // Delete asks for confirmation first. After it is confirmed, receiver 1 is gone from the
        // server and from the list.
        click(row(addresses, 0).findViewById(R.id.tv_delete));
        Dialog ask = ShadowDialog.getLatestDialog();
        click(ask.findViewById(R.id.btn_ok));
        waitUntil(() -> addresses.getAdapter().getItemCount() == 1);
        assertEquals("删除成功", toast());
        assertNull(server.find("receivers", "id", 1));

        // Tapping the remaining row returns it to the caller with result code 100 and the bean
        // extra.
        click(row(addresses, 0));
        assertEquals(100, shadowOf(picker).getResultCode());
        assertEquals("张三", ((AddressItemBean) shadowOf(picker).getResultIntent().getSerializableExtra("bean")).consignee);
    }

    @Test
    public void addressPickerAsksAgainForAPageThatFailed() {
        loginAs("buyer01");
        // Ten copies of receiver 2, with ids 100 to 109, give the buyer 12 addresses, more than
        // the 10 rows the first page shows.
        for (int i = 0; i < 10; i++) {
            JsonObject copy = server.find("receivers", "id", 2).deepCopy();
            copy.addProperty("id", 100 + i);
            server.table("receivers").add(copy);
        }
        OrderAddressListActivity picker = start(OrderAddressListActivity.class, new Intent());
        RecyclerView addresses = picker.findViewById(R.id.xrv_content);
        waitUntil(() -> addresses.getAdapter().getItemCount() == 10);
        // 12 is the full count the list must reach: 2 seeded addresses plus the 10 copies.
        loadMoreAfterAFailure(addresses, "api/v1.0/api-receiver/receiver-page", 12);
    }

    @Test
    public void payAsksForAMethodAndBothServicesLeaveTheOrderUnpaid() {
        loginAs("buyer01");
        // Order 20240301100001 is a seeded order. Its row is read live, so the status checks below
        // see any change the app makes.
        JsonObject order = server.find("orders", "sn", "20240301100001");
        AddressItemBean chosen = new AddressItemBean();
        chosen.id = 2;
        chosen.consignee = "张三";
        chosen.phone = "13900000003";
        chosen.areaname = "广东省广州市";
        chosen.address = "天河路2号";
        // The pay screen gets the same sn and addressBean extras the confirm screen was seen to
        // pass, plus the beans.
        Intent intent = buy(1, 1).putExtra("sn", "20240301100001").putExtra("addressBean", chosen);
        SureOrderNowBuyPayActivity pay = start(SureOrderNowBuyPayActivity.class, intent);
        View screen = pay.getWindow().getDecorView();
        waitUntil(() -> ((ListView) pay.findViewById(R.id.mylv_content)).getAdapter().getCount() == 1);
        assertEquals("张三", text(screen, R.id.tv_user_name));
        assertEquals("广东省广州市 天河路2号", text(screen, R.id.tv_user_address));
        assertEquals("支付宝", text(screen, R.id.tv_pay_type));
        assertEquals("立即支付", text(screen, R.id.tv_submit_order));

        // The default method is Alipay. Paying records an "ali" payment on the server, but the
        // attempt ends in a payment-failed toast and the order stays pending.
        click(pay.findViewById(R.id.tv_submit_order));
        waitUntil(() -> "支付失败".equals(toast()));
        assertEquals("PENDING_PAYMENT", order.get("status").getAsString());
        assertEquals("ali", server.table("payments").get(0).getAsJsonObject().get("pluginid").getAsString());

        // The chooser refuses to confirm without a choice. Picking WeChat and handing the
        // chooser's result back changes the method label.
        click(pay.findViewById(R.id.tv_pay_type));
        Intent request = nextStarted();
        ChoosePayMethodActivity cashier = start(ChoosePayMethodActivity.class, request);
        click(cashier.findViewById(R.id.tv_sure));
        assertEquals("请选择支付方式", toast());
        click(cashier.findViewById(R.id.rb_weixin));
        click(cashier.findViewById(R.id.tv_sure));
        answer(pay, request, cashier);
        assertEquals("微信支付", text(screen, R.id.tv_pay_type));

        // WeChat records a "weixin" payment and then stops with the message that the WeChat client
        // must be installed; the order is still unpaid.
        click(pay.findViewById(R.id.tv_submit_order));
        waitUntil(() -> "您需要安装微信客户端".equals(toast()));
        assertEquals("weixin", server.table("payments").get(1).getAsJsonObject().get("pluginid").getAsString());
        assertEquals("PENDING_PAYMENT", order.get("status").getAsString());
    }
}
