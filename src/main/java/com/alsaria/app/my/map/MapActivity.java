/*
 * Industry-map screen built on BaseTitleActivity. It sets its title and reads a keyword box; on
 * each tap of tv_search it opens the search screen through Intentmanager, with the typed text in
 * the "keyword" extra. It has no presenter and no custom transition, and it ignores error and
 * night-mode callbacks.
 */
package com.alsaria.app.my.map;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseTitleActivity;
import com.alsaria.app.intentmanager.Intentmanager;
import com.alsaria.app.util.EditTextUtil;

/**
 * explain:行业地图 (no map SDK: a keyword box whose search opens the result list)
 */
public class MapActivity extends BaseTitleActivity {
    private EditText etKeyword;

    @Override
    protected int getLayout() {
        return R.layout.activity_map;
    }

    @Override
    protected void initEventAndData() {
        setTitle("行业地图");
        etKeyword = (EditText) findViewById(R.id.et_keyword);
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The text is read at tap time, so the search gets whatever the box holds then.
                intent.putExtra("keyword", EditTextUtil.getEditTxtContent(etKeyword));
                Intentmanager.mapSerachActivity(MapActivity.this, intent);
            }
        });
    }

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

    /**
     * Errors are not shown on this screen.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
