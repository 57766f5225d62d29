/*
 * Order list screen with four tabs, one for all orders and three for status filters. Each tab is a
 * ShopOrderItemFragment inside a ViewPager with swiping disabled, so tabs change only through the
 * RadioGroup. The starting tab comes from the "position" intent extra. A keyboard search action
 * posts a ShopOrderSearchEvent over the event bus, carrying the current page's status and the
 * typed text. The fragment list order, the radio switch and getStatus must all use the same index
 * mapping.
 */
package com.alsaria.app.shopcart.view;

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
import com.alsaria.app.eventbus.shopcart.ShopOrderSearchEvent;
import com.alsaria.app.home.adapter.BottomViewPagerAdapter;
import com.alsaria.app.shopcart.fragment.ShopOrderItemFragment;
import com.alsaria.app.util.EditTextUtil;
import com.alsaria.app.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderActivity extends BaseActivity
{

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
     * Page order fixes the index mapping shared by the radio listener and getStatus: 0 is all, 1
     * is PENDING_PAYMENT, 2 is PENDING_SHIPMENT and 3 is SHIPPED.
     */
    private List<Fragment> fragments;
    private BottomViewPagerAdapter viewPagerAdapter;
    /**
     * Starting tab index taken from the intent; it defaults to 0 when the extra is missing.
     */
    private int position;

    @Override
    protected int getLayout()
    {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initEventAndData()
    {
        position = getIntent().getIntExtra("position", 0);
        fragments = new ArrayList<>();
        // An empty status stands for the unfiltered tab.
        fragments.add(ShopOrderItemFragment.getInacte(""));
        fragments.add(ShopOrderItemFragment.getInacte("PENDING_PAYMENT"));
        fragments.add(ShopOrderItemFragment.getInacte("PENDING_SHIPMENT"));
        fragments.add(ShopOrderItemFragment.getInacte("SHIPPED"));
        viewPagerAdapter = new BottomViewPagerAdapter(getSupportFragmentManager(), fragments);
        vpContent.setAdapter(viewPagerAdapter);
        // With swiping off, only the radio listener moves pages, which keeps the visible page in
        // step with the checked button.
        vpContent.setNoScroll(true);
        vpContent.setCurrentItem(position);
        // ViewPager treats a limit below 1 as 1, so the neighbouring pages are still kept alive.
        vpContent.setOffscreenPageLimit(0);

        // Values 1 to 3 check the matching button before the listener is attached below, so this
        // check does not trigger a second setCurrentItem. Position 0 or any other value leaves the
        // check as the layout sets it.
        if (position == 1){
            rbDaifukuan.setChecked(true);
        }else if (position == 2){
            rbDaifahuo.setChecked(true);
        }else if (position == 3){
            rbDaishouhuo.setChecked(true);
        }

        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // Maps each button id to its page index in fragments; any other id leaves the page
                // unchanged.
                switch (checkedId)
                {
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
                    default:
                        break;

                }
            }
        });

        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                finish();
            }
        });

        // Makes the keyboard show a search action, which the listener below matches.
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    KeyboardUtil.hideKeyboard(v);
                    String searchContent = EditTextUtil.getEditTxtContent(etSearch);
                    // The status comes from the visible page, so the event names the same filter
                    // as the fragment on screen. For example, page 2 yields PENDING_SHIPMENT.
                    EventBusUtils.post(new ShopOrderSearchEvent(getStatus(vpContent.getCurrentItem()), searchContent));
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // also runs.
                return false;
            }
        });
    }

    /**
     * Returns the same status strings that were passed to the fragments; indexes outside 0 to 3
     * fall back to the empty string.
     */
    private String getStatus(int currentItem)
    {
        String status = "";
        switch (currentItem){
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
    protected TransitionMode getOverridePendingTransitionMode()
    {
        // With null here and the toggle below returning false, no custom transition is applied.
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition()
    {
        return false;
    }

    @Override
    protected void createPresenter()
    {

    }

    @Override
    public void showError(String msg)
    {

    }

    @Override
    public void useNightMode(boolean isNight)
    {

    }
}
