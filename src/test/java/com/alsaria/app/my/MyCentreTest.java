/*
 * Tests the My tab of the main screen for buyers, suppliers and logged-out users, and checks that
 * late profile or cancel answers cause no crash. openMyTab builds the main screen through a
 * controller, switches to the My tab, and keeps both the tab's view in my and the controller for
 * later lifecycle steps. It must therefore run before entry or any read of my. Order badges are
 * checked against orders seeded from a template copied from the first seeded order, and refresh is
 * triggered by calling the layout's listener, fetched by reflection.
 */
package com.alsaria.app.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alsaria.app.AppTestBase;
import com.alsaria.app.MainActivity;
import com.alsaria.app.R;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.login.LoginActivity;
import com.alsaria.app.my.map.MapActivity;
import com.alsaria.app.my.order.MyOrderActivity;
import com.alsaria.app.my.view.BulkSamplePurchaseActivity;
import com.alsaria.app.my.view.CollectStoreActivity;
import com.alsaria.app.my.view.SettingActivity;
import com.alsaria.app.shopcart.view.ShopOrderActivity;
import com.alsaria.app.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** J1: the My tab of the main screen. */
public class MyCentreTest extends AppTestBase {
    /**
     * Kept so that a test can pause and resume the same main screen.
     */
    private ActivityController<MainActivity> controller;
    private View my;

