/*
 * Lists drivers for one order so the user can pick one. onCreate binds a RecyclerView to
 * driverList through DriverListAdapter and publishes the activity in the static instance field.
 * Each onStart shows the loading dialog and requests the list for the order_id extra.
 * CarListLoadCallback refills driverList and hides the dialog and spinner, and
 * OfferConfirmCallback uses instance to close this screen after a confirmation.
 */
package com.seltavex.laifahuo.activity.waybill.wait;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.adapter.DriverListAdapter;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.bean.DriverListBean;
import com.seltavex.laifahuo.view.LoadingDialog;

import java.util.ArrayList;

public class SelectCarActivity extends BaseActivity implements View.OnClickListener
{
    ImageView backButton;
    RecyclerView carList;
    SwipeRefreshLayout refreshLayout;
    DriverListAdapter adapter;
    ArrayList<DriverListBean> driverList;
    LoadingDialog loadingDialog;
    /**
     * Lets other screens finish this one. It is set in onCreate and cleared in onDestroy only if
     * it still points here, so destroying an older instance never wipes a newer one.
     */
    public static  SelectCarActivity instance= null;

    /**
     * Package access lets same-package classes trigger a reload; with no order_id extra, the
     * default 999 is sent.
     */
    final void loadCars()
    {
        Api.DriverList driverListRequest = new Api.DriverList(this, getIntent().getIntExtra("order_id", 999));
        driverListRequest.execute(new CarListLoadCallback(this));
    }

    private void bindViews()
    {
        carList = (RecyclerView) findViewById(R.id.rv_cars);
        backButton = (ImageView) findViewById(R.id.iv_back);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperereshlayout);
        backButton.setOnClickListener(this);
        // The list is created here and handed to the adapter, and CarListLoadCallback refills this
        // same object in place rather than replacing it.
        driverList = new ArrayList<>();
        adapter = new DriverListAdapter(driverList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        carList.setLayoutManager(linearLayoutManager);
        carList.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new CarListRefreshListener(this));
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_car);
        loadingDialog = new LoadingDialog(this, false, "请稍候...");
        bindViews();
        // Set only after bindViews, so a screen reached through instance already has its views and
        // list.
        instance=this;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (instance == this)
            instance = null;
        if (loadingDialog != null)
            loadingDialog.dismissSafely(this);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        if (!isFinishing())
        {
            if (loadingDialog != null && !loadingDialog.isShowing())
                loadingDialog.showIfNotShowing(this);
        }
        // Reloading in onStart refreshes the list each time the screen becomes visible again, not
        // only on first creation.
        loadCars();
    }
}
