package com.alsaria.app.orders;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.alsaria.app.AppTestBase;
import com.alsaria.app.R;
import com.google.gson.JsonObject;

/** Finds the order lists of the app's screens. */
abstract class OrdersTestBase extends AppTestBase {

    /** The order list of the screen's fragment of that type for that status. */
    RecyclerView list(FragmentActivity activity, Class<? extends Fragment> type, String status) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null && status.equals(f.getArguments().getString("status"))) {
                return f.getView().findViewById(R.id.rv_content);
            }
        }
        throw new AssertionError("no list for status " + status);
    }

    /** Adds copies of the first order, under new ids, until there are count orders. */
    void orders(int count) {
        JsonObject first = server.table("orders").get(0).getAsJsonObject();
        while (server.table("orders").size() < count) {
            JsonObject copy = first.deepCopy();
            copy.addProperty("id", server.nextId());
            server.table("orders").add(copy);
        }
    }
}
