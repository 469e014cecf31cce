package com.seltavex.laifahuo.activity.user;

import android.os.Bundle;
import android.view.View;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.base.BaseActivity;

/**
 * 选择身份：司机或货主
 */
public class ChoiceOfStatusActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_of_status);
        findViewById(R.id.tv_driver).setOnClickListener(this);
        findViewById(R.id.tv_shipper).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // 1 司机，2 货主
        int status = v.getId() == R.id.tv_driver ? 1 : 2;
        new Api.SetType(this, status).execute(new ChoiceOfStatusCallback(this, status));
    }
}
