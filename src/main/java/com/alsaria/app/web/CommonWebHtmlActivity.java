/*
 * Shows an article's HTML under the base title bar. The title and content come from a WebHtmlBean
 * passed as the Serializable extra "bean", and the layout is the same one CommonWebActivity uses.
 */
package com.alsaria.app.web;

import android.webkit.WebView;

import butterknife.BindView;

import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseTitleActivity;
import com.alsaria.app.web.bean.WebHtmlBean;

/**
 * An article's HTML under its title: extra "bean", a WebHtmlBean.
 */
public class CommonWebHtmlActivity extends BaseTitleActivity {
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.activity_common_web;
    }

    @Override
    protected void initEventAndData() {
        // The extra must be present, because the bean is used below without a null check.
        WebHtmlBean bean = (WebHtmlBean) getIntent().getSerializableExtra("bean");
        setTitle(bean.title);
        // The base URL is null, so relative links in the content have no base to resolve against.
        // JavaScript keeps the WebView default, which is off.
        webView.loadDataWithBaseURL(null, bean.content, "text/html", "utf-8", null);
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
}
