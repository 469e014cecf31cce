/*
 * Screen for binding a new phone number: the user types the number, asks for an SMS code, then
 * submits the number and code to the server. Results go to SendCodeCallback and
 * ChangePhoneCallback, which both receive this activity. The countdown fields are shared with
 * CountdownThread, which posts its per-second values to countdownHandler.
 */
package com.seltavex.laifahuo.activity.user.setting.phone;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.view.ClearEditText;
import com.seltavex.laifahuo.view.LoadingDialog;

public class NewPhoneActivity extends BaseActivity implements View.OnClickListener {
    ImageView backButton;
    ClearEditText phoneInput;
    ClearEditText codeInput;
    TextView getCodeView;
    Button submitButton;
    String phone;
    String code;
    LoadingDialog loadingDialog;
    /**
     * Read and decremented by CountdownThread; startCountdown resets it to 60 before each run.
     */
    int countdownSeconds = 60;
    /**
     * Receives the remaining seconds as Message.what from CountdownThread.
     */
    Handler countdownHandler = new NewPhoneCountdownHandler(this);
    Thread countdownThread;

    private void initViews(){
        backButton = (ImageView) findViewById(R.id.iv_back);
        phoneInput = (ClearEditText) findViewById(R.id.et_phone);
        codeInput = (ClearEditText) findViewById(R.id.et_getCode);
        getCodeView = (TextView) findViewById(R.id.tv_getCode);
        submitButton = (Button) findViewById(R.id.btn_submit);
        backButton.setOnClickListener(this);
        getCodeView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_phone);
        loadingDialog = new LoadingDialog(this, false, "请稍候...");
        initViews();
    }

    /**
     * Each call resets to 60 and starts a fresh CountdownThread, keeping the newest thread in
     * countdownThread so that onDestroy interrupts that one.
     */
    final void startCountdown() {
        countdownSeconds = 60;
        countdownThread = new CountdownThread(this);
        countdownThread.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_getCode:
                phone = phoneInput.getText().toString();
                // The number is read at click time, and no loading dialog is shown for the code
                // request.
                new Api.Message(this, phone, "4").execute(new SendCodeCallback(this));
                break;
            case R.id.btn_submit:
                phone = phoneInput.getText().toString();
                code = codeInput.getText().toString();
                // Skipped when the activity is finishing, since a dialog cannot attach to a window
                // that is going away.
                if (!isFinishing() && loadingDialog != null) loadingDialog.showIfNotShowing(this);
                new Api.SetPhone(this, phone, code).execute(new ChangePhoneCallback(this));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownThread != null) {
            // Interrupting breaks CountdownThread out of its sleep, so it posts no more ticks, not
            // even the final 0.
            countdownThread.interrupt();
        }
        if (loadingDialog != null) {
            loadingDialog.dismissSafely(this);
        }
    }
}
