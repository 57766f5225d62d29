/*
 * Tests the home search screen. An empty keyword is refused with a toast. A keyword lists matching
 * products ten per page and ends with a no-more-data toast. A row shows name, price and attributes
 * and opens its product, and a page that failed is asked for again.
 */
package com.alsaria.app.catalogue;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alsaria.app.R;
import com.alsaria.app.goods.GoodsDetailActivity;
import com.alsaria.app.home.HomeFragment;
import com.alsaria.app.home.view.HomeSearchActivity;

import org.junit.Test;

public class HomeSearchTest extends CatalogueTestBase {

    @Test
    public void searchWantsAKeywordListsMatchesPagesAndOpensTheProduct() {
        main();
        click(tab(HomeFragment.class).findViewById(R.id.tv_search));
        HomeSearchActivity search = follow(HomeSearchActivity.class);
        View button = search.findViewById(R.id.tv_search);
        EditText keyword = search.findViewById(R.id.et_search);
        RecyclerView list = search.findViewById(R.id.xrv_content);
        // With an empty keyword the button only shows this toast.
        click(button);
        assertEquals("请输入搜索关键词", toast());

        keyword.setText("厂家");
        click(button);
        // "厂家" matches 14 products: 10 on the first page, 4 after one pull-up, and the next
        // pull-up finds nothing more.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        pullUp(list);
        waitUntil(() -> list.getAdapter().getItemCount() == 14);
        pullUp(list);
        waitUntil(() -> "暂无更多数据".equals(toast()));
        assertEquals(14, list.getAdapter().getItemCount());

        keyword.setText("茶");
        click(button);
        // A new search replaces the list rather than adding to it, so it shows 3 rows, not 17.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        View first = row(list, 0);
        assertEquals("紫砂茶壶", text(first, R.id.tv_name));
        assertEquals("¥50.0", text(first, R.id.tv_price));
        // The attribute text is compared after trimming the whitespace around it.
        assertEquals("厂家直供，紫砂茶壶，支持样品采购。", text(first, R.id.tv_shuxing).trim());
        click(first);
        Intent detail = nextStarted();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("id", 0));
    }

    @Test
    public void searchAsksAgainForAPageThatFailed() {
        // Opens the search screen directly, without going through the main screen.
        HomeSearchActivity search = start(HomeSearchActivity.class, new Intent());
        RecyclerView list = search.findViewById(R.id.xrv_content);
        ((EditText) search.findViewById(R.id.et_search)).setText("厂家");
        click(search.findViewById(R.id.tv_search));
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // After a failed request to the search endpoint, loading more must still bring the list to
        // all 14 matches.
        loadMoreAfterAFailure(list, "api/v1.0/index/search-product", 14);
    }
}
