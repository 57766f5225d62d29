package com.alsaria.app.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.alsaria.app.home.HomeFragment;
import com.alsaria.app.information.InformationFragment;
import com.alsaria.app.my.MyFragment;
import com.alsaria.app.productdisplay.ProductDisplayFragment;
import com.alsaria.app.shopcart.ShopCartFragment;
import com.alsaria.app.shopcart.fragment.ShopOrderFragment;

/**
 * The main screen's six tab pages, in the order of the bottom buttons. Pages keep their views once
 * made, so answers that a page is still waiting for find it whole after the user moved on.
 */
public class MainViewPagerAdapter extends FragmentPagerAdapter {

    public MainViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                return new ProductDisplayFragment();
            case 2:
                return new InformationFragment();
            case 3:
                return ShopCartFragment.getInstance(true);
            case 4:
                return ShopOrderFragment.getInacte("");
            default:
                return new MyFragment();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public int getCount() {
        return 6;
    }
}
