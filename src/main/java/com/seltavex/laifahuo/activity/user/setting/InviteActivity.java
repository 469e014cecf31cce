package com.seltavex.laifahuo.activity.user.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.activity.BrowserActivity;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.view.LoadingDialog;
import com.umeng.socialize.UMShareListener;

/**
 * *邀请好友页面
 */
public class InviteActivity extends BaseActivity implements View.OnClickListener {

    //    返回键
    ImageView backButton;
    //    邀请播报
    TextView tvNotice;
    //    邀请人数
    TextView tvInvites;
    //    认证人数
    TextView tvAffirm;
    //    下单总数
    TextView tvOrderTotal;
    LoadingDialog loadingDialog;
    UMShareListener shareListener = new ShareResultListener(this);

    private void initViews(){
        backButton = (ImageView) findViewById(R.id.iv_back);
        tvNotice = (TextView) findViewById(R.id.tv_notice);
        tvInvites = (TextView) findViewById(R.id.tv_invites);
        tvAffirm = (TextView) findViewById(R.id.tv_affirm);
        tvOrderTotal = (TextView) findViewById(R.id.tv_orderTotal);

        backButton.setOnClickListener(this);
        findViewById(R.id.btn_invite).setOnClickListener(this);
        findViewById(R.id.tv_rule).setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        loadingDialog = new LoadingDialog(this, false, "请稍候...");
        initViews();
        loadingDialog.showIfNotShowing(this);
        new Api.ShareStatistics(this).execute(new InviteStatsCallback(this));
        new Api.ShareBroadcast(this).execute(new InviteRecordCallback(this));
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
            case R.id.btn_invite:
                loadingDialog.showIfNotShowing(this);
                new Api.ShareQrcode(this).execute(new InviteQrCodeCallback(this));
                break;
            case R.id.tv_rule:
                startActivity(new Intent(this, BrowserActivity.class).putExtra("type", "活动规则"));
                break;
        }
    }
}
