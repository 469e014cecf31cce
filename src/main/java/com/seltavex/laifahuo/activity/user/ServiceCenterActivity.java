package com.seltavex.laifahuo.activity.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.base.BaseActivity;

/**
 * *客服中心页面：拨打客服电话
 */
public class ServiceCenterActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_center);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.llt_phone).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.llt_phone:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.service_phone))));
                break;
        }
    }
}
