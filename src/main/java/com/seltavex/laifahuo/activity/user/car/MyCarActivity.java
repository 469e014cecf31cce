/*
 * Lists the trucks fetched through Api.MemberTrucks and offers pull-to-refresh. onCreate builds
 * the loading dialog and wires the views. onStart shows the dialog and starts a request whose
 * result goes to a LoadCarsCallback. A swipe repeats the same request a second later. The back
 * icon finishes the activity, the add text opens AddCarActivity, and onDestroy dismisses the
 * dialog.
 */
package com.seltavex.laifahuo.activity.user.car;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.adapter.CarAdapter;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.bean.MemberTrucksBean;
import com.seltavex.laifahuo.view.LoadingDialog;

import java.util.ArrayList;

/**
 * *我的车辆页面
 */
public class MyCarActivity extends BaseActivity implements View.OnClickListener {

    //    返回键
    ImageView backButton;
//    添加车辆
    TextView addCarText;
    SwipeRefreshLayout refreshLayout;

//    车辆列表
    RecyclerView carRecyclerView;
    CarAdapter carAdapter;
    ArrayList<MemberTrucksBean> carList;
    LoadingDialog loadingDialog;

    /**
     * Package-private so that RefreshRunnable can call it; each call starts a new request and
     * passes this activity to its callback.
     */
    final void loadCars() {
        new Api.MemberTrucks(this).execute(new LoadCarsCallback(this));
    }

    /**
     * Must run after setContentView, because the lookups search the inflated layout; the list and
     * adapter are made here, before onStart's first load.
     */
    private void initViews(){
        backButton = (ImageView) findViewById(R.id.iv_back);
        addCarText = (TextView) findViewById(R.id.tv_addCar);
        carRecyclerView = (RecyclerView) findViewById(R.id.rv_cars);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperereshlayout);

        backButton.setOnClickListener(this);
        addCarText.setOnClickListener(this);
        carList = new ArrayList<>();
        carAdapter = new CarAdapter(carList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        carRecyclerView.setLayoutManager(linearLayoutManager);
        carRecyclerView.setAdapter(carAdapter);
        refreshLayout.setOnRefreshListener(new MyCarRefreshListener(this));
    }


    @Override
    public void onClick(View v) {
        // Any other view id falls through and does nothing.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_addCar:
                startActivity(new Intent(this, AddCarActivity.class));
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_car);
        // Created before onStart runs, so the null checks there pass in the normal flow.
        loadingDialog = new LoadingDialog(this,false,"请稍候...");
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(loadingDialog!=null){
            loadingDialog.dismissSafely(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again on return from AddCarActivity, so the list reloads each time the
        // screen becomes visible; the dialog is skipped once the activity is finishing.
        if (!isFinishing() && loadingDialog != null) {
            loadingDialog.showIfNotShowing(this);
        }
        loadCars();
    }
}