    /** The main screen (consent given) switched to the My tab, once its profile has loaded. */
    private MainActivity openMyTab(String expectedName) {
        SPUtils.put(RuntimeEnvironment.getApplication(), "FirstEntry", true);
        controller = controller(MainActivity.class, new Intent());
        MainActivity main = controller.get();
        click(main.findViewById(R.id.rb_setting));
        // The last MyFragment among the fragments supplies the view stored in my.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                my = f.getView();
            }
        }
        waitUntil(() -> expectedName.equals(text(my, R.id.tv_user_name)));
        return main;
    }

    /**
     * The copy source for seeded orders, which must be set before order is called.
     */
    private JsonObject template;

    private void order(String status) {
        JsonObject o = template.deepCopy();
        // Each seeded order gets a fresh id and belongs to member 1 with the given status.
        o.addProperty("id", server.nextId());
        o.addProperty("memberId", 1);
        o.addProperty("status", status);
        server.table("orders").add(o);
    }

    /**
     * Clicks an entry on the My tab and checks which screen the next started intent names.
     */
    private void entry(int id, Class<?> screen) {
        click(my.findViewById(id));
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void buyerSeesProfileBadgesAndEntries() {
        // The template is taken before the table is emptied, so the test controls every order the
        // buyer has.
        template = server.table("orders").get(0).getAsJsonObject();
        while (server.table("orders").size() > 0) {
            server.table("orders").remove(0);
        }
        order("PENDING_PAYMENT");
        order("PENDING_PAYMENT");
        order("SHIPPED");
        order("COMPLETED");
        loginAs("buyer01");
        MainActivity main = openMyTab("采购商测试");
        assertEquals("商品采购商", text(my, R.id.tv_user_type));
        assertEquals("采", text(my, R.id.tv_logo_zi));
        // Two pending payments show "2" and the one shipped order shows "1" on the waiting-receipt
        // badge. The pending-shipment badge has no matching order and stays hidden, and the
        // all-orders badge also stays hidden despite the completed order.
        assertEquals("2", text(my, R.id.tv_obligation_num));
        assertEquals(View.GONE, my.findViewById(R.id.tv_fa_receive_num).getVisibility());
        assertEquals("1", text(my, R.id.tv_wait_receive_num));
        assertEquals(View.GONE, my.findViewById(R.id.tv_all_order_num).getVisibility());
        // A buyer's profile stores the supplier flag as false, which shows the cart tab and hides
        // the shop-order tab.
        assertFalse((Boolean) SPUtils.get(main, "is_gongyingshang", true));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rb_shopcart).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rb_shoporder).getVisibility());

        // pull down (the layout's refresh listener) reloads the profile
        order("PENDING_SHIPMENT");
        SwipeRefreshLayout sp = my.findViewById(R.id.sp_my);
        sp.setRefreshing(true);
        // Calling setRefreshing does not notify the listener, so the test calls the listener
        // directly and then waits for the layout to stop refreshing.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(sp, "mListener").onRefresh();
        waitUntil(() -> !sp.isRefreshing());
        // The added pending-shipment order now shows "1".
        assertEquals("1", text(my, R.id.tv_fa_receive_num));

        entry(R.id.tv_setting, SettingActivity.class);
        entry(R.id.tv_map_kaitong, MapActivity.class);
        entry(R.id.tv_collect_store, CollectStoreActivity.class);
        entry(R.id.ll_bulk_sample_purchase, BulkSamplePurchaseActivity.class);
        click(my.findViewById(R.id.tv_obligation));
        Intent orders = nextStarted();
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        // The pending-payment entry opens the order screen at tab 1.
        assertEquals(1, orders.getIntExtra("position", 0));
    }

    @Test
    public void supplierGetsTheSupplierOrdersTab() {
        loginAs("supplier01");
        MainActivity main = openMyTab("供应商测试");
        assertEquals("商品供应商", text(my, R.id.tv_user_type));
        assertEquals("供", text(my, R.id.tv_logo_zi));
        // A supplier's flag is stored as true, which swaps the bottom tabs the other way. Its
        // pending-shipment entry opens the shop orders at tab 2.
        assertTrue((Boolean) SPUtils.get(main, "is_gongyingshang", false));
        assertEquals(View.GONE, main.findViewById(R.id.rb_shopcart).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rb_shoporder).getVisibility());
        click(my.findViewById(R.id.tv_fa_receive));
        Intent orders = nextStarted();
        assertEquals(ShopOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(2, orders.getIntExtra("position", 0));
    }

    @Test
    public void loggedOutEveryEntryAsksForLogin() {
        loginAs("buyer01");
        MainActivity main = openMyTab("采购商测试");
        // Removing the token and then pausing and resuming the screen makes the tab show the
        // logged-out state without restarting it.
        GetTokenUtil.isRemoveToken(main);
        controller.pause().resume();
        idle();
        assertEquals("未登录", text(my, R.id.tv_user_name));
        assertEquals(View.GONE, my.findViewById(R.id.tv_obligation_num).getVisibility());
        assertEquals(View.GONE, my.findViewById(R.id.tv_logo_zi).getVisibility());
        for (int id : new int[]{R.id.iv_user_head, R.id.tv_setting, R.id.tv_map_kaitong, R.id.tv_obligation,
                R.id.tv_fa_receive, R.id.tv_wait_receive, R.id.tv_all_order, R.id.ll_all_order,
                R.id.tv_collect_store, R.id.ll_bulk_sample_purchase}) {
            // Every listed entry, the avatar included, starts the login screen instead of its own
            // screen.
            entry(id, LoginActivity.class);
        }
    }

    /** The profile answer (or its failure) reaching a tab whose views are gone crashes no screen. */
    @Test
    public void profileAnswersThatComeAfterTheTabIsGoneAreDropped() {
        loginAs("buyer01");
        // An exception thrown in a main-thread answer goes to the thread's handler, which ends the app on a device.
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            // The first pass lets the profile answer succeed and the second makes it fail, so both
            // paths reach a tab whose fragment is gone.
            for (boolean fails : new boolean[]{false, true}) {
                MainActivity main = openMyTab("采购商测试");
                if (fails) {
                    server.failNext("GET", "api/v1.0/api-center/get-personal-center");
                }
                ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(my.findViewById(R.id.sp_my), "mListener").onRefresh();
                Fragment tab = null;
                for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                    if (f instanceof MyFragment) {
                        tab = f;
                    }
                }
                // The fragment is removed at once, before waitForAnswers lets the answer arrive.
                main.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
                waitForAnswers();
            }
        } finally {
            // The handler is restored even when an assertion or exception ends the loop early.
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        // Comparing the list's text puts any caught exceptions into the failure message.
        assertEquals("[]", crashes.toString());
    }

    /** Two cancels tapped before either answer: each answer removes its own store. */
    @Test
    public void cancellingTwoCollectedStoresRemovesBoth() throws InterruptedException {
        loginAs("buyer01");
        JsonArray collections = server.table("collections");
        // Seeds collections of stores 1 and 2 for user 1.
        for (int store = 1; store <= 2; store++) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", 1);
            row.addProperty("storeId", store);
            collections.add(row);
        }
        RecyclerView list = start(CollectStoreActivity.class, new Intent()).findViewById(R.id.rv_content);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Captured before any click, while both rows still exist.
        View second = row(list, 1).findViewById(R.id.tv_cancel_collect);
        row(list, 0).findViewById(R.id.tv_cancel_collect).performClick();
        // the first answer waits on the main looper before the second cancel is tapped
        for (int i = 0; i < 2000 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(5);
        }
        second.performClick();
        waitForAnswers();
        // Both collections leave the server and both rows leave the list.
        assertEquals(0, collections.size());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
