/*
 * Drives three screens of the "my" section. The industry map search hands its keyword to a result
 * screen, which loads matching companies from the test server. The bulk sample purchase and store
 * management screens are only checked for their titles, and for store management an empty list.
 */
package com.alsaria.app.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alsaria.app.AppTestBase;
import com.alsaria.app.R;
import com.alsaria.app.my.map.MapActivity;
import com.alsaria.app.my.map.view.MapSerachActivity;
import com.alsaria.app.my.view.BulkSamplePurchaseActivity;
import com.alsaria.app.storemanagement.StoreManagementActivity;

import org.junit.Test;

/** J5 industry map, J6 bulk sample purchase, J7 store management. */
public class OtherScreensTest extends AppTestBase {

    @Test
    public void industryMapSearchListsMatchingCompanies() {
        loginAs("buyer01");
        MapActivity map = start(MapActivity.class, new Intent());
        ((EditText) map.findViewById(R.id.et_keyword)).setText("义乌");
        click(map.findViewById(R.id.tv_search));
        // The search tap does not show results on the map screen; it starts the result screen, so
        // the test takes that intent and starts the screen with the same extras.
        Intent search = nextStarted();
        assertEquals("义乌", search.getStringExtra("keyword"));
        MapSerachActivity result = start(MapSerachActivity.class, search);
        assertEquals("搜索结果", text(result.getWindow().getDecorView(), R.id.tv_title_center));
        ListView list = result.findViewById(R.id.list_view);
        // Rows arrive from the server after the screen opens, so the count is awaited rather than
        // read at once.
        waitUntil(() -> list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(1, null, list);
        // Row numbers count from one: the row at index 1 shows "2".
        assertEquals("2", text(row, R.id.tv_nubmer));
        assertEquals("义乌工艺品制造厂", text(row, R.id.tv_name));
        assertEquals("浙江省义乌市稠州北路8号", text(row, R.id.tv_address));
    }

    @Test
    public void bulkSamplePurchaseAndStoreManagementOpen() {
        BulkSamplePurchaseActivity bulk = start(BulkSamplePurchaseActivity.class, new Intent());
        assertEquals("批量购买样品", text(bulk.getWindow().getDecorView(), R.id.tv_title_center));

        StoreManagementActivity store = start(StoreManagementActivity.class, new Intent());
        assertEquals("仓库管理", text(store.getWindow().getDecorView(), R.id.tv_title_center));
        RecyclerView rv = store.findViewById(R.id.xrv_collect);
        // Right after opening, the list has neither children nor an adapter, and the test pins
        // that state.
        assertEquals(0, rv.getChildCount());
        assertNull(rv.getAdapter());
    }
}
