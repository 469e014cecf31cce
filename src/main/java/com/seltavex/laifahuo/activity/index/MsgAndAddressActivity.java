package com.seltavex.laifahuo.activity.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.fragment.letter.LetterFragment;
import com.seltavex.laifahuo.fragment.location.LocationFragment;

/**
 * *消息中心与地址簿页面
 * type 为 address 时显示地址簿（address_type 1 收货人，2 发货人），点选联系人返回 112；否则显示消息列表
 */
public class MsgAndAddressActivity extends BaseActivity implements View.OnClickListener {

    //    返回键
    ImageView backButton;
    //    标题
    TextView titleText;
    //    新增联系人
    TextView addText;
    //    地址类型
    String addressType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_and_address);
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        addText = (TextView) findViewById(R.id.tv_add);
        backButton.setOnClickListener(this);
        addText.setOnClickListener(this);

        Fragment fragment;
        if ("address".equals(getIntent().getStringExtra("type"))) {
            addressType = getIntent().getStringExtra("address_type");
            titleText.setText("地址簿");
            addText.setVisibility(View.VISIBLE);
            fragment = new LocationFragment(this, 1, addressType);
        } else {
            titleText.setText("消息中心");
            fragment = new LetterFragment(this);
        }
        getSupportFragmentManager().beginTransaction().add(R.id.flt_content, fragment).commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                Intent intent = new Intent(this, ContactMationActivity.class);
                intent.putExtra("address_type", addressType);
                startActivity(intent);
                break;
        }
    }
}
