/*
 * Shows one cargo order, fetched by its order_id extra, and offers map, profile, cancel and
 * confirm-shipment actions. onCreate builds loadingDialog first and binds the views. Then
 * loadOrderDetails shows the dialog and sends CargoOrderOne with OrderDetailsLoadCallback. The
 * type extra decides whether the cancel/confirm button row or a status label is shown. Cancel and
 * confirm each ask a yes/no question first, and only "是" runs the listener, which is given this
 * activity.
 */
package com.seltavex.laifahuo.activity.waybill;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.activity.MapActivity;
import com.seltavex.laifahuo.adapter.OrderListAdapter;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.view.FlowViewGroup;
import com.seltavex.laifahuo.view.LoadingDialog;
import com.seltavex.laifahuo.view.RoundImageView;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends BaseActivity implements View.OnClickListener{

    ImageView backButton;
    Button invalidButton;
    LinearLayout buttonLayout;
    Button mapButton;
    RoundImageView headerImage;
    LinearLayout homeLayout;
    TextView nameText;//姓名
    TextView addTimeText;//发布日期
    TextView orderTotalText;//接单数量（订单数）
    TextView commentAvgText;//用户评价
    TextView shipCityText;//起始地点
    TextView shipAddressText;//起始具体地点
    TextView deliverCityText;//结束地点
    TextView deliverAddressText;//结束具体地点
    TextView totalDistanceText;//距离
    TextView loadingText;//装车
    TextView cargoTypeText;//货物类型
    FlowViewGroup gridView;//货物信息的标签
    TextView remarksText;//货源说明
    TextView orderIdText;//订单号
    TextView finishTimeText;//完成时间
    TextView priceText;//预计价格
    TextView confirmPriceText;//最终价格
    TextView integralText;//积分
    LinearLayout completeTimeLayout;//完成时间父布局
    TextView affirmText;//认证状态
    Button cancelButton;//取消订单
    Button confirmButton;//确认发货

    /**
     * Created in onCreate before the first request, and dismissed in onDestroy.
     */
    LoadingDialog loadingDialog;

    /**
     * Both start empty. They are passed to MapActivity as mStartPoint and mEndPoint with whatever
     * value they hold when the map button is tapped.
     */
    String startPoint="";//开始的经纬度
    String endPoint="";//结束的经纬度

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        // Must exist before loadOrderDetails runs, or that method's null check skips showing the
        // dialog.
        loadingDialog = new LoadingDialog(this,false,"请稍候...");
        initViews();
        loadOrderDetails();

    }

    private void loadOrderDetails() {
        // A finishing activity gets no dialog, because adding a window to an activity that is
        // going away can fail.
        if(!isFinishing() && loadingDialog!=null){
            loadingDialog.showIfNotShowing(this);
        }
        // order_id defaults to 999 when the intent lacks it; the llt_home tap forwards the same
        // value to DriverHomeActivity.
        new Api.CargoOrderOne(this,getIntent().getIntExtra("order_id",999)).execute(new OrderDetailsLoadCallback(this));
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        invalidButton = (Button) findViewById(R.id.btn_invalid);
        buttonLayout = (LinearLayout) findViewById(R.id.llt_button);
        mapButton = (Button) findViewById(R.id.btn_map);
        homeLayout = (LinearLayout) findViewById(R.id.llt_home);
        headerImage = (RoundImageView) findViewById(R.id.iv_header);
        nameText = (TextView) findViewById(R.id.tv_name);
        affirmText = (TextView) findViewById(R.id.tv_affirm);
        orderTotalText = (TextView) findViewById(R.id.tv_orderTotal);
        commentAvgText = (TextView) findViewById(R.id.tv_commentAvg);
        shipCityText = (TextView) findViewById(R.id.tv_shCity);
        shipAddressText = (TextView) findViewById(R.id.tv_shAddress);
        deliverCityText = (TextView) findViewById(R.id.tv_deCity);
        deliverAddressText = (TextView) findViewById(R.id.tv_deAddress);
        totalDistanceText = (TextView) findViewById(R.id.tv_totalDistance);
        loadingText = (TextView) findViewById(R.id.tv_loading);
        cargoTypeText = (TextView) findViewById(R.id.tv_cargoType);
        gridView = (FlowViewGroup) findViewById(R.id.gv_gridView);
        remarksText = (TextView) findViewById(R.id.tv_remarks);
        orderIdText = (TextView) findViewById(R.id.tv_orderID);
        addTimeText = (TextView) findViewById(R.id.tv_addTime);
        finishTimeText = (TextView) findViewById(R.id.tv_finishTime);
        priceText = (TextView) findViewById(R.id.tv_price);
        confirmPriceText = (TextView) findViewById(R.id.tv_confirmPrice);
        completeTimeLayout = (LinearLayout) findViewById(R.id.llt_completeTime);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        integralText = (TextView) findViewById(R.id.tv_integral);

        backButton.setOnClickListener(this);
        mapButton.setOnClickListener(this);
        homeLayout.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        cargoTypeText.setSelected(true);

        // With no type extra (999), the cancel/confirm row stays. Any other value hides it and
        // shows invalidButton: TYPE_SHIPPING labels it 运输中, and TYPE_EVALUATE labels it 已完成 and
        // reveals the completion-time row. Other values keep the layout's own label.
        if(getIntent().getIntExtra("type",999)!=999){
            buttonLayout.setVisibility(View.GONE);
            invalidButton.setVisibility(View.VISIBLE);
            if(getIntent().getIntExtra("type",999)==OrderListAdapter.TYPE_SHIPPING){
                invalidButton.setText("运输中");
            }else if(getIntent().getIntExtra("type",999)==OrderListAdapter.TYPE_EVALUATE){
                invalidButton.setText("已完成");
                completeTimeLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_map:
                // The intent declared here is in scope for the whole switch, so the llt_home case
                // reassigns it instead of declaring a new one.
                Intent intent = new Intent(this,MapActivity.class);
                intent.putExtra("mStartPoint",startPoint);
                intent.putExtra("mEndPoint",endPoint);
                startActivity(intent);
                break;
            case R.id.llt_home:
                intent = new Intent(this,DriverHomeActivity.class);
                intent.putExtra("order_id",getIntent().getIntExtra("order_id",999));
                startActivity(intent);
                break;
            case R.id.btn_cancel://取消订单
                // "否" has no listener and only closes the dialog; nothing happens unless "是" is
                // tapped.
                new AlertDialog.Builder(OrderDetailsActivity.this).setTitle("提示").setMessage("取消订单？")
                        .setPositiveButton("是", new CancelOrderClickListener(OrderDetailsActivity.this))
                        .setNegativeButton("否", null).show();
                break;
            case R.id.btn_confirm://确认发货接口
                new AlertDialog.Builder(OrderDetailsActivity.this).setTitle("提示").setMessage("确认发货？")
                        .setPositiveButton("是", new ConfirmShipmentClickListener(OrderDetailsActivity.this))
                        .setNegativeButton("否", null).show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the activity if a request is
        // still pending.
        if(loadingDialog!=null){
            loadingDialog.dismissSafely(this);
        }
    }
}
