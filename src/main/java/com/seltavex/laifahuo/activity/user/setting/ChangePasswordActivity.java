package com.seltavex.laifahuo.activity.user.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.base.BaseActivity;

/**
 * *修改登录密码、提现密码页面
 */
public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {

    //    返回键
    ImageView backButton;
    TextView titleText;
    //    原密码
    EditText oldPasswordInput;
    //    新密码
    EditText newPasswordInput;
    //    确认密码
    EditText conPasswordInput;
    //    密码类型 1:登录密码 2:提现密码
    String type;

    private void initViews(){
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        oldPasswordInput = (EditText) findViewById(R.id.et_oldPassword);
        newPasswordInput = (EditText) findViewById(R.id.et_newPassword);
        conPasswordInput = (EditText) findViewById(R.id.et_conPassword);

        backButton.setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
        String title = getIntent().getStringExtra("title");
        titleText.setText(title);
        type = "修改提现密码".equals(title) ? "2" : "1";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        initViews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
                new Api.SetPassword(this, oldPasswordInput.getText().toString(), newPasswordInput.getText().toString(),
                        conPasswordInput.getText().toString(), type).execute(new Api.ApiCallback() {
                    @Override
                    public void onSuccess(String msg, String data) {
                        ToastUtil.showShortMessage(ChangePasswordActivity.this, msg);
                        finish();
                    }

                    @Override
                    public void onFailure(String msg, String data) {
                        ToastUtil.showShortMessage(ChangePasswordActivity.this, msg);
                    }
                });
                break;
        }
    }
}
