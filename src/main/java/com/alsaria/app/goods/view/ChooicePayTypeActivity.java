/*
 * Lets the user pick a payment method and returns it to the calling screen. initEventAndData sets
 * up the adapter and asks ChooicePayTypePresenter for the methods. The answer arrives in
 * onSuccess, which adds only the enabled methods to the adapter. A tap on a row sets the adapter's
 * checked position. The confirm button sends the item at that position back in an Intent under
 * "bean", with result code 100.
 */
package com.alsaria.app.goods.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseTitleActivity;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.goods.adapter.ChooicePayTypeAdapter;
import com.alsaria.app.goods.bean.ChooicePayTypeBean;
import com.alsaria.app.goods.model.IChooicePayTypeModel;
import com.alsaria.app.goods.presenter.ChooicePayTypePresenter;
import com.alsaria.app.util.ToastUtil;

public class ChooicePayTypeActivity extends BaseTitleActivity implements IChooicePayTypeModel{

    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private ChooicePayTypePresenter payTypePresenter;

    private ChooicePayTypeAdapter chooiceAdapter;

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
    protected int getLayout() {
        return R.layout.activity_chooice_paytype;
    }

    @Override
    protected void initEventAndData() {
        setTitle("收银台");

        // The adapter is created before the request so that onSuccess has somewhere to add rows.
        chooiceAdapter = new ChooicePayTypeAdapter(this);
        listView.setAdapter(chooiceAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                chooiceAdapter.setCheckPosition(position);
            }
        });

        payTypePresenter = new ChooicePayTypePresenter(this);
        payTypePresenter.getPayTypeInfo(this);

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooiceAdapter != null) {

                    // -1 is the no-selection value, so the screen stays open and a toast asks for
                    // a payment method.
                    if (chooiceAdapter.checkPosition == -1) {
                        ToastUtil.shortShow(ChooicePayTypeActivity.this,"请选择支付方式!");
                        return;
                    }else {
                        Intent intent = new Intent();
                        ChooicePayTypeBean.ResultBean item = chooiceAdapter.getItem(chooiceAdapter.checkPosition);
                        intent.putExtra("bean",item);
                        // Callers match result code 100 to pick up the chosen ResultBean from the
                        // "bean" extra.
                        setResult(100,intent);
                        finish();
                    }



                }
            }
        });

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onSuccess(ChooicePayTypeBean bean) {
        if (bean != null) {
            if (bean.result == null) {
                return;
            }
            if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                // Each entry is checked on its own. For example, three methods with the second
                // disabled give a two-row list, so adapter positions follow the filtered order and
                // not the order of the response.
                for (int i = 0; i < bean.result.size(); i++) {
                    if (bean.result.get(i).isenabled) {
                        chooiceAdapter.addItemData(bean.result.get(i));
                    }
                }
            }
        }
    }
}
