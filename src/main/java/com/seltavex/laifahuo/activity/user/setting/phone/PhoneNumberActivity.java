/*
 * Shows the account's current phone number and offers a button to begin changing it. onCreate
 * builds the loading dialog, binds the views and requests the number through Api.Phone.
 * PhoneNumberCallback stores the result in the phone field and the text view, or makes the change
 * button unclickable on failure. The change button passes that field to VerificationCodeActivity
 * as the "phone" extra.
 */
package com.seltavex.laifahuo.activity.user.setting.phone;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.view.LoadingDialog;

public class PhoneNumberActivity extends BaseActivity implements View.OnClickListener {
    ImageView backButton;
    TextView phoneView;
    Button changePhoneButton;
    /**
     * Stays null until PhoneNumberCallback succeeds, so the extra sent to VerificationCodeActivity
     * is null before then.
     */
    String phone;
    /**
     * Shared with PhoneNumberCallback, which dismisses it when the reply arrives.
     */
    LoadingDialog loadingDialog;

    private void loadPhone(){
        // The dialog is shown only while the screen is not finishing, the dialog exists and it is
        // not already up.
        if (!isFinishing() && loadingDialog != null && !loadingDialog.isShowing()) loadingDialog.showIfNotShowing(this);
        new Api.Phone(this).execute(new PhoneNumberCallback(this));
    }

    private void initViews(){
        backButton = (ImageView) findViewById(R.id.iv_back);
        phoneView = (TextView) findViewById(R.id.tv_phone);
        changePhoneButton = (Button) findViewById(R.id.btn_changePhone);
        backButton.setOnClickListener(this);
        changePhoneButton.setOnClickListener(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_number);
        // Must be created before loadPhone runs, because loadPhone skips showing a null dialog.
        loadingDialog = new LoadingDialog(this, false, "正在加载数据...");
        // Views are bound before the request so the callback finds phoneView and changePhoneButton
        // set.
        initViews();
        loadPhone();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_changePhone:
                Intent intent = new Intent(this, VerificationCodeActivity.class);
                intent.putExtra("phone", phone);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a dialog that is still open if the screen is destroyed before the reply arrives.
        if (loadingDialog != null) {
            loadingDialog.dismissSafely(this);
        }
    }
}
