/*
 * Covers the address list and form against the test server's receivers table. On the list it
 * checks paging, refresh and load-more, setting a default, deleting after a confirm dialog,
 * editing and adding. On the form it checks the field validation and the area choice. openList
 * logs in as the buyer, starts the list and stores the list and its recycler view in the fields,
 * so it must run before any test touches list or rv. Assertions read both the screen and the
 * server rows, which tests find by id or consignee.
 */
package com.alsaria.app.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alsaria.app.AppTestBase;
import com.alsaria.app.R;
import com.alsaria.app.my.view.AddAddressActivity;
import com.alsaria.app.my.view.AddressListActivity;
import com.alsaria.app.my.view.AreaChooiceActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J2 (address list) and J3 (address form with its checks and the area choice). */
public class AddressTest extends AppTestBase {
    private AddressListActivity list;
    private RecyclerView rv;

    private void openList(int rows) {
        loginAs("buyer01");
        list = start(AddressListActivity.class, new Intent());
        rv = list.findViewById(R.id.xrv_content);
        // Waits for the expected row count because rows arrive in an asynchronous answer.
        waitUntil(() -> rv.getAdapter().getItemCount() == rows);
    }

    private JsonObject receiver(long id) {
        return server.find("receivers", "id", id);
    }

    @Test
    public void listPagesRefreshesAndLoadsMore() {
        // Ten copies of receiver 2 with fresh ids join the seeded two, making 12 rows: a first
        // page of 10, then 2 more.
        for (int i = 0; i < 10; i++) {
            JsonObject r = receiver(2).deepCopy();
            r.addProperty("id", server.nextId());
            server.table("receivers").add(r);
        }
        openList(10);
        assertEquals("管理收货地址", ((TextView) list.findViewById(R.id.tv_title_center)).getText().toString());
        assertEquals("采购商测试", text(row(rv, 0), R.id.tv_name));
        assertEquals("13800000001", text(row(rv, 0), R.id.tv_phone));
        assertEquals("北京市东城区东直门大街1号", text(row(rv, 0), R.id.tv_address));
        View refresh = list.findViewById(R.id.refresh);
        row(rv, 9);
        // A negative pull loads more, and a positive one refreshes.
        pull(refresh, -1000);
        waitUntil(() -> rv.getAdapter().getItemCount() == 12);
        row(rv, 11);
        pull(refresh, -1000);
        // The third load finds nothing more and shows the no-more-data toast.
        waitUntil(() -> "暂无更多数据".equals(toast()));
        row(rv, 0);
        pull(refresh, 1000);
        // Refresh goes back to the first page of 10.
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
    }

