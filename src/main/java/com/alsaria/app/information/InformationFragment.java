/*
 * Hosts a two-page tab screen: a view pager fed by InfoViewPagerAdapter, and two text tabs with
 * indicator images that choose page 0 or page 1. onCreateView inflates the layout, has ButterKnife
 * fill the annotated fields, then sets up the pager in initView; onDestroyView releases those
 * bindings. Tab clicks arrive through onViewClicked, which moves the pager and restyles both tabs
 * so the clicked one stands out.
 */
package com.alsaria.app.information;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alsaria.app.R;
import com.alsaria.app.customview.NoScrollViewPager;
import com.alsaria.app.information.adapter.InfoViewPagerAdapter;

public class InformationFragment extends Fragment {


    /**
     * Handle returned by ButterKnife.bind in onCreateView; unbinding it in onDestroyView clears
     * the bound fields and the tab click listeners.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.iv_new)
    ImageView ivNew;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.iv_history)
    ImageView ivHistory;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;

    private InfoViewPagerAdapter viewPagerAdapter;

    public InformationFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_information, container, false);
        // Binding has to come before initView, which dereferences vpContent.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        vpContent.setNoScroll(true);
        // The child fragment manager nests the pages inside this fragment, so they follow its
        // lifecycle.
        viewPagerAdapter = new InfoViewPagerAdapter(getChildFragmentManager());
        vpContent.setAdapter(viewPagerAdapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null until the next onCreateView.
        unbinder.unbind();
    }

    /**
     * Both tabs share this handler; each branch picks the pager page and swaps text colour and
     * indicator visibility, so the clicked tab looks selected and the other does not.
     */
    @OnClick({R.id.tv_new, R.id.tv_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_new:
                // vpContent is null once unbind has run, so the page change is skipped then.
                if (vpContent != null) {
                    vpContent.setCurrentItem(0);
                }
                tvNew.setTextColor(getResources().getColor(R.color.color_2E3E5C));
                ivNew.setVisibility(View.VISIBLE);
                tvHistory.setTextColor(getResources().getColor(R.color.color_9FA5C0));
                ivHistory.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_history:
                if (vpContent != null) {
                    vpContent.setCurrentItem(1);
                }
                tvNew.setTextColor(getResources().getColor(R.color.color_9FA5C0));
                ivNew.setVisibility(View.INVISIBLE);
                tvHistory.setTextColor(getResources().getColor(R.color.color_2E3E5C));
                ivHistory.setVisibility(View.VISIBLE);
                break;
        }
    }
}
