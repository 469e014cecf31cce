package com.seltavex.laifahuo.activity.user.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.adapter.BankCardListAdapter;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.bean.BankCardListBean;
import com.seltavex.laifahuo.view.LoadingDialog;

import java.util.ArrayList;

/**
 * *我的银行卡页面
 */
public class BankCardActivity extends BaseActivity implements View.OnClickListener {

    //    返回键
    ImageView backButton;
    SwipeRefreshLayout swipeRefreshLayout;
    //    银行卡列表
    View listContainer;
    RecyclerView bankCardRecyclerView;
    BankCardListAdapter bankCardAdapter;
    ArrayList<BankCardListBean> bankCardList;
    LoadingDialog loadingDialog;

    final void loadBankCards() {
        new Api.BankList(this).execute(new BankCardListCallback(this));
    }

    private void initViews(){
        backButton = (ImageView) findViewById(R.id.iv_back);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperereshlayout);
        listContainer = findViewById(R.id.llt_list);
        bankCardRecyclerView = (RecyclerView) findViewById(R.id.rv_bankCard);

        backButton.setOnClickListener(this);
        findViewById(R.id.tv_addBankCard).setOnClickListener(this);
        bankCardList = new ArrayList<>();
        bankCardAdapter = new BankCardListAdapter(bankCardList, this);
        bankCardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        bankCardRecyclerView.setAdapter(bankCardAdapter);
        swipeRefreshLayout.setOnRefreshListener(new BankCardRefreshListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card);
        loadingDialog = new LoadingDialog(this, false, "请稍候...");
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadingDialog.showIfNotShowing(this);
        loadBankCards();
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
            case R.id.tv_addBankCard:
                startActivity(new Intent(this, AddBankCardActivity.class));
                break;
        }
    }
}
