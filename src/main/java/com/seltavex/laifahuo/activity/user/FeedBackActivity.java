package com.seltavex.laifahuo.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.view.LoadingDialog;

/**
 * *意见反馈页面
 */
public class FeedBackActivity extends BaseActivity implements View.OnClickListener {

    //    反馈内容
    EditText contentEdit;

    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        contentEdit = (EditText) findViewById(R.id.et_content);
        loadingDialog = new LoadingDialog(this, false, "请稍候...");
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
                loadingDialog.showIfNotShowing(this);
                new Api.Feedback(this, contentEdit.getText().toString()).execute(new FeedBackCallback(this));
                break;
        }
    }
}
