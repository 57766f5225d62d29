/*
 * Runs the app's tabbed main screen: a pager that cannot be swiped, whose page is picked by a
 * radio group, with the cart, order and settings tabs behind a login check. On launch it reads the
 * stored "FirstEntry" flag; until the user accepts the agreement dialog, neither App.initApp nor
 * initData runs, so the pager, tab listener and event subscription are not set up. After setup it
 * swaps the cart and order tabs on sticky EHomeIconBean events and reloads Constants.token on each
 * resume. A first back press shows a toast, and a second one within three seconds sends the user
 * to the home screen.
 */
package com.alsaria.app;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alsaria.app.base.view.BaseActivity;
import com.alsaria.app.constant.Constants;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.customview.NoScrollViewPager;
import com.alsaria.app.dialog.ServiceArgmentDialog;
import com.alsaria.app.eventbus.EventBusUtils;
import com.alsaria.app.eventbus.home.EHomeIconBean;
import com.alsaria.app.home.adapter.MainViewPagerAdapter;
import com.alsaria.app.intentmanager.Intentmanager;
import com.alsaria.app.util.SPUtils;
import com.alsaria.app.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_classify)
    RadioButton rbClassify;
    @BindView(R.id.rb_boutique)
    RadioButton rbBoutique;
    @BindView(R.id.rb_shopcart)
    RadioButton rbShopcart;
    @BindView(R.id.rb_shoporder)
    RadioButton rbShoporder;
    @BindView(R.id.rb_setting)
    RadioButton rbSetting;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * Id of the last tab the user was allowed onto. The listener checks it again when a
     * login-gated tab is picked while logged out, so the group snaps back instead of staying on a
     * blocked tab.
     */
    private int mLsatCheckedId;
    private String INTENT_MAIN_LAST_CHECKED_ID = "INTENT_MAIN_LAST_CHECKED_ID";

    public int getLsatCheckedId() {
        return mLsatCheckedId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Removes the support library's saved fragment entry before super.onCreate reads it, so
        // fragments are not restored from the old state when the activity is recreated.
        if (savedInstanceState != null && clearFragmentsTag()) {
            savedInstanceState.remove(BUNDLE_FRAGMENTS_KEY);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Runs after super has written the bundle, so the fragment entry that super just saved is
        // the one removed.
        if (outState != null && clearFragmentsTag()) {
            outState.remove(BUNDLE_FRAGMENTS_KEY);
        }
    }

    /**
     * Both state methods consult this hook; returning true makes the removal unconditional unless
     * a subclass overrides it.
     */
    protected boolean clearFragmentsTag() {
        return true;
    }

    /**
     * Bundle key under which the support FragmentActivity stores its fragment state.
     */
    private static final String BUNDLE_FRAGMENTS_KEY = "android:support:fragments";
    private ServiceArgmentDialog argmentDialog;


    @Override
    protected void createPresenter() {

    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initEventAndData() {
        // Setup is deferred to setFirstEntryArgment, which calls initData at once or only after
        // the agreement is accepted.
        setFirstEntryArgment();
    }

    private void initData() {
        MainViewPagerAdapter adapter = new MainViewPagerAdapter(getSupportFragmentManager());
        vpContent.setAdapter(adapter);
        vpContent.setNoScroll(true);
        // Keeps up to three pages on each side of the current one in memory, so nearby tabs are
        // not rebuilt on each switch.
        vpContent.setOffscreenPageLimit(3);
        initClickLister();
        // Seeds the last-checked id with the layout's initial choice, so a gated tab tapped first
        // can be reverted to it.
        mLsatCheckedId = radiogroup.getCheckedRadioButtonId();
        EventBusUtils.register(this);
        removeToken();
        // The cast assumes the stored value is a Boolean, defaulting to false when absent; either
        // branch leaves exactly one of the order and cart tabs visible.
        if ((Boolean) SPUtils.get(this, "is_gongyingshang", false)) {
            rbShoporder.setVisibility(View.VISIBLE);
            rbShopcart.setVisibility(View.GONE);
        } else {
            rbShoporder.setVisibility(View.GONE);
            rbShopcart.setVisibility(View.VISIBLE);
        }
    }

    private void setFirstEntryArgment() {
        // Written as true only in the accept handler below, so it is false on first launch and the
        // dialog is shown.
        boolean agreed = (boolean) SPUtils.get(this, "FirstEntry", false);
        if (agreed) {
            App.getInstance().initApp();
            initData();
        } else {
            // The span offsets below are fixed character indices into this text: 《服务协议》 starts at
            // 31 and 《隐私政策》 at 38, each six characters long, giving spans 31 to 37 and 38 to 44.
            // Any edit to the text means recounting them.
            SpannableString spannableString = new SpannableString("请你务必审慎阅读、充分理解“服务协议”和“隐私政策”，你可阅读《服务协议》和《隐私政策》了解详情信息。如你同意，请点击“同意”开始接受我们的服务。");
            String userServiceAgreement = "《服务协议》";
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Overrides the link look that super applies with a fixed color and no
                    // underline.
                    ds.setColor(getResources().getColor(R.color.color_3799D1));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {

                    Intent intent = new Intent();
                    intent.putExtra("title", "用户服务协议");
                    intent.putExtra("url", "http://app.example/agreement/user.html");
                    // Opens the agreement page in the shared web screen, driven by the title and
                    // url extras.
                    Intentmanager.commonWebActivity(MainActivity.this, intent);
                }
            }, 31, 31 + userServiceAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            String privacyPolicy = "《隐私政策》";
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.color_3799D1));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {

                    Intent intent = new Intent();
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("url", "http://app.example/agreement/privacy.html");
                    Intentmanager.commonWebActivity(MainActivity.this, intent);
                }
            }, 38, 38 + privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            argmentDialog = new ServiceArgmentDialog(this, spannableString);
            argmentDialog.setCanel("暂不使用", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    argmentDialog.dismiss();
                    // Declining closes the activity and leaves the flag unset, so the dialog
                    // appears again on the next launch.
                    finish();

                }
            });
            argmentDialog.setOk("同意", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    argmentDialog.dismiss();
                    // The flag is saved before initialising, so later launches go straight to
                    // initApp and initData.
                    SPUtils.put(MainActivity.this, "FirstEntry", true);
                    App.getInstance().initApp();
                    initData();

                }
            });
            // Made non-cancelable so the only ways out are the two buttons set above.
            argmentDialog.setCancelable(false);
            argmentDialog.show();
        }

    }

    private void removeToken() {
    }

    private void initClickLister() {


        // Maps each button to a pager index with no animation. Gated tabs first check login; if
        // logged out, they open login and check the previous tab, returning before mLsatCheckedId
        // is updated. That check fires this listener again with the old id, which re-selects its
        // page and stores the same id.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rb_home:
                        vpContent.setCurrentItem(0, false);
                        break;
                    case R.id.rb_classify:
                        vpContent.setCurrentItem(1, false);
                        break;
                    case R.id.rb_boutique:
                        vpContent.setCurrentItem(2, false);
                        break;
                    case R.id.rb_shopcart:
                        if (GetTokenUtil.isNotLogin(MainActivity.this)) {
                            goLogin();
                            radiogroup.check(getLsatCheckedId());
                            return;
                        }
                        vpContent.setCurrentItem(3, false);
                        break;
                    case R.id.rb_shoporder:
                        if (GetTokenUtil.isNotLogin(MainActivity.this)) {
                            goLogin();
                            radiogroup.check(getLsatCheckedId());
                            return;
                        }
                        vpContent.setCurrentItem(4, false);
                        break;
                    case R.id.rb_setting:
                        if (GetTokenUtil.isNotLogin(MainActivity.this)) {

                            // Here the revert comes before opening login, the reverse of the two
                            // cases above; both orders end with the previous tab checked.
                            radiogroup.check(getLsatCheckedId());
                            goLogin();
                            return;
                        }

                        vpContent.setCurrentItem(5, false);

                        break;
                }

                // Reached only after an allowed switch or for an id with no case.
                mLsatCheckedId = id;
            }
        });
    }

    private void goLogin() {
        Intent to = new Intent();
        Intentmanager.loginActivity(this, to);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            if (intent == null) {
                if (vpContent != null) {
                    vpContent.setCurrentItem(0);
                }
                rbHome.setChecked(true);
            } else {
                // A missing "position" extra gives page 0. The pager and the radio group are both
                // set so they agree; checking a button also fires the tab listener, so gated tabs
                // still go through the login check.
                int position = intent.getIntExtra("position", 0);
                if (vpContent != null) {
                    vpContent.setCurrentItem(position);
                }
                setPosition(position);
            }

        }


    }

    /**
     * Checks the button for a pager index; indices with no case leave the group as it is.
     */
    private void setPosition(int position) {
        switch (position) {
            case 0:
                rbHome.setChecked(true);

                break;
            case 1:
                rbClassify.setChecked(true);

                break;
            case 2:
                rbBoutique.setChecked(true);

                break;
            case 3:
                rbShopcart.setChecked(true);

                break;
            case 4:
                rbShoporder.setChecked(true);

                break;
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so a token saved while another screen was on top is seen
        // here; the concatenation turns the stored Object into a String.
        Constants.token = SPUtils.get(this, "token", "") + "";
    }

    //退出时的时间
    private long mExitTime;

    //对返回键进行监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held key counts, so key auto-repeat cannot act as the second
        // press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {

        // A second press within 3000 ms exits. Presses at t=0 and t=2500 exit; at t=0 and t=3500
        // the second only shows the toast again and restarts the window. mExitTime starts at 0, so
        // the first press always shows the toast.
        if ((System.currentTimeMillis() - mExitTime) > 3000) {
            ToastUtil.shortShow(this, "再按一次退出" + getString(R.string.app_name));
            mExitTime = System.currentTimeMillis();
        } else {
            removeToken();
            // Starts the home screen instead of calling finish, so this activity goes to the
            // background rather than being destroyed.
            Intent home = new Intent(Intent.ACTION_MAIN);

            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            home.addCategory(Intent.CATEGORY_HOME);

            startActivity(home);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so this exit animation replaces the default one, including
        // when the agreement is declined.
        overridePendingTransition(0, R.anim.zoom_exit);
    }

    // 改变上边图标的方法，left，top，right，bottom。其实是按照左上右下的顺序。
    private Drawable changeBtnTop(int drawableId) {
        Drawable topDrawable = getResources().getDrawable(drawableId);
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size.
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        return topDrawable;
    }


    /**
     * Sticky, so an event posted before initData registers is still delivered on registration; it
     * runs on the main thread because it changes views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(EHomeIconBean eHomeIconBean) {
        if (eHomeIconBean != null) {
            // Either branch leaves exactly one of the cart and order tabs visible.
            if (eHomeIconBean.isShopCart) {
                rbShopcart.setText("购物车");
                rbShopcart.setCompoundDrawables(null, changeBtnTop(R.drawable.selector_main_cart), null, null);
                rbShopcart.setVisibility(View.VISIBLE);
                rbShoporder.setVisibility(View.GONE);
            } else {
                rbShopcart.setText("商家订单");
                rbShopcart.setCompoundDrawables(null, changeBtnTop(R.drawable.selector_main_cart_store), null, null);
                rbShopcart.setVisibility(View.GONE);
                rbShoporder.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the sticky event so a later instance does not receive a stale tab choice.
        EventBusUtils.removeStickyEvent(EHomeIconBean.class);
        EventBusUtils.unregister(this);

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
}
