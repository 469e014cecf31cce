/*
 * Screen where the user enters the SMS code sent to the phone number passed in the "phone" intent
 * extra. It requests a code as soon as it is created and again on each tap of the resend view.
 * When the code view is filled, CodeCompleteListener submits the entry for verification. The
 * countdown fields are shared with VerificationCountdownThread and VerificationCountdownHandler,
 * which both receive the activity.
 */
package com.seltavex.laifahuo.activity.user.setting.phone;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jyn.vcview.VerificationCodeView;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.view.LoadingDialog;

public class VerificationCodeActivity extends BaseActivity implements View.OnClickListener {
    ImageView backButton;
    TextView tipView;
    String phone;
    TextView resendView;
    VerificationCodeView codeView;
    LoadingDialog loadingDialog;
    int countdownSeconds = 60;
    Handler countdownHandler = new VerificationCountdownHandler(this);
    Thread countdownThread;

    private void initViews(){
        backButton = (ImageView) findViewById(R.id.iv_back);
        tipView = (TextView) findViewById(R.id.tv_tip);
        resendView = (TextView) findViewById(R.id.tv_code);
        codeView = (VerificationCodeView) findViewById(R.id.verificationcodeview);
        backButton.setOnClickListener(this);
        resendView.setOnClickListener(this);
        phone = getIntent().getStringExtra("phone");
        // The hint names the number only when the extra is present and non-empty; otherwise the
        // layout's own text stays.
        if (phone != null && !phone.equals("")) tipView.setText("短信已发送至" + phone + "的手机号");
        codeView.setOnCodeFinishListener(new CodeCompleteListener(this));
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_code);
        loadingDialog = new LoadingDialog(this, false, "请稍候...");
        initViews();
        // Runs after initViews because it needs the phone number read from the intent there.
        sendCode();
    }

    final void startCountdown() {
        countdownSeconds = 60;
        // Each call resets the count to 60 and replaces the reference, so onDestroy interrupts
        // only the latest thread.
        countdownThread = new VerificationCountdownThread(this);
        countdownThread.start();
    }

    private void sendCode(){
        new Api.Message(this, phone, "4").execute(new ResendCodeCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_code:
                sendCode();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupts the latest countdown thread when the screen goes away.
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        if (loadingDialog != null) {
            loadingDialog.dismissSafely(this);
        }
    }
}