    @Test
    public void setDefaultDeleteEditAndAdd() {
        openList(2);
        // set default: the second row becomes the user's only default
        click(row(rv, 1).findViewById(R.id.cb_item));
        waitUntil(() -> "设置成功".equals(toast()));
        // Setting row 1 as default flips the flags on the server: receiver 2 becomes the default
        // and receiver 1 loses it.
        assertTrue(receiver(2).get("isdefault").getAsBoolean());
        assertFalse(receiver(1).get("isdefault").getAsBoolean());
        // the list reloads after it: the old default row shows unchecked once it is in
        waitUntil(() -> Boolean.FALSE.equals(row(rv, 0).findViewById(R.id.cb_item).getTag()));

        // delete after confirming
        click(row(rv, 0).findViewById(R.id.tv_delete));
        assertEquals("确定删除该地址信息？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btn_content)).getText().toString());
        // Confirming the dialog deletes receiver 1 from both the list and the server.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        waitUntil(() -> "删除成功".equals(toast()));
        assertEquals(1, rv.getAdapter().getItemCount());
        assertNull(receiver(1));

        // edit: the form comes filled and saves the change
        click(row(rv, 0).findViewById(R.id.tv_edit));
        AddAddressActivity edit = follow(AddAddressActivity.class);
        EditText name = edit.findViewById(R.id.et_name);
        assertEquals("张三", name.getText().toString());
        assertEquals("广东省广州市", ((TextView) edit.findViewById(R.id.tv_pincecity)).getText().toString());
        name.setText("李四");
        click(edit.findViewById(R.id.tv_sure));
        waitUntil(() -> "编辑成功".equals(toast()));
        assertTrue(edit.isFinishing());
        assertEquals("李四", receiver(2).get("consignee").getAsString());
        // Only the name changes, because the area id and default flag saved back are the ones the
        // form was filled with.
        assertEquals(301, receiver(2).get("areaId").getAsInt());
        assertTrue(receiver(2).get("isdefault").getAsBoolean());

        // add: the title bar's right button opens an empty form
        click(list.findViewById(R.id.tv_title_right));
        AddAddressActivity add = follow(AddAddressActivity.class);
        assertEquals("", ((EditText) add.findViewById(R.id.et_name)).getText().toString());
    }

    @Test
    public void formChecksChoosesAreaAndAdds() {
        loginAs("buyer01");
        AddAddressActivity form = start(AddAddressActivity.class, new Intent());
        View sure = form.findViewById(R.id.tv_sure);
        click(sure);
        // The checks run in a fixed order: name, phone presence, phone format, area, then detailed
        // address. Each failing check shows a toast and stops the save.
        assertEquals("请输入用户名", toast());
        ((EditText) form.findViewById(R.id.et_name)).setText("王五");
        click(sure);
        assertEquals("请输入手机号", toast());
        EditText phone = form.findViewById(R.id.et_phone);
        // Five digits fail the phone format check, while the 11-digit number below passes.
        phone.setText("12345");
        click(sure);
        assertEquals("请输入正确的手机号", toast());
        phone.setText("13912345678");
        click(sure);
        assertEquals("省市区", toast());

        // provinces, then the chosen province's cities; the chosen city comes back
        click(form.findViewById(R.id.tv_pincecity));
        // The request intent is peeked before follow and kept so that receiveResult can hand the
        // chooser's result back.
        Intent chooseIntent = shadowOf(form).peekNextStartedActivityForResult().intent;
        AreaChooiceActivity choose = follow(AreaChooiceActivity.class);
        ListView provinces = choose.findViewById(R.id.list_view);
        waitUntil(() -> provinces.getAdapter().getCount() == 4);
        assertEquals("广东省", ((TextView) provinces.getAdapter().getView(2, null, provinces).findViewById(R.id.tv_name)).getText().toString());
        // Position 2 is the third of 4 provinces. Choosing it hides the province list and shows
        // its 3 cities.
        provinces.performItemClick(null, 2, 2);
        ListView cities = choose.findViewById(R.id.list_view_city);
        waitUntil(() -> cities.getVisibility() == View.VISIBLE && cities.getAdapter().getCount() == 3);
        assertEquals(View.GONE, provinces.getVisibility());
        assertEquals("深圳市", ((TextView) cities.getAdapter().getView(1, null, cities).findViewById(R.id.tv_name)).getText().toString());
        cities.performItemClick(null, 1, 1);
        assertTrue(choose.isFinishing());
        // Picking a city finishes the chooser with result code 100, and the form takes that result
        // as the chosen area.
        assertEquals(100, shadowOf(choose).getResultCode());
        shadowOf(form).receiveResult(chooseIntent, 100, shadowOf(choose).getResultIntent());
        assertEquals("广东省深圳市", ((TextView) form.findViewById(R.id.tv_pincecity)).getText().toString());

        click(sure);
        assertEquals("请输入详细地址", toast());
        ((EditText) form.findViewById(R.id.et_address)).setText("深南大道8号");
        click(sure);
        waitUntil(() -> "添加成功".equals(toast()));
        assertTrue(form.isFinishing());
        JsonObject added = server.find("receivers", "consignee", "王五");
        // The new row belongs to member 1, takes area 302 and its joined name from the chooser,
        // and is not the default.
        assertEquals(1, added.get("memberId").getAsLong());
        assertEquals(302, added.get("areaId").getAsInt());
        assertEquals("广东省深圳市", added.get("areaname").getAsString());
        assertEquals("深南大道8号", added.get("address").getAsString());
        assertFalse(added.get("isdefault").getAsBoolean());
    }
}
