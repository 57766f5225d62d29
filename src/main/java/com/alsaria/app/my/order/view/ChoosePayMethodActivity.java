/*
 * Cashier screen where the user picks WeChat or Alipay, and the choice goes back to the screen
 * that opened it. The radio group listener stores "weixin" or "ali" in payStaut. The confirm
 * button will not close the screen until a choice exists. It then returns the choice in the
 * "payState" extra with result code 100, which is the pair OrderDetailActivity's onActivityResult
 * waits for.
 */
package com.alsaria.app.my.order.view;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseTitleActivity;
import com.alsaria.app.util.ToastUtil;

/**
 * 收银台
 */
public class ChoosePayMethodActivity extends BaseTitleActivity {
    @BindView(R.id.rb_zhifubao)
    RadioButton rbZhifubao;
    @BindView(R.id.rb_weixin)
    RadioButton rbWeixin;
    @BindView(R.id.rg_pay)
    RadioGroup rgPay;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @Override
    protected int getLayout() {
        return R.layout.activity_choose_paymethod;
    }
    /**
     * Only the radio group listener writes this field, and it is null until a button is checked.
     * The confirm handler treats null and empty the same way.
     */
    private String payStaut;
    @Override
    protected void initEventAndData() {
        setTitle("收银台");
        rgPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_weixin:
                        //微信支付
                        payStaut="weixin";
                        break;
                    case R.id.rb_zhifubao:
                        //支付宝
                        payStaut="ali";
                        break;
                }
            }
        });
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


    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tv_sure:
                // With no choice made, the user gets a toast and the screen stays open. The order
                // of the two checks does not matter, because "".equals(null) is false.
                if("".equals(payStaut)||payStaut==null){
                    ToastUtil.showShortToast("请选择支付方式");
                }else {
                    Intent intent=new Intent();
                    intent.putExtra("payState",payStaut);
                    // OrderDetailActivity only acts on result code 100. If this code changes, the
                    // caller silently ignores the pick.
                    setResult(100,intent);
                    finish();
                }
                break;
        }
    }
}
