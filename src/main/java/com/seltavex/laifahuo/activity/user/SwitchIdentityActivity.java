package com.seltavex.laifahuo.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.PrefHelper;
import com.seltavex.laifahuo.base.BaseActivity;

/**
 * *切换身份页面：司机或货主
 */
public class SwitchIdentityActivity extends BaseActivity implements View.OnClickListener {

    //    当前身份
    TextView identityText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_identity);
        identityText = (TextView) findViewById(R.id.tv_identity);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_driver).setOnClickListener(this);
        findViewById(R.id.tv_shipper).setOnClickListener(this);
        refreshIdentity();
    }

    //    显示当前身份
    void refreshIdentity() {
        identityText.setText(PrefHelper.getUserType(this) == 1 ? "当前身份：司机" : "当前身份：货主");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
            return;
        }
        // 1 司机，2 货主
        int type = v.getId() == R.id.tv_driver ? 1 : 2;
        new Api.SetType(this, type).execute(new SwitchIdentityCallback(this, type));
    }
}
