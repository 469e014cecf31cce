package com.seltavex.laifahuo.activity.user.wallet;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.view.LoadingDialog;

/**
 * *添加银行卡页面
 */
public class AddBankCardActivity extends BaseActivity implements View.OnClickListener {

    //    返回键
    ImageView backButton;
    //    持卡人
    EditText nameInput;
    //    卡号
    EditText cardNumberInput;
    //    开户银行
    TextView bankNameText;
    AlertDialog bankDialog;
    String[] bankNames = {"中国银行", "中国工商银行", "中国邮政储蓄银行", "中国农业银行", "农村信用合作社", "交通银行", "中国建设银行", "招商银行"};
    int selectedBankIndex = -1;
    LoadingDialog loadingDialog;

    private void initViews(){
        backButton = (ImageView) findViewById(R.id.iv_back);
        nameInput = (EditText) findViewById(R.id.et_name);
        cardNumberInput = (EditText) findViewById(R.id.et_cardNumber);
        bankNameText = (TextView) findViewById(R.id.tv_bankName);

        backButton.setOnClickListener(this);
        findViewById(R.id.llt_bank).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        loadingDialog = new LoadingDialog(this, false, "请稍候...");
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadingDialog.dismissSafely(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.llt_bank:
                bankDialog = new AlertDialog.Builder(this).setTitle("选择开户银行")
                        .setSingleChoiceItems(bankNames, selectedBankIndex, new BankTypeSelectListener(this)).show();
                break;
            case R.id.btn_submit:
                loadingDialog.showIfNotShowing(this);
                new Api.AddBank(this, nameInput.getText().toString(), cardNumberInput.getText().toString(), bankNameText.getText().toString())
                        .execute(new AddBankCardCallback(this));
                break;
        }
    }
}
