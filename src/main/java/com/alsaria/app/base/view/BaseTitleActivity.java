package com.alsaria.app.base.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsaria.app.R;

/**
 * A BaseActivity whose layout sits under a title bar: a back button, the title and a right button
 * that stays hidden until a screen uses it.
 */
public abstract class BaseTitleActivity extends BaseActivity {
    protected TextView mTvLeft;
    protected TextView mTvRight;
    private TextView mTvTitle;

    @Override
    public void setContentView(int layoutResID) {
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_base_title, null);
        getLayoutInflater().inflate(layoutResID, root, true);
        View content = root.getChildAt(1);
        content.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(root);
        mTvLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitle = (TextView) findViewById(R.id.tv_title_center);
        mTvRight = (TextView) findViewById(R.id.tv_title_right);
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }
}
