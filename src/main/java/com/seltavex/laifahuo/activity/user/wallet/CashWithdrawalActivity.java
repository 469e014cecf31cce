package com.seltavex.laifahuo.activity.user.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jyn.vcview.VerificationCodeView;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.base.BaseActivity;

/**
 * *提现页面
 */
public class CashWithdrawalActivity extends BaseActivity implements View.OnClickListener {

    //    返回键
    ImageView backButton;
    //    提现金额
    EditText moneyInput;
    //    提现银行
    TextView bankText;
    //    提现银行卡id
    int bankCardId;

    private void initViews(){
        backButton = (ImageView) findViewById(R.id.iv_back);
        moneyInput = (EditText) findViewById(R.id.et_money);
        bankText = (TextView) findViewById(R.id.tv_bank);

        backButton.setOnClickListener(this);
        findViewById(R.id.llt_bank).setOnClickListener(new WithdrawalToBankCardListener(this));
        findViewById(R.id.btn_withdrawal).setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_withdrawal);
        initViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //    选择的银行卡
        if (resultCode == 111 && data != null) {
            bankCardId = data.getIntExtra("id", 0);
            bankText.setText(data.getStringExtra("bank_name") + " " + data.getStringExtra("bank_card"));
        }
    }

    //    输入支付密码
    final void showPayPasswordDialog(String money) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pay_password, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        ((TextView) view.findViewById(R.id.tv_money)).setText("¥" + money);
        VerificationCodeView codeView = (VerificationCodeView) view.findViewById(R.id.verificationcodeview);
        codeView.setOnCodeFinishListener(new PayPasswordListener(this, money, dialog));
        view.findViewById(R.id.iv_close).setOnClickListener(new CashWithdrawalDismissListener(this, dialog));
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_withdrawal:
                String money = moneyInput.getText().toString();
                if (money.length() == 0) {
                    ToastUtil.showShortMessage(this, "请输入提现金额");
                    return;
                }
                double amount;
                try {
                    amount = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    ToastUtil.showShortMessage(this, "请输入正确的提现金额");
                    return;
                }
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_withdrawal, null);
                AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
                ((TextView) view.findViewById(R.id.tv_money)).setText("¥" + money);
                view.findViewById(R.id.btn_confirm).setOnClickListener(new WithdrawalClickListener(this, amount, dialog));
                view.findViewById(R.id.iv_close).setOnClickListener(new WithdrawalDialogDismissListener(this, dialog));
                dialog.show();
                break;
        }
    }
}
