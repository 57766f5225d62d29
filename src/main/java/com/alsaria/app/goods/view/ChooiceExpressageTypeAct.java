/*
 * Lets the user pick a delivery method from a list and hands the choice back to the calling
 * screen. initEventAndData sets up the adapter and asks ChooiceExpressageTypePresenter for the
 * options, and the presenter answers through onSuccess, which fills the adapter. A tap on a row
 * records its position in the adapter. The confirm button reads that position back, puts the
 * chosen ResultBean in an Intent and finishes with result code 100. The screen reuses the
 * payment-type layout and hides its tv_title view.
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
import com.alsaria.app.goods.adapter.ChooiceExpressageTypeAdapter;
import com.alsaria.app.goods.bean.ChooiceExpressageTypeBean;
import com.alsaria.app.goods.model.IChooiceExpressageTypeModel;
import com.alsaria.app.goods.presenter.ChooiceExpressageTypePresenter;
import com.alsaria.app.util.ToastUtil;

public class ChooiceExpressageTypeAct extends BaseTitleActivity implements IChooiceExpressageTypeModel{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private ChooiceExpressageTypePresenter expressageTypePresenter;

    private ChooiceExpressageTypeAdapter chooiceAdapter;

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
        tvTitle.setVisibility(View.GONE);
        setTitle("配送方式");

        // The adapter has to exist before the presenter request starts, because onSuccess adds
        // rows to it without a null check.
        chooiceAdapter = new ChooiceExpressageTypeAdapter(this);
        listView.setAdapter(chooiceAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                chooiceAdapter.setCheckPosition(position);
            }
        });

        expressageTypePresenter = new ChooiceExpressageTypePresenter(this);
        expressageTypePresenter.getExpressageInfo(this);

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooiceAdapter != null) {

                    // A checkPosition of -1 means no row has been tapped yet, so a toast asks for
                    // a delivery method and the screen stays open.
                    if (chooiceAdapter.checkPosition == -1) {
                        ToastUtil.shortShow(ChooiceExpressageTypeAct.this,"请选择配送方式!");
                        return;
                    }else {
                        Intent intent = new Intent();
                        ChooiceExpressageTypeBean.ResultBean item = (ChooiceExpressageTypeBean.ResultBean) chooiceAdapter.getItem(chooiceAdapter.checkPosition);
                        if (item != null) {
                            intent.putExtra("bean",item);
                            // The caller must match result code 100 and read the extra named
                            // "bean" to get the chosen ResultBean.
                            setResult(100,intent);
                            finish();
                        }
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
    public void onSuccess(ChooiceExpressageTypeBean bean) {
        if (bean != null) {
            // A missing result list, or a response that GetTokenUtil.isSuccess rejects, leaves the
            // list empty and shows no message.
            if (bean.result == null) {
                return;
            }
            if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                chooiceAdapter.addAllData(bean.result);
            }
        }
    }
}
