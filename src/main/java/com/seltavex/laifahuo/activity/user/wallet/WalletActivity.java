package com.seltavex.laifahuo.activity.user.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.base.BaseActivity;

/**
 * *我的钱包页面
 */
public class WalletActivity extends BaseActivity implements View.OnClickListener {

    //    返回键
    ImageView backButton;
    //    余额
    TextView balanceText;

    private void initViews(){
        backButton = (ImageView) findViewById(R.id.iv_back);
        balanceText = (TextView) findViewById(R.id.tv_balance);

        backButton.setOnClickListener(this);
        findViewById(R.id.btn_recharge).setOnClickListener(this);
        findViewById(R.id.btn_withdrawal).setOnClickListener(this);
        findViewById(R.id.llt_bankCard).setOnClickListener(this);
        findViewById(R.id.llt_details).setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        new Api.Moneys(this).execute(new WalletBalanceCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_recharge:
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            case R.id.btn_withdrawal:
                startActivity(new Intent(this, CashWithdrawalActivity.class));
                break;
            case R.id.llt_bankCard:
                startActivity(new Intent(this, BankCardActivity.class));
                break;
            case R.id.llt_details:
                startActivity(new Intent(this, WalletDetailsListActivity.class));
                break;
        }
    }
}
