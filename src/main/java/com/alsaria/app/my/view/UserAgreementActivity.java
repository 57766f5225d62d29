/*
 * A user-agreement screen that lists three agreements. Tapping one opens the shared web screen
 * with a page title and a page address. Butter Knife sends taps from the three bound text views to
 * onViewClicked, which picks the title and address by view id and passes them as the intent extras
 * "title" and "url". Apart from the layout and the screen title, the hooks inherited from
 * BaseTitleActivity do nothing here.
 */
package com.alsaria.app.my.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseTitleActivity;
import com.alsaria.app.intentmanager.Intentmanager;

public class UserAgreementActivity extends BaseTitleActivity {
    @BindView(R.id.tv_fuwu_xieyi)
    TextView tvFuwuXieyi;
    @BindView(R.id.tv_yisi_xieyi)
    TextView tvYisiXieyi;
    @BindView(R.id.tv_zhifu_xieyi)
    TextView tvZhifuXieyi;

    @Override
    protected int getLayout() {
        return R.layout.activity_useragreement;
    }

    @Override
    protected void initEventAndData() {
        setTitle("用户协议");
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
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @OnClick({R.id.tv_fuwu_xieyi, R.id.tv_yisi_xieyi, R.id.tv_zhifu_xieyi})
    public void onViewClicked(View view) {
        // A fresh Intent is made for each tap. Every case fills the same two extras, "title" and
        // "url", so adding another agreement means setting both keys and calling
        // commonWebActivity.
        Intent intent = new Intent();
        // A view id with no matching case falls through the switch and nothing opens.
        switch (view.getId()) {
            case R.id.tv_fuwu_xieyi:
                intent.putExtra("title", "服务协议");
                intent.putExtra("url", "http://docs.example/agreement/user.html");
                Intentmanager.commonWebActivity(UserAgreementActivity.this, intent);
                break;
            case R.id.tv_yisi_xieyi:
                intent.putExtra("title", "隐私协议");
                intent.putExtra("url", "http://docs.example/agreement/privacy.html");
                Intentmanager.commonWebActivity(UserAgreementActivity.this, intent);
                break;
            case R.id.tv_zhifu_xieyi:
                intent.putExtra("title", "支付协议");
                intent.putExtra("url", "http://docs.example/agreement/pay.html");
                Intentmanager.commonWebActivity(UserAgreementActivity.this, intent);
                break;
        }
    }
}
