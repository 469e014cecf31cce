package com.seltavex.laifahuo.activity.user.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.AppVersionUtil;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.view.LoadingDialog;

/**
 * *版本更新页面
 */
public class VersionUpdateActivity extends BaseActivity implements View.OnClickListener {

    //    返回键
    ImageView backButton;
    //    当前版本
    TextView versionText;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_update);
        loadingDialog = new LoadingDialog(this, false, "正在检查更新...");
        backButton = (ImageView) findViewById(R.id.iv_back);
        versionText = (TextView) findViewById(R.id.tv_version);
        backButton.setOnClickListener(this);
        findViewById(R.id.btn_check).setOnClickListener(this);
        versionText.setText("当前版本：" + AppVersionUtil.getAppVersionName(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadingDialog.dismissSafely(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_check:
                loadingDialog.showIfNotShowing(this);
                new Api.VersionGetMember(this).execute(new VersionCheckCallback(this));
                break;
        }
    }
}
