/*
 * Lets the user pick an area in two steps: a top-level list is filled from AreaTopPresenter when
 * the screen starts, and tapping one of its rows asks AreaChildPresenter for that row's children,
 * whose successful reply hides the first list and shows the second. Tapping a child row puts it in
 * the result Intent under the key "bean" with result code 100 and closes the screen, so the caller
 * reads the choice from its activity result. The activity is the callback target of both
 * presenters, which reach it through the two onSuccess overloads.
 */
package com.alsaria.app.my.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseTitleActivity;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.my.adapter.AreaChooiceAdapter;
import com.alsaria.app.my.adapter.AreaChooiceCityAdapter;
import com.alsaria.app.my.bean.AreaChildBean;
import com.alsaria.app.my.bean.AreaChildItemBean;
import com.alsaria.app.my.bean.AreaTopBean;
import com.alsaria.app.my.bean.AreaTopItemBean;
import com.alsaria.app.my.model.IAreaChildModel;
import com.alsaria.app.my.model.IAreaTopModel;
import com.alsaria.app.my.presenter.AreaChildPresenter;
import com.alsaria.app.my.presenter.AreaTopPresenter;

/**
 * 描述:区域选择
 */
public class AreaChooiceActivity extends BaseTitleActivity implements IAreaTopModel, IAreaChildModel {

    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.list_view_city)
    ListView listViewCity;

    private AreaChooiceAdapter chooiceAdapter;
    private AreaTopPresenter topPresenter;
    /**
     * Shared by the top-list click listener and initEventAndData; it may be created in either
     * place, whichever comes first.
     */
    private AreaChildPresenter childPresenter;
    private AreaChooiceCityAdapter chooiceCityAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_area_chooice;
    }

    @Override
    protected void createPresenter() {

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
    protected void initEventAndData() {
        setTitle("区域选择");
        chooiceAdapter = new AreaChooiceAdapter(this);
        listView.setAdapter(chooiceAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast relies on every row of chooiceAdapter being an AreaTopItemBean; a null
                // row is ignored and no request is made.
                AreaTopItemBean areaTopItemBean = (AreaTopItemBean) parent.getItemAtPosition(position);
                if (areaTopItemBean != null) {
                    // If the presenter is still null when a row is tapped, one is created here so
                    // the request never hits a null reference.
                    if (childPresenter == null) {
                        childPresenter = new AreaChildPresenter(AreaChooiceActivity.this);
                    }
                    childPresenter.getAreaChildInfo(areaTopItemBean.id);
                }
            }
        });

        chooiceCityAdapter = new AreaChooiceCityAdapter(this);
        listViewCity.setAdapter(chooiceCityAdapter);
        listViewCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AreaChildItemBean bean = (AreaChildItemBean) parent.getItemAtPosition(position);
                if (bean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("bean", bean);
                    // The caller must match result code 100 and read the "bean" extra; putExtra
                    // accepts AreaChildItemBean only because it can travel in an Intent.
                    setResult(100, intent);
                    AreaChooiceActivity.this.finish();
                }
            }
        });

        // The top-level request starts only after both adapters and listeners are set, so its
        // reply always finds chooiceAdapter ready.
        topPresenter = new AreaTopPresenter(this);
        topPresenter.getAreaTopInfo();
        childPresenter = new AreaChildPresenter(this);

    }

    @Override
    public void onSuccess(AreaTopBean bean) {
        // A null reply, or one whose bizCode and code GetTokenUtil.isSuccess rejects, leaves the
        // list unchanged.
        if (bean != null && GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
            chooiceAdapter.addAllData(bean.result);
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(AreaChildBean bean) {
        if (bean != null && GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
            // The lists are swapped only after a successful reply, so a failed child request keeps
            // the top list on screen.
            listView.setVisibility(View.GONE);
            listViewCity.setVisibility(View.VISIBLE);
            if (chooiceCityAdapter != null) {
                chooiceCityAdapter.addAllData(bean.result);
            }

        }
    }


    @Override
    public void useNightMode(boolean isNight) {

    }
}
