/*
 * Shows one wallet record. onCreate sets the layout, creates the loading dialog, binds the views
 * and then requests the record whose id came in the launching intent, handing the reply to
 * WalletDetailsCallback. The back icon is the only click this activity handles, and it closes the
 * screen. The string tables hold Chinese labels for record types, amount signs, statuses and pay
 * methods.
 */
package com.seltavex.laifahuo.activity.user.wallet;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.Api.PersonalOneList;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.view.LoadingDialog;

public class WalletDetailsActivity extends BaseActivity implements View.OnClickListener {

    ImageView backButton, statusIcon;
    TextView titleText, moneyText, moneyTextSecondary, orderIdText, addTimeText, statusText, bankText, bankTipText;

    LoadingDialog loadingDialog;


    String[] typeNames = {"返现","提现","充值","支付服务费","退服务费","红包","奖励"};
    /**
     * This array has the same seven positions as typeNames. Withdrawal and service-fee payment get
     * an empty sign, and every other type gets a plus.
     */
    String[] amountSigns = {"+","","+","","+","+","+"};
    /**
     * There are fifteen labels, and the payment-failed label appears twice, so a label alone does
     * not identify one status position.
     */
    String[] statusNames = {"返现成功", "返现失败", "充值成功", "充值失败", "未充值", "提现审核中", "已到账", "支付成功", "支付失败", "未支付", "支付失败", "退服务费成功", "退服务费失败", "奖励成功", "奖励失败"};

    /**
     * Four pay-method labels: wallet, Alipay, WeChat Pay and system.
     */
    String[] payTypeNames={"钱包","支付宝","微信支付","系统"};

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wallet_details);

        // The dialog is created before loadDetails shows it, so it exists when the request starts.
        loadingDialog=new LoadingDialog(this,false,"请稍候...");

        initViews();
        loadDetails();
    }

    private void loadDetails() {


        loadingDialog.showIfNotShowing(this);

        // Without an order_id extra, the request uses the id 999.
        new PersonalOneList(this,getIntent().getIntExtra("order_id",999))
                .execute(new WalletDetailsCallback(this));
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        moneyText = (TextView) findViewById(R.id.tv_money);
        moneyTextSecondary = (TextView) findViewById(R.id.tv_money2);
        orderIdText = (TextView) findViewById(R.id.tv_orderId);
        addTimeText = (TextView) findViewById(R.id.tv_addTime);
        statusText = (TextView) findViewById(R.id.tv_status);
        bankText = (TextView) findViewById(R.id.tv_bank);
        bankTipText=(TextView) findViewById(R.id.tv_bankTip);
        statusIcon = (ImageView) findViewById(R.id.iv_status);

        backButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
