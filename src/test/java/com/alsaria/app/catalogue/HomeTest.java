/*
 * Tests the home tab of the main screen. It checks the top banner of three ads rotating with its
 * dots, and the category pager, whose tap switches the main screen to the product tab with a
 * filter. It checks the today tiles and the news line. It checks the two bottom lists, samples and
 * hot picks, with paging, refresh, add-to-cart and retry of a failed page. It also covers a sample
 * row whose product has no specs, and answers that arrive after the home view is detached. Pulls
 * on the home tab go through pullUpHome and pullDownHome, which lay the window out and scroll the
 * outer scroll view to an end before pulling the refresh layout.
 */
package com.alsaria.app.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsaria.app.R;
import com.alsaria.app.goods.GoodsDetailActivity;
import com.alsaria.app.home.HomeFragment;
import com.alsaria.app.home.fragment.HomeBottomHotFragment;
import com.alsaria.app.home.fragment.HomeBottomSimpleFragment;
import com.alsaria.app.productdisplay.ProductDisplayFragment;
import com.google.gson.JsonElement;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import rx.plugins.RxJavaErrorHandler;
import rx.plugins.RxJavaPlugins;

public class HomeTest extends CatalogueTestBase {

    @Test
    public void bannerRotatesTheAdsOfPositionTwoWithDots() {
        main();
        View home = tab(HomeFragment.class);
        ViewPager top = home.findViewById(R.id.vp_top);
        waitUntil(() -> top.getAdapter() != null);
        // Three ads give three banner pages and one dot for each.
        assertEquals(3, top.getAdapter().getCount());
        LinearLayout dots = home.findViewById(R.id.ll_horizontal_top);
        assertEquals(3, dots.getChildCount());
        int shown = top.getCurrentItem();
        // Running the main looper five seconds ahead moves the banner on by one page, wrapping
        // around: from page 2 it goes to (2 + 1) % 3 = 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals((shown + 1) % 3, top.getCurrentItem());
        // The dot at the shown page must have been created from the selected-dot drawable.
        assertEquals(R.drawable.shape_dot_selected,
                shadowOf(((ImageView) dots.getChildAt(top.getCurrentItem())).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void categoryGridShowsFiveAPageAndATapFiltersTheProductTab() {
        main();
        View home = tab(HomeFragment.class);
        RecyclerView products = tab(ProductDisplayFragment.class).findViewById(R.id.rv_content);
        ViewPager grid = home.findViewById(R.id.vp_grid);
        // Also waits for the product tab's unfiltered first page of ten, so the later count of two
        // proves the filter worked.
        waitUntil(() -> grid.getAdapter() != null && products.getAdapter().getItemCount() == 10);
        // At five categories a page, the second page holds 2, so there are 7 categories in two
        // pages, with two page dots.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(2, ((LinearLayout) home.findViewById(R.id.ll_horizontal_gird)).getChildCount());
        grid.setCurrentItem(1);
        // ViewPager adds its page views during measure and layout, so this pass is needed before
        // its children are searched.
        layout();
        GridView second = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            // The second page is found by its adapter size of 2, because child order need not
            // follow page order.
            if (((GridView) grid.getChildAt(i)).getAdapter().getCount() == 2) {
                second = (GridView) grid.getChildAt(i);
            }
        }
        assertEquals("文具", ((TextView) second.getAdapter().getView(0, null, second)).getText().toString());
        // Taps the first category on that page, "文具", with no view passed.
        second.performItemClick(null, 0, 0);
        Intent intent = nextStarted();
        // The intent carries position 1, the product tab. Delivering it to the single main screen
        // switches vp_content to 1, and the product list reloads with only the category's 2
        // products.
        assertEquals(1, intent.getIntExtra("position", 0));
        deliver(intent);
        assertEquals(1, ((ViewPager) home.getRootView().findViewById(R.id.vp_content)).getCurrentItem());
        waitUntil(() -> products.getAdapter().getItemCount() == 2);
        assertEquals("¥ 25.0", text(row(products, 0), R.id.tv_price));
        assertEquals("¥ 168.0", text(row(products, 1), R.id.tv_price));
    }

    @Test
    public void todayTilesOpenTheirProducts() {
        main();
        View home = tab(HomeFragment.class);
        // A listener on the last tile shows that the tiles are bound.
        waitUntil(() -> home.findViewById(R.id.iv_right_2).hasOnClickListeners());
        click(home.findViewById(R.id.iv_left));
        Intent detail = nextStarted();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("id", 0));
        click(home.findViewById(R.id.iv_right_2));
        // The left tile opens product 1 and the second right tile opens product 3.
        assertEquals(3, nextStarted().getIntExtra("id", 0));
    }

    @Test
    public void newsLineShowsTheNewestArticleAndMoreOpensInformation() {
        main();
        View home = tab(HomeFragment.class);
        TextView news = home.findViewById(R.id.tv_news_content);
        // Non-empty text means the newest article has loaded.
        waitUntil(() -> news.length() > 0);
        assertEquals("行业新闻：春季采购节开幕", news.getText().toString());
        click(home.findViewById(R.id.tv_news_right));
        // "More" starts the main screen; once that intent is delivered, the main screen shows tab
        // 2, the information tab.
        deliver(nextStarted());
        assertEquals(2, ((ViewPager) home.getRootView().findViewById(R.id.vp_content)).getCurrentItem());
    }

    @Test
    public void bottomListsPageSwitchTabsAndASampleGoesIntoTheCart() {
        // Logged in as buyer01 so that adding to the cart stores a row for member 1.
        loginAs("buyer01");
        main();
        View home = tab(HomeFragment.class);
        RecyclerView sample = fragment(fragment(mainFm(), HomeFragment.class).getChildFragmentManager(), HomeBottomSimpleFragment.class)
                .getView().findViewById(R.id.rv_bottom);
        waitUntil(() -> sample.getAdapter().getItemCount() == 10);
        View first = row(sample, 0);
        assertEquals("紫砂茶壶", text(first, R.id.tv_name));
        assertEquals("¥ 50.0", text(first, R.id.tv_price));
        // Each spec value is followed by two spaces, the last one included.
        assertEquals("朱泥  200ml  ", text(first, R.id.tv_shuxing));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_add).getVisibility());

