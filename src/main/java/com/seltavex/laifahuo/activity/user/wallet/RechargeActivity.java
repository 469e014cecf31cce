package com.seltavex.laifahuo.activity.user.wallet;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.base.BaseActivity;

/**
 * *充值页面
 */
public class RechargeActivity extends BaseActivity implements View.OnClickListener {

    //    返回键
    ImageView backButton;
    //    充值金额
    EditText moneyInput;
    //    支付方式
    TextView payTypeText;
    //    支付方式 1:支付宝 2:微信支付
    int payType = 1;
    //    支付宝订单信息
    String orderInfo;
    //    支付结果
    Handler payHandler = new RechargePayResultHandler(this);
    //    支付宝支付
    Runnable payRunnable = new AlipayPayRunnable(this);

    private void initViews(){
        backButton = (ImageView) findViewById(R.id.iv_back);
        moneyInput = (EditText) findViewById(R.id.et_money);
        payTypeText = (TextView) findViewById(R.id.tv_payType);

        backButton.setOnClickListener(this);
        findViewById(R.id.llt_payType).setOnClickListener(this);
        findViewById(R.id.btn_recharge).setOnClickListener(new RechargeRetryListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        initViews();
    }

    //    确认充值金额与支付方式
    final void onRechargeClick() {
        String money = moneyInput.getText().toString();
        if (money.length() == 0) {
            ToastUtil.showShortMessage(this, "请输入充值金额");
            return;
        }
        double amount;
        try {
            amount = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            ToastUtil.showShortMessage(this, "请输入正确的充值金额");
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_recharge_pay, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        ((TextView) view.findViewById(R.id.tv_money)).setText("¥" + money);
        ((TextView) view.findViewById(R.id.tv_payType)).setText(payTypeText.getText());
        view.findViewById(R.id.btn_pay).setOnClickListener(new RechargePayClickListener(this, amount, dialog));
        view.findViewById(R.id.iv_close).setOnClickListener(new RechargePayDialogDismissListener(this, dialog));
        dialog.show();
    }

    //    选择支付方式
    private void showPayTypeDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pay_type, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        ImageView alipayCheck = (ImageView) view.findViewById(R.id.iv_alipayCheck);
        ImageView wechatCheck = (ImageView) view.findViewById(R.id.iv_wechatCheck);
        alipayCheck.setVisibility(payType == 1 ? View.VISIBLE : View.INVISIBLE);
        wechatCheck.setVisibility(payType == 2 ? View.VISIBLE : View.INVISIBLE);
        view.findViewById(R.id.llt_alipay).setOnClickListener(new RechargeAlipaySelectListener(this, alipayCheck, wechatCheck, dialog));
        view.findViewById(R.id.llt_wechat).setOnClickListener(new RechargeWechatSelectListener(this, alipayCheck, wechatCheck, dialog));
        view.findViewById(R.id.iv_close).setOnClickListener(new RechargeTypeDismissListener(this, dialog));
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.llt_payType:
                showPayTypeDialog();
                break;
        }
    }
}
