/*
 * Shows a page picked by the starting intent's "type" extra and uses that same text as the screen
 * title. The privacy page loads a fixed URL directly, while service terms and activity rules go
 * through Api requests whose callbacks receive this activity. initViews must run first, because
 * the direct load uses webView and the title is set on titleText.
 */
package com.seltavex.laifahuo.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.base.BaseActivity;

public class BrowserActivity extends BaseActivity implements View.OnClickListener {

    ImageView backButton;
    TextView titleText;
    WebView webView;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);

        initViews();

        Intent intent = getIntent();
        // A missing extra leaves the page blank and the title untouched, and an unmatched value
        // only sets the title.
        String title = intent.getStringExtra("type");
        if (title != null) {
            if (title.equals("服务条款")) {
                loadServiceTerms();
            } else if (title.equals("隐私政策")) {
                webView.loadUrl("http://app.freight-portal.example/index/index/cryptotype");
            } else if (title.equals("活动规则")) {
                loadActivityRules();
            }
            titleText.setText(title);
        }
    }

    /**
     * 加载活动规则
     */
    private void loadActivityRules() {
        Api.ShareRule shareRule = new Api.ShareRule(this);
        // RuleCallback is given this activity and handles the response; nothing is loaded into
        // webView here.
        shareRule.execute(new RuleCallback(this));
    }

    /**
     * 加载服务条款网址
     */
    private void loadServiceTerms() {
        Api.Agreement agreement = new Api.Agreement(this);
        //starting the request
        agreement.execute(new GetUrlCallback(this));
    }

    /**
     * 初始化相关控件
     */
    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        webView = (WebView) findViewById(R.id.web_view);

        backButton.setOnClickListener(this);

        // A plain WebViewClient keeps link navigation inside this WebView instead of passing URLs
        // to an external browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void onClick(View v) {
        // Only backButton is registered with this listener, so clicks with any other id do
        // nothing.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
