/*
 * Shows a swipeable full-screen pager of images given as Integers, with an "n/total" counter.
 * initEventAndData reads the start index and list from the Intent, builds a
 * ZoomImageIntViewAdapter over them, jumps to the start page and then keeps the counter in step.
 * Back closes through onFinish.
 */
package com.alsaria.app.zoomimage;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseActivity;
import com.alsaria.app.goods.impl.IMagnifyImageView;
import com.alsaria.app.zoomimage.adapter.ZoomImageIntViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ZoomImageIntActivity extends BaseActivity implements IMagnifyImageView {
	private int position;
	private ZoomImageIntViewAdapter imageViewAdapter;
	private List<Integer> photos;
	@BindView(R.id.vp_preview)
	ViewPager vpPreview;
	@BindView(R.id.tv_nubmer)
	TextView tvNubmer;
	@Override
	protected int getLayout() {
		return R.layout.activity_goods_detail_image;
	}

	@Override
	protected void createPresenter() {
		
	}

	@Override
	protected void initEventAndData() {
		// This is the page to open first, 0 when the extra is absent. The counter is one-based, so
		// position 0 with four items reads "1/4".
		position = getIntent().getIntExtra("position", 0);
		// This cast is unchecked: a non-List extra throws ClassCastException here, but elements
		// are not checked as Integer until they are read.
		photos = (List<Integer>) getIntent().getSerializableExtra("data");
		// Without a "data" extra the list is empty, so size() and the adapter never get null.
		if(photos == null){
			photos = new ArrayList<Integer>();
		}
		tvNubmer.setText(position + 1 + "/" + photos.size());
		imageViewAdapter = new ZoomImageIntViewAdapter(this,photos);
		vpPreview.setAdapter(imageViewAdapter);
		vpPreview.setCurrentItem(position);
		// The adapter gets this activity as its IMagnifyImageView.
		imageViewAdapter.setIMagnifyImageView(this);
		// The listener is added after the initial jump, so that jump does not reach it. The
		// setText above sets the first counter instead.
		vpPreview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

			@Override
			public void onPageSelected(int position) {
				tvNubmer.setText(position + 1 + "/" + photos.size());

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
	protected boolean toggleOverridePendingTransition() {
		return false;
	}

	@Override
	protected TransitionMode getOverridePendingTransitionMode() {
		return null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			// Back goes through onFinish so the zoom_exit animation plays, and super.onKeyDown is
			// skipped for this key.
			onFinish();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onFinish() {
		finish();
        // This comes after finish(). The 0 gives no enter animation, and zoom_exit animates this
        // screen out.
        overridePendingTransition(0, R.anim.zoom_exit);
	}

}
