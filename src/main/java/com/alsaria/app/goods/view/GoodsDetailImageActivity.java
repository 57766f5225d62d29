/*
 * Shows a full-screen pager of goods images passed in through the Intent, with a "current/total"
 * counter that follows the page. The starting page comes from the "position" extra and the image
 * strings from the "data" extra. The pager adapter gets this activity as its IMagnifyImageView. A
 * back key press goes through onFinish, which closes the screen with a zoom exit animation.
 */
package com.alsaria.app.goods.view;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseActivity;
import com.alsaria.app.goods.adapter.GoodsDetailImageAdapter;
import com.alsaria.app.goods.impl.IMagnifyImageView;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailImageActivity extends BaseActivity implements IMagnifyImageView{

    @BindView(R.id.vp_preview)
    ViewPager vpPreview;
    @BindView(R.id.tv_nubmer)
    TextView tvNubmer;

    private List<String> photos;

    private int position;

    private GoodsDetailImageAdapter imageViewAdapter;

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
        return R.layout.activity_goods_detail_image;
    }

    @Override
    protected void initEventAndData() {
        position = getIntent().getIntExtra("position",0);
        // The extra must be a serializable List<String>. A missing extra becomes an empty list, so
        // the adapter and counter still have a list to work with.
        photos = (List<String>) getIntent().getSerializableExtra("data");
        if (photos == null) {
            photos = new ArrayList<>();
        }

        // The counter is 1-based: starting at position 2 with five images, it reads "3/5".
        tvNubmer.setText((position + 1)+ "/" + photos.size() );

        imageViewAdapter = new GoodsDetailImageAdapter(this, photos);
        vpPreview.setAdapter(imageViewAdapter);
        vpPreview.setCurrentItem(position);

        imageViewAdapter.setIMagnifyImageView(this);

        vpPreview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This position parameter shadows the field, so the field keeps the starting index
                // while the counter follows the selected page.
                tvNubmer.setText((position + 1)+ "/" + photos.size() );
            }

            @Override
            public void onPageScrollStateChanged(int state) {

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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onFinish();
            // Returns false right after onFinish, so this method does not pass the back key on to
            // the superclass.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onFinish() {
        finish();
        // Runs after finish, so the closing transition uses no enter animation and zoom_exit for
        // this screen.
        overridePendingTransition(0, R.anim.zoom_exit);
    }

}