        pullUpHome(home);
        // The sample list goes from 10 to 12 rows, and the next pull-up only toasts that there is
        // nothing more.
        waitUntil(() -> sample.getAdapter().getItemCount() == 12);
        pullUpHome(home);
        waitUntil(() -> "暂无更多数据".equals(toast()));
        assertEquals(12, sample.getAdapter().getItemCount());

        // Row 2 is product 3. Its add button writes a cart row for member 1, which the loop finds;
        // the |= keeps the flag true once any row matches.
        click(row(sample, 2).findViewById(R.id.tv_add));
        waitUntil(() -> "添加购物车成功！".equals(toast()));
        boolean added = false;
        for (JsonElement e : server.table("cartItems")) {
            added |= e.getAsJsonObject().get("memberId").getAsInt() == 1 && e.getAsJsonObject().get("productId").getAsInt() == 3;
        }
        assertTrue(added);

        // Tapping the hot-pick header moves the bottom pager to page 1. Pull-ups then page
        // whichever bottom list is shown, so here the hot list grows from 10 to 14.
        click(home.findViewById(R.id.ll_baopintuijian));
        RecyclerView hot = fragment(fragment(mainFm(), HomeFragment.class).getChildFragmentManager(), HomeBottomHotFragment.class)
                .getView().findViewById(R.id.rv_bottom);
        waitUntil(() -> hot.getAdapter().getItemCount() == 10);
        assertEquals(1, ((ViewPager) home.findViewById(R.id.vp_bottom)).getCurrentItem());
        View best = row(hot, 0);
        assertEquals("不锈钢合页", text(best, R.id.tv_name));
        // Hot-pick rows keep their add button laid out but invisible.
        assertEquals(View.INVISIBLE, best.findViewById(R.id.tv_add).getVisibility());
        pullUpHome(home);
        waitUntil(() -> hot.getAdapter().getItemCount() == 14);
    }

    @Test
    public void refreshReloadsPageOneOfTheShownListAndAFailedPageIsAskedForAgain() {
        main();
        View home = tab(HomeFragment.class);
        FragmentManager bottom = fragment(mainFm(), HomeFragment.class).getChildFragmentManager();
        RecyclerView sample = fragment(bottom, HomeBottomSimpleFragment.class).getView().findViewById(R.id.rv_bottom);
        waitUntil(() -> sample.getAdapter().getItemCount() == 10);
        // The first pull-up's page fails and the second gets it, reaching 12. A pull-down then
        // reloads page one and replaces the list, bringing it back to 10.
        server.failNext("GET", "api/v1.0/api-product/product-sample-page");
        pullUpHome(home);
        waitForAnswers();
        pullUpHome(home);
        waitUntil(() -> sample.getAdapter().getItemCount() == 12);
        pullDownHome(home);
        waitForAnswers();
        assertEquals(10, sample.getAdapter().getItemCount());

        click(home.findViewById(R.id.ll_baopintuijian));
        RecyclerView hot = fragment(bottom, HomeBottomHotFragment.class).getView().findViewById(R.id.rv_bottom);
        waitUntil(() -> hot.getAdapter().getItemCount() == 10);
        pullUpHome(home);
        waitUntil(() -> hot.getAdapter().getItemCount() == 14);
        // Refresh acts on the shown list, so the hot list also drops from 14 to 10.
        pullDownHome(home);
        waitForAnswers();
        assertEquals(10, hot.getAdapter().getItemCount());
    }

    @Test
    public void sampleRowForAProductWithoutSpecsShowsNoneFromTheRowBefore() {
        // Product 10 is the tenth sample row, at position 9, and it is loaded with no spec items.
        server.find("products", "id", 10).remove("specificationitems");
        main();
        RecyclerView sample = fragment(fragment(mainFm(), HomeFragment.class).getChildFragmentManager(), HomeBottomSimpleFragment.class)
                .getView().findViewById(R.id.rv_bottom);
        waitUntil(() -> sample.getAdapter().getItemCount() == 10);
        RecyclerView.ViewHolder holder = sample.getChildViewHolder(row(sample, 0));
        assertEquals("朱泥  200ml  ", text(holder.itemView, R.id.tv_shuxing));
        // Rebinding the holder that showed row 0's specs to position 9 must clear the text rather
        // than keep "朱泥  200ml  ".
        sample.getAdapter().bindViewHolder(holder, 9);
        assertEquals("", text(holder.itemView, R.id.tv_shuxing));
    }

    @Test
    public void answersThatArriveAfterTheHomeViewIsGoneThrowNothing() {
        List<Throwable> errors = new ArrayList<>();
        // RxJava 1 refuses a second error handler, so the plugins are reset first. Errors that
        // would reach the global handler are collected instead.
        RxJavaPlugins.getInstance().reset();
        RxJavaPlugins.getInstance().registerErrorHandler(new RxJavaErrorHandler() {
            @Override
            public void handleError(Throwable e) {
                errors.add(e);
            }
        });
        try {
            main();
            waitForAnswers();
            // Errors from startup are dropped, so only answers handled after the detach count.
            errors.clear();
            HomeFragment home = fragment(mainFm(), HomeFragment.class);
            // The click starts a hot-list request, and the fragment is detached at once with
            // commitNow, so the answer arrives with no view.
            home.getView().findViewById(R.id.ll_baopintuijian).performClick();
            mainFm().beginTransaction().detach(home).commitNow();
            waitForAnswers();
        } finally {
            // Resetting in finally keeps this handler out of later tests; comparing with an empty
            // list prints any collected errors.
            RxJavaPlugins.getInstance().reset();
            assertEquals(new ArrayList<Throwable>(), errors);
        }
    }

    private void pullDownHome(View home) {
        layout();
        // Scrolling to the top makes the positive pull a refresh; scrolling to 100000 reaches the
        // bottom whatever the content height, so a negative pull loads more.
        home.findViewById(R.id.sl_).scrollTo(0, 0);
        pull(home.findViewById(R.id.refresh), 300);
    }

    private void pullUpHome(View home) {
        layout();
        home.findViewById(R.id.sl_).scrollTo(0, 100000);
        pull(home.findViewById(R.id.refresh), -300);
    }
}
