/*
 * Shows orders in four tabs (all, pending payment, pending shipment and shipped), each a
 * MyOrderFragment built with its status string and paged by a NoScrollViewPager. A radio group
 * switches the page, and the starting tab comes from the launching intent. The search box posts an
 * OrderSearchEvent through EventBusUtils, carrying the current tab's status and the typed text.
 * Page indexes 0 to 3 must agree in three places: the fragments list, the radio listener and
 * getStatus.
 */
package com.alsaria.app.my.order;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseActivity;
import com.alsaria.app.customview.NoScrollViewPager;
import com.alsaria.app.eventbus.EventBusUtils;
import com.alsaria.app.eventbus.order.OrderSearchEvent;
import com.alsaria.app.home.adapter.BottomViewPagerAdapter;
import com.alsaria.app.my.order.fragment.MyOrderFragment;
import com.alsaria.app.util.EditTextUtil;
import com.alsaria.app.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * explain:我的订单
 */

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_daifukuan)
    RadioButton rbDaifukuan;
    @BindView(R.id.rb_daifahuo)
    RadioButton rbDaifahuo;
    @BindView(R.id.rb_daishouhuo)
    RadioButton rbDaishouhuo;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.tv_all_order_num)
    TextView tvAllOrderNum;
    @BindView(R.id.tv_obligation_num)
    TextView tvObligationNum;
    @BindView(R.id.tv_fa_receive_num)
    TextView tvFaReceiveNum;
    @BindView(R.id.tv_wait_receive_num)
    TextView tvWaitReceiveNum;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Starting tab index, read from the intent extra position; 0 when absent.
     */
    private int position;//标记是哪个Tab
    private List<Fragment> fragments;
    private BottomViewPagerAdapter viewPagerAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initEventAndData() {
        position = getIntent().getIntExtra("position", 0);
        fragments = new ArrayList<>();
        // The order here fixes the page indexes: 0 passes an empty status, and 1 to 3 are pending
        // payment, pending shipment and shipped.
        fragments.add(MyOrderFragment.getInacte(""));
        fragments.add(MyOrderFragment.getInacte("PENDING_PAYMENT"));
        fragments.add(MyOrderFragment.getInacte("PENDING_SHIPMENT"));
        fragments.add(MyOrderFragment.getInacte("SHIPPED"));
        viewPagerAdapter = new BottomViewPagerAdapter(getSupportFragmentManager(), fragments);
        vpContent.setAdapter(viewPagerAdapter);
        vpContent.setNoScroll(true);
        vpContent.setCurrentItem(position);
        vpContent.setOffscreenPageLimit(0);

        // Only tabs 1 to 3 are checked here, so for 0 or any other value no button is checked in
        // code. The listener is attached afterwards, so these setChecked calls do not reach it.
        if (position == 1) {
            rbDaifukuan.setChecked(true);
        } else if (position == 2) {
            rbDaifahuo.setChecked(true);
        } else if (position == 3) {
            rbDaishouhuo.setChecked(true);
        }
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than the four buttons fall through without changing the page.
                switch (checkedId) {
                    case R.id.rb_all:
                        vpContent.setCurrentItem(0);
                        break;
                    case R.id.rb_daifukuan:
                        vpContent.setCurrentItem(1);
                        break;
                    case R.id.rb_daifahuo:
                        vpContent.setCurrentItem(2);
                        break;
                    case R.id.rb_daishouhuo:
                        vpContent.setCurrentItem(3);
                        break;
                }
            }
        });
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Makes the keyboard's action key a search key, so actionId below is IME_ACTION_SEARCH
        // when that key is pressed.
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideKeyboard(v);
                   String searchContent = EditTextUtil.getEditTxtContent(etSearch);
                    // The status comes from the page shown when search is pressed; for example,
                    // page 2 sends PENDING_SHIPMENT along with the typed text.
                    EventBusUtils.post(new OrderSearchEvent(getStatus(vpContent.getCurrentItem()), searchContent ));
                }
                // Returning false lets the editor's default action handling run as well.
                return false;
            }
        });
    }

    /**
     * Maps a page index to its order status; indexes outside 0 to 3 give the same empty status as
     * the all tab.
     */
    private String getStatus(int currentItem) {
        String status = "";
        switch (currentItem) {
            case 0:
                status = "";
                break;
            case 1:
                status = "PENDING_PAYMENT";
                break;
            case 2:
                status = "PENDING_SHIPMENT";
                break;
            case 3:
                status = "SHIPPED";
                break;
        }
        return status;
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


}
