/*
 * Tests the buyer's order screens against the test server's orders table, which tests change in
 * place before opening a screen. List tests go through MyOrderActivity and find each tab's
 * RecyclerView with OrdersTestBase.list: "" for the all tab, status strings such as "SHIPPED" for
 * the others. Detail tests open OrderDetailActivity by order id. The cases cover paging, search,
 * receipt confirmation and its effect on the shipped tab, status names loaded by the main screen,
 * retry after a failed page, and rounding of totals to cents.
 */
package com.alsaria.app.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.alsaria.app.R;
import com.alsaria.app.constant.Constants;
import com.alsaria.app.MainActivity;
import com.alsaria.app.my.order.MyOrderActivity;
import com.alsaria.app.my.order.fragment.MyOrderFragment;
import com.alsaria.app.my.order.util.OrderStatusUtil;
import com.alsaria.app.my.order.view.LogisticsDetailActivity;
import com.alsaria.app.my.order.view.OrderDetailActivity;
import com.alsaria.app.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BuyerOrdersTest extends OrdersTestBase {

    @Test
    public void listsOrdersByTabSearchesPagesAndOpensTheDetail() {
        loginAs("buyer01");
        JsonArray orders = server.table("orders");
        // Six copies of the fourth order get ids 2000 to 2005, order numbers OLD0 to OLD5 and
        // creation times far earlier than the seeded orders; the list below then counts eleven
        // orders.
        for (int i = 0; i < 6; i++) {
            JsonObject copy = orders.get(3).getAsJsonObject().deepCopy();
            copy.addProperty("id", 2000 + i);
            copy.addProperty("sn", "OLD" + i);
            copy.addProperty("createddate", 1000000000000L + i);
            orders.add(copy);
        }
        MyOrderActivity activity = start(MyOrderActivity.class, new Intent());
        RecyclerView all = list(activity, MyOrderFragment.class, "");
        // The first page shows ten rows, so the eleventh needs a pull up.
        waitUntil(() -> all.getAdapter().getItemCount() == 10);
        View newest = row(all, 0);
        assertEquals("雅器旗舰店", text(newest, R.id.tv_store_name));
        assertEquals("已取消", text(newest, R.id.tv_state));
        assertEquals("总计:¥ 10.0", text(newest, R.id.tv_all_money));
        // A canceled order shows no action button.
        assertEquals(View.GONE, newest.findViewById(R.id.tv_sure_shouhuo).getVisibility());
        View unpaid = row(all, 4);
        assertEquals("等待付款", text(unpaid, R.id.tv_state));
        assertEquals("立即支付", text(unpaid, R.id.tv_sure_shouhuo));
        // Each order row nests a ListView of its items; the first item view is built straight from
        // that adapter.
        View item = ((ListView) unpaid.findViewById(R.id.list_view)).getAdapter().getView(0, null, null);
        assertEquals("紫砂茶壶", text(item, R.id.tv_name));
        assertEquals("朱泥 200ml ", text(item, R.id.tv_jieshao));
        assertEquals("50.0 X 2", text(item, R.id.tv_price));

        // The first pull up fetches the next page, taking the count from 10 to 11. The second
        // finds nothing more, shows the end toast and leaves the count at 11.
        pullUp(all);
        waitUntil(() -> all.getAdapter().getItemCount() == 11);
        pullUp(all);
        waitUntil(() -> "暂无更多数据".equals(toast()));
        assertEquals(11, all.getAdapter().getItemCount());

        EditText search = activity.findViewById(R.id.et_search);
        search.setText("竹制茶盘");
        // Search runs on the keyboard's search action, not on typing, so the action is fired by
        // hand.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> all.getAdapter().getItemCount() == 2);
        search.setText("没有这个");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search with no match empties the list and says so by toast.
        waitUntil(() -> "暂无相关订单信息".equals(toast()));
        assertEquals(0, all.getAdapter().getItemCount());

        click(activity.findViewById(R.id.rb_daishouhuo));
        // The tab click shows the shipped fragment, whose list is found by its "SHIPPED" status
        // argument.
        RecyclerView shipped = list(activity, MyOrderFragment.class, "SHIPPED");
        waitUntil(() -> shipped.getAdapter().getItemCount() == 1);
        View row = row(shipped, 0);
        assertEquals("确认收货", text(row, R.id.tv_sure_shouhuo));
        assertEquals(View.GONE, row.findViewById(R.id.tv_look_logistics).getVisibility());
        click(row);
        Intent detail = nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping a row starts the detail with both the order's id and its order number.
        assertEquals(1003L, detail.getLongExtra("id", 0));
        assertEquals("20240303100003", detail.getStringExtra("sn"));
    }

    @Test
    public void opensOnTheTabAsked() {
        loginAs("buyer01");
        // Extra "position" 1 opens on the unpaid tab; position 3 below opens the shipped tab.
        MyOrderActivity activity = start(MyOrderActivity.class, new Intent().putExtra("position", 1));
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_daifukuan)).isChecked());
        RecyclerView unpaid = list(activity, MyOrderFragment.class, "PENDING_PAYMENT");
        waitUntil(() -> unpaid.getAdapter().getItemCount() == 1);
        assertEquals("等待付款", text(row(unpaid, 0), R.id.tv_state));
    }

    @Test
    public void confirmsReceiptOnceAndTheOrderLeavesTheShippedTab() {
        loginAs("buyer01");
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("id", 1003L));
        waitUntil(() -> "确认收货".equals(text(detail.getWindow().getDecorView(), R.id.tv_confirm_receipt)));
        click(detail.findViewById(R.id.tv_confirm_receipt));
        // The tap's effect is checked on the server record, whose status becomes RECEIVED.
        waitUntil(() -> "RECEIVED".equals(server.find("orders", "id", 1003).get("status").getAsString()));
        // The label stays, and a second tap is refused by the server.
        click(detail.findViewById(R.id.tv_confirm_receipt));
        waitUntil(() -> "当前订单状态不能确认收货".equals(toast()));

        // Reopened on the shipped tab, the confirmed order no longer appears and the empty toast
        // shows.
        MyOrderActivity orders = start(MyOrderActivity.class, new Intent().putExtra("position", 3));
        waitUntil(() -> "暂无相关订单信息".equals(toast()));
        assertEquals(0, list(orders, MyOrderFragment.class, "SHIPPED").getAdapter().getItemCount());
    }

    @Test
    public void logisticsScreenShowsItsPlaceholderRows() {
        LogisticsDetailActivity activity = start(LogisticsDetailActivity.class, new Intent());
        assertEquals(5, ((ListView) activity.findViewById(R.id.listview_content)).getAdapter().getCount());
    }

    @Test
    public void myTabLoadsTheOrderStatusNames() {
        // Before the status names are loaded, the lookup returns an empty string.
        assertEquals("", OrderStatusUtil.getStatusName("3"));
        loginAs("buyer01");
        // The preference is set before MainActivity starts; the supplier tests set it the same
        // way.
        SPUtils.put(RuntimeEnvironment.getApplication(), "FirstEntry", true);
        MainActivity main = start(MainActivity.class, new Intent());
        click(main.findViewById(R.id.rb_setting));
        // The status names load when the "my" tab opens. The wait needs both the loaded list and
        // the user type text, so both answers are in.
        waitUntil(() -> Constants.enumBeens != null && "商品采购商".equals(text(main.getWindow().getDecorView(), R.id.tv_user_type)));
        assertEquals(10, Constants.enumBeens.size());
        // Once loaded, names map both ways: "SHIPPED" to code 3 and code "7" to "CANCELED", with
        // ten entries in all.
        assertEquals(3, OrderStatusUtil.getStatusCode("SHIPPED"));
        assertEquals("CANCELED", OrderStatusUtil.getStatusName("7"));
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgain() {
        loginAs("buyer01");
        // Fills the table to eleven orders so a second page exists.
        orders(11);
        MyOrderActivity activity = start(MyOrderActivity.class, new Intent());
        RecyclerView all = list(activity, MyOrderFragment.class, "");
        waitUntil(() -> all.getAdapter().getItemCount() == 10);
        // The helper gets the page endpoint path and the count expected once the failed page has
        // been asked for again.
        loadMoreAfterAFailure(all, "api/v1.0/api-order/order-page", 11);
    }

    @Test
    public void totalsOfCentPricesShowCents() {
        loginAs("buyer01");
        JsonObject item = server.find("orders", "id", 1001).getAsJsonArray("orderitemList").get(0).getAsJsonObject();
        // 19.9 times 3 gives the row total of 59.7; the detail adds shipping of 10.0 for 69.7.
        item.addProperty("price", 19.9);
        item.addProperty("quantity", 3);
        MyOrderActivity activity = start(MyOrderActivity.class, new Intent().putExtra("position", 1));
        RecyclerView unpaid = list(activity, MyOrderFragment.class, "PENDING_PAYMENT");
        waitUntil(() -> unpaid.getAdapter().getItemCount() == 1);
        View row = row(unpaid, 0);
        assertEquals("总计:¥ 59.7", text(row, R.id.tv_all_money));

        click(row);
        OrderDetailActivity detail = start(OrderDetailActivity.class, nextStarted());
        // The detail fills in after loading, and a non-empty order number marks that.
        waitUntil(() -> !text(detail, R.id.tv_ddbh).isEmpty());
        assertEquals("¥59.7", text(detail, R.id.tv_shangping_zongji));
        assertEquals("¥69.7", text(detail, R.id.tv_all_money));
    }
}
