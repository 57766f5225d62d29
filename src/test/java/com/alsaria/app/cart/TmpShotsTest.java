package com.alsaria.app.cart;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import com.alsaria.app.MainActivity;
import com.alsaria.app.R;
import com.alsaria.app.goods.requestbean.RSureOrderNowBuyBean;
import com.alsaria.app.goods.view.PaySuccessActivity;
import com.alsaria.app.goods.view.sureorder.SureOrderNowBuyActivity;
import com.alsaria.app.util.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TmpShotsTest extends CartTestBase {
    void shot(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/cart-" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void shots() throws Exception {
        loginAs("buyer01");
        SPUtils.put(RuntimeEnvironment.getApplication(), "FirstEntry", true);
        MainActivity main = start(MainActivity.class, new Intent());
        click(main.findViewById(R.id.rb_shopcart));
        waitUntil(() -> {
            ListView l = main.findViewById(R.id.list_view);
            return l != null && l.getAdapter().getCount() == 2;
        });
        shot(main, "cart");
        RSureOrderNowBuyBean bean = new RSureOrderNowBuyBean();
        bean.productId = 1; bean.quantity = 2;
        List<RSureOrderNowBuyBean> beans = new ArrayList<>(); beans.add(bean);
        SureOrderNowBuyActivity c = start(SureOrderNowBuyActivity.class, new Intent().putExtra("bean", (Serializable) beans));
        waitUntil(() -> ((ListView) c.findViewById(R.id.mylv_content)).getAdapter().getCount() == 1);
        shot(c, "confirm");
        PaySuccessActivity p = start(PaySuccessActivity.class, new Intent());
        waitUntil(() -> ((android.widget.AbsListView) p.findViewById(R.id.gv_content)).getAdapter().getCount() > 0);
        shot(p, "paysuccess");
    }
}
