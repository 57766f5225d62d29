/*
 * Exercises the cart page of the main screen against the server's cartItems table. That table
 * holds two lines for the buyer: 501 for product 1 with quantity 2, and 502 for product 2 with
 * quantity 1. The @Before method logs in, marks the terms as accepted, opens the cart tab and
 * keeps the page's view and list. The tests then tick boxes, change quantities, delete lines and
 * pull to refresh, comparing the screen's texts with the server's rows. Totals are compared in the
 * money() format.
 */
package com.alsaria.app.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.alsaria.app.MainActivity;
import com.alsaria.app.R;
import com.alsaria.app.goods.GoodsDetailActivity;
import com.alsaria.app.goods.requestbean.RSureOrderNowBuyBean;
import com.alsaria.app.goods.view.StoreActivity;
import com.alsaria.app.goods.view.sureorder.SureOrderNowBuyActivity;
import com.alsaria.app.shopcart.ShopCartFragment;
import com.alsaria.app.util.SPUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class CartTest extends CartTestBase {
    private View cart;
    private ListView list;
    private JsonObject line1;
    private JsonObject product1;
    private JsonObject product2;

    /** The buyer opens the cart tab of the main screen; its two seeded lines load. */
    @Before
    public void openCart() {
        loginAs("buyer01");
        // "FirstEntry" set to true skips the terms dialog, without which the pager has no adapter.
        SPUtils.put(RuntimeEnvironment.getApplication(), "FirstEntry", true);
        MainActivity main = start(MainActivity.class, new Intent());
        click(main.findViewById(R.id.rb_shopcart));
        // The cart fragment is found by type among the manager's fragments; its root view holds
        // the list and the footer controls.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopCartFragment) {
                cart = f.getView();
            }
        }
        list = cart.findViewById(R.id.list_view);
        // The lines load asynchronously, so the test waits for both rows before reading them.
        waitUntil(() -> list.getAdapter().getCount() == 2);
        // The tests rely on these server rows being live objects. Quantity changes made through
        // the app show in them, and removing or re-adding a row changes what the next load
        // returns.
        line1 = server.find("cartItems", "id", 501);
        product1 = server.find("products", "id", 1);
        product2 = server.find("products", "id", 2);
    }

    private double price(JsonObject product) {
        return product.get("price").getAsDouble();
    }

    @Test
    public void showsTheLinesOpensProductAndStoreAndReloads() {
        View row = row(list, 0);
        assertEquals(product1.get("name").getAsString(), text(row, R.id.child_title));
        // The unit price is shown as "¥" plus Java's default text for a double, not in the money()
        // format.
        assertEquals("¥" + price(product1), text(row, R.id.child_price));
        assertEquals("2", text(row, R.id.number));
        JsonObject store = server.find("stores", "id", product1.get("storeId").getAsString());
        // The group header shows the store named by product 1's storeId.
        assertEquals(store.get("name").getAsString(), text(cart, R.id.group_name));
        click(row);
        Intent detail = nextStarted();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("id", 0));
        click(cart.findViewById(R.id.ll_group));
        Intent shop = nextStarted();
        assertEquals(StoreActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(store.get("id").getAsInt(), shop.getIntExtra("id", 0));

        server.table("cartItems").remove(line1);
        pull(cart.findViewById(R.id.refresh), 300);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals(product2.get("name").getAsString(), text(row(list, 0), R.id.child_title));
    }

    @Test
    public void tickingLinesAndAllUpdatesTheTotal() {
        click(row(list, 0).findViewById(R.id.child_checkBox));
        assertEquals("结算(1)", text(cart, R.id.js));
        assertEquals(money(2 * price(product1)), text(cart, R.id.sum_price));
        click(cart.findViewById(R.id.checkbox));
        assertEquals("结算(2)", text(cart, R.id.js));
        assertEquals(money(2 * price(product1) + price(product2)), text(cart, R.id.sum_price));
        click(cart.findViewById(R.id.group_checkBox));
        assertEquals("结算(0)", text(cart, R.id.js));
        assertEquals("0.00", text(cart, R.id.sum_price));
    }

    @Test
    public void plusAndMinusChangeTheLineOnTheServerButNotBelowOne() {
        View row = row(list, 0);
        // The line is ticked first so that the total follows its quantity. "+" brings the server
        // line to 3, and the total becomes 3 × price.
        click(row.findViewById(R.id.child_checkBox));
        click(row.findViewById(R.id.num_add));
        waitUntil(() -> line1.get("quantity").getAsInt() == 3);
        waitUntil(() -> money(3 * price(product1)).equals(text(cart, R.id.sum_price)));
        assertEquals("3", text(row, R.id.number));

        View second = row(list, 1);
        // "−" on a line of one is refused locally: a minimum-quantity toast appears, the number
        // stays 1 and the server row stays 1.
        click(second.findViewById(R.id.num_sub));
        assertEquals("用户最小数量为1", toast());
        assertEquals("1", text(second, R.id.number));
        assertEquals(1, server.find("cartItems", "id", 502).get("quantity").getAsInt());
    }

    @Test
    public void deletesTheSelectedLinesThenAll() {
        // Manage mode swaps the checkout button for delete, and delete with nothing ticked is
        // refused.
        click(cart.findViewById(R.id.tv_guanli));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.tv_delete).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.js).getVisibility());
        click(cart.findViewById(R.id.tv_delete));
        assertEquals("请选择要删除的商品", toast());

        click(row(list, 0).findViewById(R.id.child_checkBox));
        click(cart.findViewById(R.id.tv_delete));
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("删除成功", toast());
        assertEquals(1, server.table("cartItems").size());
        assertEquals(product2.get("name").getAsString(), text(row(list, 0), R.id.child_title));

        // Re-adding the removed row and reloading brings back two lines. Select-all plus delete
        // then empties the table and resets the count to zero.
        server.table("cartItems").add(line1);
        pull(cart.findViewById(R.id.refresh), 300);
        waitUntil(() -> list.getAdapter().getCount() == 2);
        click(cart.findViewById(R.id.checkbox));
        click(cart.findViewById(R.id.tv_delete));
        waitUntil(() -> list.getAdapter().getCount() == 0);
        assertEquals(0, server.table("cartItems").size());
        assertEquals("结算(0)", text(cart, R.id.js));
    }

    @Test
    public void aReloadLeavesNothingTickedToCheckOut() {
        // A reload drops every tick: select-all clears, the count and the total reset, and
        // checkout is refused without starting any screen.
        CheckBox all = cart.findViewById(R.id.checkbox);
        click(all);
        assertEquals("结算(2)", text(cart, R.id.js));
        pull(cart.findViewById(R.id.refresh), 300);
        waitForAnswers();
        assertFalse(all.isChecked());
        assertEquals("结算(0)", text(cart, R.id.js));
        assertEquals("0.00", text(cart, R.id.sum_price));
        click(cart.findViewById(R.id.js));
        assertEquals("请选择要结算的商品", toast());
        assertNull(nextStarted());
    }

    @Test
    public void checkoutNeedsASelectionThenOpensTheConfirmOrder() {
        click(cart.findViewById(R.id.js));
        assertEquals("请选择要结算的商品", toast());
        click(row(list, 1).findViewById(R.id.child_checkBox));
        click(cart.findViewById(R.id.js));
        Intent confirm = nextStarted();
        assertEquals(SureOrderNowBuyActivity.class.getName(), confirm.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<RSureOrderNowBuyBean> beans = (List<RSureOrderNowBuyBean>) confirm.getSerializableExtra("bean");
        assertEquals(1, beans.size());
        assertEquals(2, beans.get(0).productId);
        assertEquals(1, beans.get(0).quantity);
    }
}
