/*
 * Drives the catalogue tab of the main screen against the test server: the product list's paging,
 * refresh and row taps, the category popup's filter, the cart badge and icon, a retried failed
 * page, and rows rebound after products lose their images and specifications. Each test reaches
 * the tab through main() or by clicking the classify radio button, then waits on adapter counts
 * because answers arrive asynchronously. The categories helper opens a fresh popup on every call,
 * so tests read the latest popup window after each call.
 */
package com.alsaria.app.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alsaria.app.R;
import com.alsaria.app.goods.GoodsDetailActivity;
import com.alsaria.app.home.view.HomeSearchActivity;
import com.alsaria.app.popwindow.CommonPopWindow;
import com.alsaria.app.productdisplay.ProductDisplayFragment;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ProductDisplayTest extends CatalogueTestBase {

    @Test
    public void listsAllProductsPagesRefreshesAndOpensOne() {
        click(main().findViewById(R.id.rb_classify));
        View tab = tab(ProductDisplayFragment.class);
        RecyclerView list = tab.findViewById(R.id.rv_content);
        // The first page holds 10 products, and the cart badge stays hidden because this test does
        // no login.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, tab.findViewById(R.id.tv_shape_num).getVisibility());
        View first = row(list, 0);
        assertEquals("¥ 50.0", text(first, R.id.tv_price));
        // The attribute line joins specification values, each followed by two spaces.
        assertEquals("朱泥  200ml  ", text(first, R.id.tv_shuxing));
        assertEquals(View.GONE, first.findViewById(R.id.tv_a_yangxiang).getVisibility());

        pullUp(list);
        // The second page adds 4 more products, so 10 + 4 = 14. A third pull finds none, shows the
        // no-more-data toast and leaves the count at 14.
        waitUntil(() -> list.getAdapter().getItemCount() == 14);
        pullUp(list);
        waitUntil(() -> "暂无更多数据".equals(toast()));
        assertEquals(14, list.getAdapter().getItemCount());
        pullDown(list);
        // Pulling down reloads from the first page, so the count drops back to 10 instead of
        // staying at 14.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);

        click(row(list, 1));
        Intent detail = nextStarted();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Row 1 is the second product, and its id 2 travels as the "id" extra.
        assertEquals(2, detail.getIntExtra("id", 0));
        click(tab.findViewById(R.id.tv_search));
        assertEquals(HomeSearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void categoryPopupFiltersAndChoosingTheCheckedOneShowsAllAgain() {
        main();
        View tab = tab(ProductDisplayFragment.class);
        RecyclerView list = tab.findViewById(R.id.rv_content);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // Each call to categories clicks the classify button and opens another popup, so the
        // earlier popup is dismissed before each retry until the grid's 7 categories have loaded.
        waitUntil(() -> {
            CommonPopWindow.dismiss();
            return categories(tab).getAdapter().getCount() == 7;
        });
        GridView grid = categories(tab);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView tea = grid.getAdapter().getView(0, null, grid).findViewById(R.id.cb_item);
        assertEquals("茶具", tea.getText().toString());
        click(tea);
        // Choosing a category closes the popup and reloads the list with that category's 3
        // products.
        assertFalse(popup.isShowing());
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("¥ 10.0", text(row(list, 2), R.id.tv_price));

        grid = categories(tab);
        TextView checked = grid.getAdapter().getView(0, null, grid).findViewById(R.id.cb_item);
        // Reopening the popup shows the chosen category tagged true. Tapping it again clears the
        // filter, and all 10 products come back.
        assertEquals(true, checked.getTag());
        click(checked);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void cartBadgeCountsTheCartLinesAndTheIconOpensTheCartTab() {
        loginAs("buyer01");
        main();
        View tab = tab(ProductDisplayFragment.class);
        TextView badge = tab.findViewById(R.id.tv_shape_num);
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());
        click(tab.findViewById(R.id.iv_shopcart));
        Intent intent = nextStarted();
        // The cart icon asks the main screen for page 3, and delivering that intent back to it
        // moves its pager there.
        assertEquals(3, intent.getIntExtra("position", 0));
        deliver(intent);
        assertEquals(3, ((ViewPager) tab.getRootView().findViewById(R.id.vp_content)).getCurrentItem());
    }

    @Test
    public void productsAskForAFailedPageAgain() {
        click(main().findViewById(R.id.rb_classify));
        RecyclerView list = tab(ProductDisplayFragment.class).findViewById(R.id.rv_content);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        loadMoreAfterAFailure(list, "api/v1.0/api-product/product-page", 14);
    }

    @Test
    public void rowsReboundToProductsWithoutImagesOrSpecificationsShowNeither() {
        click(main().findViewById(R.id.rb_classify));
        RecyclerView list = tab(ProductDisplayFragment.class).findViewById(R.id.rv_content);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        row(list, 0);
        // Both rows must show loaded images before the data changes, so the later null checks
        // prove that the rebound rows cleared them.
        waitUntil(() -> image(list.getChildAt(0)) != null && image(list.getChildAt(1)) != null);
        for (JsonElement product : server.table("products")) {
            // Every product now has an empty image list and no specifications, which the refresh
            // then binds into the same holders.
            product.getAsJsonObject().addProperty("productimages", "[]");
            product.getAsJsonObject().remove("specificationitems");
        }
        pullDown(list);
        waitForAnswers();
        for (int i = 0; i < 2; i++) {
            View row = row(list, i);
            assertEquals("", text(row, R.id.tv_shuxing));
            assertNull(image(row));
        }
    }

    private static Drawable image(View row) {
        return ((ImageView) row.findViewById(R.id.iv_)).getDrawable();
    }

    private GridView categories(View tab) {
        // Opens the classify popup and returns the category grid from the newest popup window.
        click(tab.findViewById(R.id.tv_classify));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gv_content);
    }
}
