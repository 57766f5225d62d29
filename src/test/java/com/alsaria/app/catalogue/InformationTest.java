/*
 * Tests the information tab. Its news page lists articles ten per page, narrows to a typed keyword
 * and opens an article in the web screen with its title and HTML. Its history page pages and
 * refreshes, and both pages ask again for a page that failed. page() looks fragments up in the
 * information tab's child fragment manager, because its pages live there and not in the main
 * screen's.
 */
package com.alsaria.app.catalogue;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alsaria.app.R;
import com.alsaria.app.information.InformationFragment;
import com.alsaria.app.information.fragment.HistoryFragment;
import com.alsaria.app.information.fragment.NewFragment;
import com.alsaria.app.web.CommonWebHtmlActivity;
import com.alsaria.app.web.bean.WebHtmlBean;

import org.junit.Test;

public class InformationTest extends CatalogueTestBase {

    @Test
    public void newsAndHistoryListsPageSearchAndOpenAnArticle() {
        // The rb_boutique button opens the information tab.
        click(main().findViewById(R.id.rb_boutique));
        View news = page(NewFragment.class);
        RecyclerView newList = news.findViewById(R.id.xrv_content);
        waitUntil(() -> newList.getAdapter().getItemCount() == 10);
        assertEquals("行业新闻：春季采购节开幕", text(row(newList, 0), R.id.tv_title));
        pullUp(newList);
        // News goes from 10 to 12 rows, and the next pull-up finds nothing more.
        waitUntil(() -> newList.getAdapter().getItemCount() == 12);
        pullUp(newList);
        waitUntil(() -> "暂无更多数据".equals(toast()));
        assertEquals(12, newList.getAdapter().getItemCount());

        ((EditText) news.findViewById(R.id.et_search)).setText("公告");
        waitUntil(() -> newList.getAdapter().getItemCount() == 2);
        click(row(newList, 0));
        Intent article = nextStarted();
        assertEquals(CommonWebHtmlActivity.class.getName(), article.getComponent().getClassName());
        // The article goes to the web screen as the serializable extra "bean", holding its title
        // and HTML content.
        WebHtmlBean bean = (WebHtmlBean) article.getSerializableExtra("bean");
        assertEquals("平台公告：样品采购流程升级", bean.title);
        assertEquals("<h3>平台公告：样品采购流程升级</h3><p>平台公告：样品采购流程升级的详细内容。</p>", bean.content);

        click(tab(InformationFragment.class).findViewById(R.id.tv_history));
        // The history button moves the tab's pager to page 1.
        assertEquals(1, ((ViewPager) tab(InformationFragment.class).findViewById(R.id.vp_content)).getCurrentItem());
        RecyclerView history = page(HistoryFragment.class).findViewById(R.id.xrv_content);
        waitUntil(() -> history.getAdapter().getItemCount() == 10);
        assertEquals("平台成立三周年回顾", text(row(history, 0), R.id.tv_title));
        pullUp(history);
        // History grows from 10 to 11 with its second page, and a pull-down reloads page one only,
        // back to 10.
        waitUntil(() -> history.getAdapter().getItemCount() == 11);
        pullDown(history);
        waitUntil(() -> history.getAdapter().getItemCount() == 10);
    }

    @Test
    public void newsAsksForAFailedPageAgain() {
        click(main().findViewById(R.id.rb_boutique));
        RecyclerView list = page(NewFragment.class).findViewById(R.id.xrv_content);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // After a failed request, news must still reach all 12 articles; history must reach its
        // 11.
        loadMoreAfterAFailure(list, "api/v1.0/api-article/article-new-page", 12);
    }

    @Test
    public void historyAsksForAFailedPageAgain() {
        click(main().findViewById(R.id.rb_boutique));
        click(tab(InformationFragment.class).findViewById(R.id.tv_history));
        RecyclerView list = page(HistoryFragment.class).findViewById(R.id.xrv_content);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        loadMoreAfterAFailure(list, "api/v1.0/api-article/article-history-page", 11);
    }

    private View page(Class<? extends Fragment> type) {
        return fragment(fragment(mainFm(), InformationFragment.class).getChildFragmentManager(), type).getView();
    }
}
