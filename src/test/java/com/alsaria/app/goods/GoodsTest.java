/*
 * Exercises the goods screens against the test server's JSON tables. It covers the product detail
 * with its specifications, notes, collected state and image viewer, collecting and cancelling
 * stores, adding to the cart and buying a sample, and logged-out redirects to login. It also
 * covers the store page and its paging, the collected-stores list, the zoom viewers and the
 * document viewer. Tests pick products by their sample flag through product, find the owning store
 * through storeOf, and seed collections straight into the server's table before opening screens.
 * detail opens a product by id and waits for its name and all outstanding answers, so the
 * assertions that follow read settled views.
 */
package com.alsaria.app.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alsaria.app.AppTestBase;
import com.alsaria.app.R;
import com.alsaria.app.goods.requestbean.RSureOrderNowBuyBean;
import com.alsaria.app.goods.view.GoodsDetailImageActivity;
import com.alsaria.app.goods.view.StoreActivity;
import com.alsaria.app.goods.view.sureorder.SureOrderNowBuyActivity;
import com.alsaria.app.login.LoginActivity;
import com.alsaria.app.my.view.CollectStoreActivity;
import com.alsaria.app.my.view.SetCallPhoneActivity;
import com.alsaria.app.xweb.XWebActivity;
import com.alsaria.app.zoomimage.ZoomImageActivity;
import com.alsaria.app.zoomimage.ZoomImageIntActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoodsTest extends AppTestBase {

    @Test
    public void detailShowsProductStoreSpecsNotesAndCollectedStateAndOpensTheImage() {
        loginAs("buyer01");
        JsonObject product = product(true);
        JsonObject store = storeOf(product);
        // The collection row is seeded before the detail opens, so the screen must show the
        // collected state from its first load.
        collect(store);
        GoodsDetailActivity detail = detail(product);
        assertEquals("¥ " + product.get("price").getAsDouble(), text(detail, R.id.tv_price));
        assertEquals(store.get("name").getAsString(), text(detail, R.id.tv_company));
        waitUntil(() -> "已收藏".equals(text(detail, R.id.tv_collect_goods)));
        assertEquals("取消收藏", text(detail, R.id.tv_cancel_collect));
        // The product keeps its specifications as a JSON string, which is parsed here to work out
        // the expected rows.
        JsonArray specs = JsonParser.parseString(product.get("specificationitems").getAsString()).getAsJsonArray();
        LinearLayout rows = detail.findViewById(R.id.ll_guige);
        // Specifications sit two to a row, so the count rounds up: 5 specs give (5 + 1) / 2 = 3
        // rows, and 4 give 2.
        assertEquals((specs.size() + 1) / 2, rows.getChildCount());
        String left = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_left)).getText().toString();
        assertTrue(left, left.startsWith(specs.get(0).getAsJsonObject().get("name").getAsString() + "："));
        assertEquals(4, ((ListView) detail.findViewById(R.id.lv_buyersneedknow)).getAdapter().getCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_botom_buy).getVisibility());

        ViewPager pager = detail.findViewById(R.id.vp_content);
        // One product image gives one page. Tapping it opens the image viewer at "1/1", and
        // tapping the preview there closes the viewer.
        assertEquals(1, pager.getAdapter().getCount());
        click(pager.getChildAt(0));
        GoodsDetailImageActivity images = follow(GoodsDetailImageActivity.class);
        assertEquals("1/1", text(images, R.id.tv_nubmer));
        click(((ViewPager) images.findViewById(R.id.vp_preview)).getChildAt(0));
        assertTrue(images.isFinishing());
    }

    @Test
    public void collectingAndCancellingFromTheDetailShowsInTheCollectedStores() {
        loginAs("buyer01");
        GoodsDetailActivity detail = detail(product(true));
        TextView button = detail.findViewById(R.id.tv_cancel_collect);
        assertEquals("点击收藏", button.getText().toString());
        // Collecting from the detail writes a collection, which the collected-stores screen then
        // lists as its single row.
        click(button);
        waitUntil(() -> "收藏成功".equals(toast()));
        assertEquals("已收藏", text(detail, R.id.tv_collect_goods));
        assertEquals("取消收藏", button.getText().toString());
        RecyclerView stores = start(CollectStoreActivity.class, new Intent()).findViewById(R.id.rv_content);
        waitUntil(() -> stores.getAdapter().getItemCount() == 1);

        // The same button now cancels, removing the collection so that the server table ends
        // empty.
        click(button);
        waitUntil(() -> "取消收藏成功".equals(toast()));
        assertEquals("收藏", text(detail, R.id.tv_collect_goods));
        assertEquals("点击收藏", button.getText().toString());
        assertEquals(0, server.table("collections").size());
    }

    @Test
    public void addsToTheCartAndBuysASampleNow() {
        loginAs("buyer01");
        JsonObject product = product(true);
        GoodsDetailActivity detail = detail(product);
        click(detail.findViewById(R.id.tv_add_shopcart));
        waitUntil(() -> "添加成功".equals(toast()));
        // The cart line is looked up on the server by the product's id, proving that the add
        // reached it.
        assertNotNull(server.find("cartItems", "productId", product.get("id").getAsString()));

        click(detail.findViewById(R.id.tv_buy));
        Intent buy = nextStarted();
        assertEquals(SureOrderNowBuyActivity.class.getName(), buy.getComponent().getClassName());
        // The buy-now screen receives a serialized list whose first item carries the product id
        // and a quantity of 1.
        RSureOrderNowBuyBean item = ((List<RSureOrderNowBuyBean>) buy.getSerializableExtra("bean")).get(0);
        assertEquals(product.get("id").getAsInt(), item.productId);
        assertEquals(1, item.quantity);

        GoodsDetailActivity other = detail(product(false));
        // A product that is not a sample hides the bottom buy bar.
        assertEquals(View.GONE, other.findViewById(R.id.ll_botom_buy).getVisibility());
    }

    @Test
    public void loggedOutCollectAddAndBuyGoToLogin() {
        // There is no loginAs call here, so each action should start the login screen instead.
        GoodsDetailActivity detail = detail(product(true));
        click(detail.findViewById(R.id.tv_cancel_collect));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(detail.findViewById(R.id.tv_add_shopcart));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(detail.findViewById(R.id.tv_buy));
        // Buying also shows a login prompt toast before starting the login screen, and collecting
        // leaves the server unchanged.
        assertEquals("请先登录,再进行购买商品!", toast());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("收藏", text(detail, R.id.tv_collect_goods));
        assertEquals(0, server.table("collections").size());
    }

    @Test
    public void storePageFromTheDetailShowsTheStoreAndPagesItsProducts() {
        JsonObject product = product(true);
        JsonObject store = storeOf(product);
        JsonArray products = server.table("products");
        int own = ownProducts(store).size();
        // Clones of the product get ids 9000 + i until the store owns 12. A store with 3 products
        // gets copies 9003 to 9011, and a store that already owns 12 or more gets none.
        for (int i = own; i < 12; i++) {
            JsonObject copy = product.deepCopy();
            copy.addProperty("id", 9000 + i);
            products.add(copy);
        }
        GoodsDetailActivity detail = detail(product);
        click(detail.findViewById(R.id.tv_jr_store));
        StoreActivity page = follow(StoreActivity.class);
        waitUntil(() -> store.get("name").getAsString().equals(text(page, R.id.tv_name)));
        assertEquals(store.get("address").getAsString(), text(page, R.id.tv_address));
        RecyclerView list = page.findViewById(R.id.rv_content);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);

        ScrollView scroll = page.findViewById(R.id.sl_);
        // Scrolling to the bottom and pulling the refresh layout upward by 300 asks for the next
        // page.
        scroll.scrollTo(0, 100000);
        pull(page.findViewById(R.id.refresh), -300);
        // The first page showed 10, and the second brings the total to all the store's products:
        // 12 after padding, or more if the store already had more.
        waitUntil(() -> list.getAdapter().getItemCount() == Math.max(own, 12));

        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent next = nextStarted();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        // Row 0 opens the detail of the store's first product in table order.
        assertEquals(ownProducts(store).get(0).getAsJsonObject().get("id").getAsInt(), next.getIntExtra("id", 0));
    }

    @Test
    public void storePageReportsAFailedDetailAndAsksAgainForAFailedPage() {
        JsonObject product = product(true);
        JsonArray products = server.table("products");
        for (int i = ownProducts(storeOf(product)).size(); i < 12; i++) {
            JsonObject copy = product.deepCopy();
            copy.addProperty("id", 9000 + i);
            products.add(copy);
        }
        // Only the store detail request fails, so the page shows the failure toast yet still loads
        // its first 10 products.
        server.failNext("GET", "api/v1.0/api-store/store-detail");
        StoreActivity page = start(StoreActivity.class, new Intent().putExtra("id", product.get("storeId").getAsInt()));
        RecyclerView list = page.findViewById(R.id.rv_content);
        waitUntil(() -> "访问异常".equals(toast()) && list.getAdapter().getItemCount() == 10);

        server.failNext("GET", "api/v1.0/api-product/product-page");
        // The first pull's page request fails and the second pull asks again, so the list grows to
        // 12 only once.
        for (int i = 0; i < 2; i++) {
            ((ScrollView) page.findViewById(R.id.sl_)).scrollTo(0, 100000);
            pull(page.findViewById(R.id.refresh), -300);
            waitForAnswers();
        }
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void storeRowForAProductWithoutSpecsOrImagesShowsNoneFromTheRowBefore() {
        JsonObject bare = server.find("products", "id", 10);
        bare.remove("specificationitems");
        bare.addProperty("productimages", "[]");
        // Product 10 loses its specifications and images before its store page opens.
        StoreActivity page = start(StoreActivity.class, new Intent().putExtra("id", bare.get("storeId").getAsInt()));
        RecyclerView list = page.findViewById(R.id.rv_content);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        RecyclerView.ViewHolder holder = list.getChildViewHolder(row(list, 0));
        ImageView image = holder.itemView.findViewById(R.id.iv_);
        waitUntil(() -> image.getDrawable() != null);
        assertTrue(text(holder.itemView, R.id.tv_shuxing).length() > 0);
        // The holder that showed position 0 is rebound to position 9, so its attribute text and
        // image must be cleared rather than kept from the earlier binding.
        list.getAdapter().bindViewHolder(holder, 9);
        assertEquals("", text(holder.itemView, R.id.tv_shuxing));
        assertNull(image.getDrawable());
    }

    @Test
    public void collectedStoresOpenTheStoreAndProductsAndCancel() {
        loginAs("buyer01");
        JsonObject store = storeOf(product(true));
        collect(store);
        CollectStoreActivity activity = start(CollectStoreActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.rv_content);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals(store.get("name").getAsString(), text(row, R.id.tv_name));
        GridView grid = row.findViewById(R.id.gv_content);
        JsonArray own = ownProducts(store);
        // The store's grid in the collected row shows one cell for each product the store owns.
        assertEquals(own.size(), grid.getAdapter().getCount());

        click(grid.getAdapter().getView(0, null, grid));
        Intent next = nextStarted();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(own.get(0).getAsJsonObject().get("id").getAsInt(), next.getIntExtra("id", 0));
        // Tapping the store name opens the store page with the store's id.
        click(row.findViewById(R.id.tv_name));
        next = nextStarted();
        assertEquals(StoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(store.get("id").getAsInt(), next.getIntExtra("id", 0));

        click(row.findViewById(R.id.tv_cancel_collect));
        waitUntil(() -> "取消收藏成功".equals(toast()));
        // Cancelling removes the row from the list and the collection from the server.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, server.table("collections").size());
    }

    @Test
    public void imageViewersCountTheImagesAndClose() {
        Intent intent = new Intent();
        // Two image URLs on the test server are opened at position 1, and the counter reads
        // position + 1 over the count, giving "2/2".
        intent.putExtra("data", new ArrayList<>(Arrays.asList(server.base() + "img/a.png", server.base() + "img/b.png")));
        intent.putExtra("position", 1);
        ZoomImageActivity zoom = start(ZoomImageActivity.class, intent);
        assertEquals("2/2", text(zoom, R.id.tv_nubmer));
        ((ViewPager) zoom.findViewById(R.id.vp_preview)).setCurrentItem(0);
        assertEquals("1/2", text(zoom, R.id.tv_nubmer));
        zoom.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(zoom.isFinishing());

        // The image on the phone settings screen opens the single-image viewer, whose image has
        // loaded before a tap closes it.
        click(start(SetCallPhoneActivity.class, new Intent()).findViewById(R.id.iv_cp_imge));
        ZoomImageIntActivity licence = follow(ZoomImageIntActivity.class);
        assertEquals("1/1", text(licence, R.id.tv_nubmer));
        ImageView image = (ImageView) ((ViewPager) licence.findViewById(R.id.vp_preview)).getChildAt(0);
        assertNotNull(image.getDrawable());
        click(image);
        assertTrue(licence.isFinishing());
    }

    @Test
    public void documentViewerCopiesTheAssetAndShowsIt() {
        Intent intent = new Intent();
        intent.putExtra("title", "关于我们");
        intent.putExtra("url", "guanyuwomen.txt");
        // The viewer is started twice, so the second run finds the asset already copied to
        // external storage and must still show it.
        for (int i = 0; i < 2; i++) {
            XWebActivity web = start(XWebActivity.class, intent);
            assertEquals("关于我们", text(web, R.id.tv_title_center));
            assertTrue(new File(Environment.getExternalStorageDirectory(), "extrashopp_app/guanyuwomen.txt").exists());
            // The document shows as a text view nested two levels inside the file view container.
            View shown = ((ViewGroup) web.findViewById(R.id.mSuperFileView)).getChildAt(0);
            TextView document = (TextView) ((ViewGroup) shown).getChildAt(0);
            assertTrue(document.getText().toString().startsWith("关于我们"));
        }
    }

    /**
     * Returns the first product whose sample flag matches. A product without the field counts as
     * not a sample, and when none matches the test fails.
     */
    private JsonObject product(boolean sample) {
        for (JsonElement e : server.table("products")) {
            JsonObject p = e.getAsJsonObject();
            if ((p.has("sample") && p.get("sample").getAsInt() == 1) == sample) {
                return p;
            }
        }
        throw new AssertionError("no product with sample " + sample);
    }

    private JsonObject storeOf(JsonObject product) {
        return server.find("stores", "id", product.get("storeId").getAsString());
    }

    private JsonArray ownProducts(JsonObject store) {
        JsonArray own = new JsonArray();
        for (JsonElement e : server.table("products")) {
            // Ids are compared as strings, so numbers and numeric strings in the JSON match alike.
            if (e.getAsJsonObject().get("storeId").getAsString().equals(store.get("id").getAsString())) {
                own.add(e);
            }
        }
        return own;
    }

    /**
     * Adds a collection for user 1 and the store's id straight to the server's table.
     */
    private void collect(JsonObject store) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", 1);
        row.add("storeId", store.get("id"));
        server.table("collections").add(row);
    }

    private GoodsDetailActivity detail(JsonObject product) {
        Intent intent = new Intent();
        intent.putExtra("id", product.get("id").getAsInt());
        GoodsDetailActivity detail = start(GoodsDetailActivity.class, intent);
        waitUntil(() -> product.get("name").getAsString().equals(text(detail, R.id.tv_name)));
        // Waiting for the remaining answers lets the collected state and other requests settle
        // before the test reads them.
        waitForAnswers();
        return detail;
    }
}
