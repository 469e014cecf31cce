package com.seltavex.laifahuo.activity.user.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.activity.BrowserActivity;
import com.seltavex.laifahuo.activity.user.setting.phone.PhoneNumberActivity;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.base.BaseActivity;

/**
 * *设置页面
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    //    返回键
    ImageView backButton;
    //    手机号
    TextView tvPhone;

    private void initViews(){
        backButton = (ImageView) findViewById(R.id.iv_back);
        tvPhone = (TextView) findViewById(R.id.tv_phone);

        backButton.setOnClickListener(this);
        findViewById(R.id.llt_phone).setOnClickListener(this);
        findViewById(R.id.llt_password).setOnClickListener(this);
        findViewById(R.id.llt_payPassword).setOnClickListener(this);
        findViewById(R.id.llt_version).setOnClickListener(this);
        findViewById(R.id.llt_agreement).setOnClickListener(this);
        findViewById(R.id.llt_privacy).setOnClickListener(this);
        findViewById(R.id.btn_logout).setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        new Api.Phone(this).execute(new PhoneTextCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.llt_phone:
                startActivity(new Intent(this, PhoneNumberActivity.class));
                break;
            case R.id.llt_password:
                startActivity(new Intent(this, ChangePasswordActivity.class).putExtra("title", "修改登录密码"));
                break;
            case R.id.llt_payPassword:
                startActivity(new Intent(this, ChangePasswordActivity.class).putExtra("title", "修改提现密码"));
                break;
            case R.id.llt_version:
                startActivity(new Intent(this, VersionUpdateActivity.class));
                break;
            case R.id.llt_agreement:
                startActivity(new Intent(this, BrowserActivity.class).putExtra("type", "服务条款"));
                break;
            case R.id.llt_privacy:
                startActivity(new Intent(this, BrowserActivity.class).putExtra("type", "隐私政策"));
                break;
            case R.id.btn_logout:
                new Api.Quit(this).execute(new LogoutCallback(this));
                break;
        }
    }
}
