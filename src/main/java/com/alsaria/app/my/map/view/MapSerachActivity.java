/*
 * Shows search results for a keyword passed in the launching intent. initEventAndData attaches an
 * empty MapSearchAdapter to the list and then asks IndustryMapPresenter to fetch matches, and the
 * presenter calls back into onSuccess with the response.
 */
package com.alsaria.app.my.map.view;

import android.widget.ListView;

import butterknife.BindView;

import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseTitleActivity;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.my.map.adapter.MapSearchAdapter;
import com.alsaria.app.my.map.bean.IndustryMapBean;
import com.alsaria.app.my.map.model.IIndustryMapModel;
import com.alsaria.app.my.map.presenter.IndustryMapPresenter;

/**
 * explain:行业地图搜索结果
 */

public class MapSerachActivity extends BaseTitleActivity implements IIndustryMapModel{
    @BindView(R.id.list_view)
    ListView listView;

    private String keyword;
    private MapSearchAdapter searchAdapter;
    private IndustryMapPresenter industryMapPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_map_serach;
    }

    @Override
    protected void initEventAndData() {
        setTitle("搜索结果");
        // The adapter must be attached before the request starts, because onSuccess writes
        // straight into it.
        searchAdapter = new MapSearchAdapter(this);
        listView.setAdapter(searchAdapter);

        keyword = getIntent().getStringExtra("keyword");
        industryMapPresenter = new IndustryMapPresenter(this);
        industryMapPresenter.getIndustryMapInfo(this,keyword);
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

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void onSuccess(IndustryMapBean entity) {
        if(entity != null){
            // Results are appended only when GetTokenUtil.isSuccess accepts the business and
            // status codes; addAllData ignores a null result and adds to any rows already shown.
            if (GetTokenUtil.isSuccess(entity.bizCode,entity.code)){
                searchAdapter.addAllData(entity.result);
            }
        }
    }
}
