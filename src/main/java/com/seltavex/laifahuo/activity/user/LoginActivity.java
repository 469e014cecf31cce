package com.seltavex.laifahuo.activity.user;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.base.BaseActivity;

/**
 * 登录：验证码登录（未注册的手机号自动注册）、密码登录，以及注册并设置密码
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    TextView titleText;
    EditText phoneEdit;
    EditText codeEdit;
    Button getCodeButton;
    EditText passwordEdit;
    Button submitButton;
    LinearLayout codeLoginLayout;
    LinearLayout passwordLoginLayout;
    LinearLayout loginExtraLayout;
    TextView switchModeText;
    TextView registerEntryText;
    TextView backLoginText;
    boolean isRegisterMode = false;
    boolean isPasswordLogin = false;
    String phone;
    int countdownNum = 60;
    Handler countdownHandler = new CodeCountdownHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initViews();
    }

    private void initViews() {
        titleText = (TextView) findViewById(R.id.tv_title);
        phoneEdit = (EditText) findViewById(R.id.et_phone);
        codeEdit = (EditText) findViewById(R.id.et_code);
        getCodeButton = (Button) findViewById(R.id.btn_get_code);
        passwordEdit = (EditText) findViewById(R.id.et_password);
        submitButton = (Button) findViewById(R.id.btn_submit);
        codeLoginLayout = (LinearLayout) findViewById(R.id.ll_code_login);
        passwordLoginLayout = (LinearLayout) findViewById(R.id.ll_password_login);
        loginExtraLayout = (LinearLayout) findViewById(R.id.ll_login_extra);
        switchModeText = (TextView) findViewById(R.id.tv_switch_mode);
        registerEntryText = (TextView) findViewById(R.id.tv_register);
        backLoginText = (TextView) findViewById(R.id.tv_back_login);

        findViewById(R.id.iv_back).setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        switchModeText.setOnClickListener(this);
        registerEntryText.setOnClickListener(this);
        backLoginText.setOnClickListener(this);
    }

    /**
     * 验证码已发送，开始倒计时
     */
    void sendVerifyCode() {
        countdownNum = 60;
        new CodeCountdownThread(this).start();
    }

    /**
     * 切换注册页与登录页
     */
    private void showPage(boolean register) {
        isRegisterMode = register;
        int loginOnly = register ? View.GONE : View.VISIBLE;
        codeLoginLayout.setVisibility(register || !isPasswordLogin ? View.VISIBLE : View.GONE);
        passwordLoginLayout.setVisibility(register || isPasswordLogin ? View.VISIBLE : View.GONE);
        loginExtraLayout.setVisibility(loginOnly);
        switchModeText.setVisibility(loginOnly);
        registerEntryText.setVisibility(loginOnly);
        backLoginText.setVisibility(register ? View.VISIBLE : View.GONE);
        passwordEdit.setText("");
        submitButton.setText(register ? "注册" : "登录");
        titleText.setText(register ? "注册" : "登录");
    }

    @Override
    public void onClick(View v) {
        phone = phoneEdit.getText().toString().trim();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_switch_mode:
                isPasswordLogin = !isPasswordLogin;
                showPage(false);
                switchModeText.setText(isPasswordLogin ? "验证码登录" : "密码登录");
                break;
            case R.id.tv_register:
                showPage(true);
                break;
            case R.id.tv_back_login:
                showPage(false);
                break;
            case R.id.btn_get_code:
                if (phone.isEmpty()) {
                    ToastUtil.showShortMessage(this, "请输入手机号");
                    return;
                }
                new Api.Message(this, phone, "1").execute(new SendLoginCodeCallback(this));
                break;
            case R.id.btn_submit:
                if (phone.isEmpty()) {
                    ToastUtil.showShortMessage(this, "请输入手机号");
                    return;
                }
                String code = codeEdit.getText().toString().trim();
                String password = passwordEdit.getText().toString().trim();
                if (isRegisterMode) {
                    // 注册：验证码并设置密码，成功后回到登录页
                    new Api.Landing(this, phone, "2", password, code).execute(new RegisterCallback(this));
                } else if (isPasswordLogin) {
                    new Api.Login(this, phone, password, "").execute(new LoginResultCallback(this));
                } else {
                    new Api.Landing(this, phone, "1", "", code).execute(new LoginResultCallback(this));
                }
                break;
        }
    }
}
