/*
 * Logistics detail screen: on start it sets the title and attaches a LogisticsDetailAdapter to the
 * list bound from activity_logistics_detail. No data is requested and no presenter is created
 * here, so the list shows only what the adapter holds after construction. The other overrides are
 * empty.
 */
package com.alsaria.app.my.order.view;

import android.widget.ListView;

import butterknife.BindView;

import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseTitleActivity;
import com.alsaria.app.my.order.adapter.LogisticsDetailAdapter;

/**
 * 物流详情
 */
public class LogisticsDetailActivity extends BaseTitleActivity {
    @BindView(R.id.listview_content)
    ListView lvContent;
    @Override
    protected int getLayout() {
        return R.layout.activity_logistics_detail;
    }
    private LogisticsDetailAdapter detailAdapter;
    @Override
    protected void initEventAndData() {
        setTitle("物流详情");
        detailAdapter=new LogisticsDetailAdapter(this);
        lvContent.setAdapter(detailAdapter);

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
