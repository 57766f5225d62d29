/*
 * Tests the supplier side of orders: the store's order list screen, the same list as a tab of the
 * main screen, and the read-only order detail. Each test first logs in as the supplier and sets
 * two preferences before any screen starts. Lists are found through OrdersTestBase.list with
 * ShopOrderItemFragment or ShopOrderFragment and the "" status. The tests check rows, search,
 * retry of a failed page, and the clearing of rows rebound to orders without items or shipping.
 */
package com.alsaria.app.orders;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alsaria.app.MainActivity;
import com.alsaria.app.R;
import com.alsaria.app.shopcart.fragment.ShopOrderFragment;
import com.alsaria.app.shopcart.fragment.ShopOrderItemFragment;
import com.alsaria.app.shopcart.view.ShopOrderActivity;
import com.alsaria.app.shopcart.view.ShopOrderDetailActivity;
import com.alsaria.app.util.DateUtils;
import com.alsaria.app.util.SPUtils;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SupplierOrdersTest extends OrdersTestBase {

    @Before
    public void supplier() {
        loginAs("supplier01");
        // Both preferences are written before any test starts a screen, so each screen sees them
        // as it opens.
        SPUtils.put(RuntimeEnvironment.getApplication(), "is_gongyingshang", true);
        SPUtils.put(RuntimeEnvironment.getApplication(), "FirstEntry", true);
    }

    @Test
    public void listsTheStoresOrdersSearchesAndOpensTheReadOnlyDetail() {
        ShopOrderActivity activity = start(ShopOrderActivity.class, new Intent());
        RecyclerView all = list(activity, ShopOrderItemFragment.class, "");
        // The seeded server gives this store five orders.
        waitUntil(() -> all.getAdapter().getItemCount() == 5);
        View shipped = row(all, 2);
        assertEquals("雅器旗舰店", text(shipped, R.id.tv_store_name));
        // Supplier totals show two decimals, unlike the buyer list's "10.0" form.
        assertEquals("总计:¥ 60.00", text(shipped, R.id.tv_all_money));
        // The time column shows the ship time, and the state label is hidden.
        assertEquals(DateUtils.timedate(1709517600000L), text(shipped, R.id.tv_time));
        assertEquals(View.GONE, shipped.findViewById(R.id.tv_state).getVisibility());

        EditText search = activity.findViewById(R.id.et_search);
        search.setText("牛皮笔记本");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search matches two orders, and the first row is order 1004.
        waitUntil(() -> all.getAdapter().getItemCount() == 2);

        click(row(all, 0));
        Intent intent = nextStarted();
        assertEquals(1004L, intent.getLongExtra("id", 0));
        ShopOrderDetailActivity detail = start(ShopOrderDetailActivity.class, intent);
        View root = detail.getWindow().getDecorView();
        waitUntil(() -> "20240304100004".equals(text(root, R.id.tv_ddbh)));
        assertEquals("¥25.0", text(root, R.id.tv_all_money));
        assertEquals("快递：中通快递", text(root, R.id.tv_logistics_content));
        // The supplier detail hides the address, the pay choice and the action button, so it only
        // displays the order.
        assertEquals(View.GONE, root.findViewById(R.id.address_view).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ll_pay).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_confirm_receipt).getVisibility());
    }

    @Test
    public void ordersScreenAsksForAFailedPageAgain() {
        // Eleven orders, so a second page exists after the first ten.
        orders(11);
        ShopOrderActivity activity = start(ShopOrderActivity.class, new Intent());
        RecyclerView all = list(activity, ShopOrderItemFragment.class, "");
        waitUntil(() -> all.getAdapter().getItemCount() == 10);
        // The same check as the buyer's list, against the business page endpoint.
        loadMoreAfterAFailure(all, "api/v1.0/api-order/order-business-page", 11);
    }

    @Test
    public void shopOrderTabAsksForAFailedPageAgain() {
        orders(11);
        MainActivity main = start(MainActivity.class, new Intent());
        click(main.findViewById(R.id.rb_shoporder));
        RecyclerView all = list(main, ShopOrderFragment.class, "");
        waitUntil(() -> all.getAdapter().getItemCount() == 10);
        loadMoreAfterAFailure(all, "api/v1.0/api-order/order-business-page", 11);
    }

    @Test
    public void rowsReboundToOrdersWithoutItemsOrShippingShowNeither() {
        ShopOrderActivity activity = start(ShopOrderActivity.class, new Intent());
        RecyclerView all = list(activity, ShopOrderItemFragment.class, "");
        waitUntil(() -> all.getAdapter().getItemCount() == 5);
        assertEquals(DateUtils.timedate(1709517600000L), text(row(all, 2), R.id.tv_time));
        // Stripping items and shipping from every order makes the next answer carry neither.
        for (JsonElement order : server.table("orders")) {
            order.getAsJsonObject().remove("orderitemList");
            order.getAsJsonObject().remove("ordershipping");
        }
        row(all, 0);
        // Pulling the list's parent down by 300 triggers a refresh; waitForAnswers lets the server
        // answers arrive before the rows are read.
        pull((View) all.getParent(), 300);
        waitForAnswers();
        for (int i = 0; i < 5; i++) {
            View row = row(all, i);
            // Each row's total and time must be empty rather than left over from the first
            // binding; row 2 had shown the ship time.
            assertEquals("", text(row, R.id.tv_all_money));
            assertEquals("", text(row, R.id.tv_time));
        }
    }

    @Test
    public void shopOrderTabOfTheMainScreenListsAndSearches() {
        MainActivity main = start(MainActivity.class, new Intent());
        click(main.findViewById(R.id.rb_shoporder));
        RecyclerView all = list(main, ShopOrderFragment.class, "");
        waitUntil(() -> all.getAdapter().getItemCount() == 5);
        // The search box sits in the fragment layout two levels above the list.
        EditText search = ((View) all.getParent().getParent()).findViewById(R.id.et_search);
        // Searching by an order number leaves only the one matching order.
        search.setText("20240301100001");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> all.getAdapter().getItemCount() == 1);
        // The My page next to it loads too; its answers must be in before the screen closes.
        waitUntil(() -> "商品供应商".equals(text(main.getWindow().getDecorView(), R.id.tv_user_type)));
    }
}
