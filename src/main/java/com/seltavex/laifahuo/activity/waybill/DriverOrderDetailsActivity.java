/*
 * Shows one order's details, set up from intent extras. onCreate creates the loading dialog, lets
 * initViews adapt the tip, button and completion-time row to the type extra, then has loadData
 * start two requests. One is a shipper lookup by order_id; the other is an offer lookup
 * (TYPE_OFFER, with offer_id) or an order lookup (other types, with the status extra), and both
 * send their responses to callbacks that receive this activity. The same type extra later decides
 * what the bottom button does in onClick, and startPoint, endPoint, orderId and shipperId are what
 * the map, home and evaluation actions forward.
 */
package com.seltavex.laifahuo.activity.waybill;

import android.content.Intent;
import android.graphics.Color;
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
import com.seltavex.laifahuo.api.Api.DriverOfferOne;
import com.seltavex.laifahuo.api.Api.DriverOrderOne;
import com.seltavex.laifahuo.api.Api.DriverShippers;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.view.FlowViewGroup;
import com.seltavex.laifahuo.view.LoadingDialog;
import com.seltavex.laifahuo.view.RoundImageView;

public class DriverOrderDetailsActivity extends BaseActivity implements
        View.OnClickListener {

    LoadingDialog loadingDialog;

    ImageView backImage, homeImage;
    TextView tipText, nameText, totalText, commentsText, shipCityText, deliverCityText,
            totalDistanceText,
            loadingText, cargoTypeText, remarksText, orderIdText, addTimeText, priceText,
            shipAddressText, deliverAddressText, distanceText, completeTimeText, offerText;
    RoundImageView headerImage;
    Button completeButton, mapButton;

    FlowViewGroup gridFlowView;

    LinearLayout completeTimeLayout;

    /**
     * Forwarded to EvaluatingActivity and DriverHomeActivity from onClick; in this class they
     * start at 0.
     */
    int orderId, shipperId;

    /**
     * Route endpoints handed to MapActivity as mStartPoint and mEndPoint when the map button is
     * pressed.
     */
    String startPoint = "";
    String endPoint = "";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_order_details);
        loadingDialog = new LoadingDialog(this, false, "加载数据中");
        initViews();
        loadData();
    }

    /**
     * Shows the dialog unless the activity is finishing, then starts the shipper request and one
     * detail request; any absent id extra is sent as 999.
     */
    private void loadData() {
        if (!this.isFinishing() && loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.showIfNotShowing(this);
        }
        new DriverShippers(this, getIntent()
                .getIntExtra("order_id", 999)).execute
                (new OrderShipperInfoCallback(this));
        // The offer request needs both order_id and offer_id, while the order request takes
        // order_id together with the separate status extra.
        if (getIntent().getIntExtra("type", 999) == OrderListAdapter.TYPE_OFFER) {
            new DriverOfferOne(this,
                    getIntent().getIntExtra("order_id", 999), getIntent()
                    .getIntExtra("offer_id", 999)).execute(new
                    OneOfferDetailsCallback(this));
        } else {
            new DriverOrderOne(this,
                    getIntent().getIntExtra("order_id", 999), getIntent()
                    .getIntExtra("status", 999)).execute(new
                    DriverOrderDetailsCallback(this));
        }
    }

    private void initViews() {
        backImage = (ImageView) findViewById(R.id.iv_back);
        completeButton = (Button) findViewById(R.id.btn_complete);
        tipText = (TextView) findViewById(R.id.tv_tip);
        headerImage = (RoundImageView) findViewById(R.id.iv_header);
        nameText = (TextView) findViewById(R.id.tv_name);
        totalText = (TextView) findViewById(R.id.tv_total);
        commentsText = (TextView) findViewById(R.id.tv_comments);
        shipCityText = (TextView) findViewById(R.id.tv_shCity);
        deliverCityText = (TextView) findViewById(R.id.tv_deCity);
        totalDistanceText = (TextView) findViewById(R.id.tv_totalDistance);
        loadingText = (TextView) findViewById(R.id.tv_loading);
        cargoTypeText = (TextView) findViewById(R.id.tv_cargoType);
        remarksText = (TextView) findViewById(R.id.tv_remarks);
        orderIdText = (TextView) findViewById(R.id.tv_orderID);
        addTimeText = (TextView) findViewById(R.id.tv_addTime);
        priceText = (TextView) findViewById(R.id.tv_price);
        offerText = (TextView) findViewById(R.id.tv_offer);
        shipAddressText = (TextView) findViewById(R.id.tv_shAddress);
        deliverAddressText = (TextView) findViewById(R.id.tv_deAddress);
        gridFlowView = (FlowViewGroup) findViewById(R.id.gv_gridView);
        mapButton = (Button) findViewById(R.id.btn_map);
        homeImage = (ImageView) findViewById(R.id.iv_home);
        distanceText = (TextView) findViewById(R.id.tv_distance);
        completeTimeLayout = (LinearLayout) findViewById(R.id.llt_completeTime);
        completeTimeText = (TextView) findViewById(R.id.tv_completeTime);

        backImage.setOnClickListener(this);
        mapButton.setOnClickListener(this);
        homeImage.setOnClickListener(this);
        completeButton.setOnClickListener(this);
        // A TextView only runs its marquee while selected, when its layout sets marquee
        // ellipsizing.
        cargoTypeText.setSelected(true);
        // Each known type hides or restyles parts of the layout, while an unknown or missing type
        // (999) keeps the layout as inflated. Only TYPE_DONE leaves the completion-time row
        // visible.
        if (getIntent().getIntExtra("type", 999) == OrderListAdapter.TYPE_OFFER) {
            completeTimeLayout.setVisibility(View.GONE);
        } else if (getIntent().getIntExtra("type", 999) == OrderListAdapter.TYPE_WAIT) {
            tipText.setText("等待货主发货");
            completeTimeLayout.setVisibility(View.GONE);
        } else if (getIntent().getIntExtra("type", 999) == OrderListAdapter.TYPE_CARRYING) {
            tipText.setVisibility(View.GONE);
            completeTimeLayout.setVisibility(View.GONE);
            completeButton.setBackgroundResource(R.mipmap.blue_rectangle_long);
            completeButton.setText("已完成");
            completeButton.setTextColor(Color.WHITE);
        } else if (getIntent().getIntExtra("type", 999) == OrderListAdapter.TYPE_DONE) {
            tipText.setVisibility(View.GONE);
            completeButton.setBackgroundResource(R.mipmap.blue_rectangle_long);
            completeButton.setText("评价货主");
            completeButton.setTextColor(Color.WHITE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_complete:
                // Reads the same type extra that initViews used, so the button's action matches
                // the label it was given there.
                int status = getIntent().getIntExtra("type", 999);
                // Offers and waiting orders get a cancel prompt; ActionDialogListener receives the
                // type along with this activity.
                if (status == OrderListAdapter.TYPE_WAIT || status == OrderListAdapter.TYPE_OFFER) {//等待货主发货 或者已出价
                    new AlertDialog.Builder(this).setTitle("提示").setMessage("取消订单？").setPositiveButton("是", new ActionDialogListener(DriverOrderDetailsActivity.this,
                            status))
                            .setNegativeButton("否", null)
                            .show();
                } else if (status == OrderListAdapter.TYPE_CARRYING) {//运输中
                    // Carrying orders ask to confirm delivery; ConfirmDeliveryListener handles the
                    // 是 choice, and the null negative listener only dismisses the dialog.
                    new AlertDialog.Builder(this).setTitle("提示").setMessage("确认送达").setPositiveButton("是", new
                            ConfirmDeliveryListener(DriverOrderDetailsActivity.this))
                            .setNegativeButton("否", null)
                            .show();
                } else if (status == OrderListAdapter.TYPE_DONE) {//完成订单，评价货主
                    // Opens the evaluation screen with type 1, passing the shipperId and orderId
                    // fields as by_id and order_id.
                    Intent intent = new Intent(this, EvaluatingActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("by_id", shipperId);
                    intent.putExtra("order_id", orderId);
                    startActivity(intent);
                }
                break;

            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_map:
                Intent mapIntent = new Intent(DriverOrderDetailsActivity.this, MapActivity.class);
                mapIntent.putExtra("mStartPoint", startPoint);
                mapIntent.putExtra("mEndPoint", endPoint);
                startActivity(mapIntent);
                break;
            case R.id.iv_home:
                // Passes shipper_id, the extra DriverHomeActivity reads in its user-type-1 branch.
                Intent intent = new Intent(DriverOrderDetailsActivity.this, DriverHomeActivity.class);
                intent.putExtra("shipper_id", shipperId);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog on teardown, whether or not the responses have arrived.
        if (loadingDialog != null) {
            loadingDialog.dismissSafely(this);
        }
    }
}
