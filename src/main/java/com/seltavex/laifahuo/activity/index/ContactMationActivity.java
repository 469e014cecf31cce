/*
 * Lets the user add, edit or delete one contact address. The "subtitle" extra picks the mode. When
 * it is present, the delete action is shown, the saved address is loaded and save calls
 * EditLocation with "address_id". When it is absent, save calls AddLocation. The city comes back
 * from CityPickerActivity2 through an activity result, and each server call reports to its own
 * callback class.
 */
package com.seltavex.laifahuo.activity.index;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.activity.CityPickerActivity2;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.view.ClearEditText;
import com.seltavex.laifahuo.view.LoadingDialog;

public class ContactMationActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout llCity;
    EditText etCity;
    CheckBox cbDefaultAddress;
    ClearEditText etName, etPhone, etAddress;
    ImageView ivBack;
    Button btnSave;
    LoadingDialog loadingDialog;
    /**
     * addressType comes from the "address_type" extra and is sent unchanged with every save;
     * defaultFlag is "1" or "0" depending on the checkbox.
     */
    String addressType,defaultFlag;
    TextView tvSubtitle, tvDelete;

    private void initViews() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        llCity = (LinearLayout) findViewById(R.id.llt_city);
        etCity = (EditText) findViewById(R.id.et_city);
        btnSave = (Button) findViewById(R.id.btn_save);
        etName = (ClearEditText) findViewById(R.id.et_name);
        etPhone = (ClearEditText) findViewById(R.id.et_phone);
        etAddress = (ClearEditText) findViewById(R.id.et_address);
        cbDefaultAddress = (CheckBox) findViewById(R.id.cb_defaultAddress);
        tvSubtitle = (TextView) findViewById(R.id.tv_subtitle);
        tvDelete = (TextView) findViewById(R.id.tv_delete);

        ivBack.setOnClickListener(this);
        llCity.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        addressType = getIntent().getStringExtra("address_type");

        // In edit mode the passed subtitle replaces the screen's own and the delete action becomes
        // visible.
        if (getIntent().getStringExtra("subtitle") != null) {
            tvSubtitle.setText(getIntent().getStringExtra("subtitle"));
            tvDelete.setVisibility(View.VISIBLE);

            // This runs during onCreate, so loadingDialog must already exist, which is why
            // onCreate creates it before calling initViews.
            loadAddressDetail();
        }
    }

    /**
     * Shows the loading dialog unless the activity is finishing, then fetches one address by id;
     * ContactDetailCallback receives the result.
     */
    private void loadAddressDetail() {
        if (!isFinishing()) {
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.showIfNotShowing(this);
            }
        }
        // The id falls back to 999 when the intent has no "address_id" extra.
        int addressId = getIntent().getIntExtra("address_id", 999);
        new Api.LocationOneList(this, addressId).execute(new ContactDetailCallback(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 111 with a non-null "city" extra updates the field; the request code is
        // not checked.
        if (resultCode == 111 && data != null && data.getStringExtra("city") != null) {
            etCity.setText(data.getStringExtra("city"));
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.llt_city:
                intent = new Intent();
                intent.setClass(this, CityPickerActivity2.class);
                intent.putExtra("title", "选择城市");
                // The picker's answer arrives in onActivityResult.
                startActivityForResult(intent, 111);
                break;
            case R.id.btn_save:
                // Saving needs all four text fields to be non-empty. Otherwise a toast asks the
                // user to complete the form and nothing is sent.
                if (etName.getText().length() != 0 && etCity.getText().length() != 0 &&
                        etAddress.getText().length() != 0 && etPhone.getText().length() != 0) {
                    if (cbDefaultAddress.isChecked()) {
                        defaultFlag = "1";
                    } else {
                        defaultFlag = "0";
                    }
                    // Uses the same mode check as initViews, so edit mode updates the existing id
                    // and add mode creates a new address.
                    if (getIntent().getStringExtra("subtitle") != null) {
                        new Api.EditLocation(this, getIntent().getIntExtra("address_id", 999),
                                etName.getText().toString(), etCity.getText().toString(), etAddress.getText().toString(),
                                etPhone.getText().toString(), addressType, defaultFlag).execute(new ContactUpdateCallback(this));
                    } else {
                        new Api.AddLocation(this, etName.getText().toString(), etCity.getText().toString(), etAddress.getText().toString(),
                                etPhone.getText().toString(), addressType, defaultFlag).execute(new ContactSaveCallback(this));
                    }
                } else {
                    ToastUtil.showShortMessage(this, "请先完善信息");
                }
                break;
            case R.id.tv_delete:
                // Deletes by the same id that the edit path uses, with the same 999 fallback.
                new Api.DeleteLocation(this, getIntent().getIntExtra("address_id", 999)).execute(new ContactDeleteCallback(this));
                break;
            default:
                break;
        }
    }

    /**
     * Sets the layout before initViews so its findViewById lookups succeed.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_mation);
        loadingDialog = new LoadingDialog(this, false, "正在加载数据");
        initViews();
    }

    /**
     * Dismisses the loading dialog so it does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismissSafely(this);
        }
    }
}
