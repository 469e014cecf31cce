/*
 * Shows a profile screen filled from a single server request. onCreate creates the loading dialog,
 * then initViews, then loadData. initViews caches the views and, when the stored user type is 1,
 * hides the vehicle and grade sections. loadData then picks the request: ShipperList by the
 * shipper_id extra for user type 1, or CargoDriverOne by the order_id extra otherwise. initViews
 * has to run first because loadData touches carInfoLayout, and the response goes to a callback
 * that receives this activity.
 */
package com.seltavex.laifahuo.activity.waybill;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.PrefHelper;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.view.LoadingDialog;
import com.seltavex.laifahuo.view.RoundImageView;

public class DriverHomeActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * Created in onCreate before any request starts, shown by loadData and closed in onDestroy.
     */
    LoadingDialog loadingDialog;

    ImageView backImage;
    RoundImageView headerImage;
    FrameLayout gradeLayout;
    LinearLayout carInfoLayout;
    TextView phoneText, sexText, ageText, addressText, licencePlateText, truckTypeText,
            truckSizeText, orderTotalText, averageText, totalText, orderTotalTipText,
            titleText, integralText;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_home);
        loadingDialog = new LoadingDialog(this, false, "请稍候...");
        initViews();
        loadData();
    }

    /**
     * Shows the dialog only while the activity is not finishing, then starts exactly one request;
     * a missing id extra is sent as 999.
     */
    private void loadData() {
        if (!this.isFinishing()) {
            if (loadingDialog != null)
                loadingDialog.showIfNotShowing(this);
        }
        // Same user-type test as initViews; the two must agree, or the sections left visible will
        // not match the request that fills the screen.
        if (PrefHelper.getUserType(this) == 1) {
            carInfoLayout.setVisibility(View.GONE);
            new Api.ShipperList(this, getIntent().getIntExtra("shipper_id", 999)).execute(new
                    ShipperInfoCallback(
                    this));
        } else {
            new Api.CargoDriverOne(this, getIntent()
                    .getIntExtra("order_id", 999)).execute(new
                    DriverInfoCallback(this));
        }

    }

    /**
     * Looks up all views from activity_driver_home and wires the back button; for user type 1 it
     * also hides the vehicle and grade sections and relabels the order-total tip.
     */
    private void initViews() {
        backImage = (ImageView) findViewById(R.id.iv_back);
        carInfoLayout = (LinearLayout) findViewById(R.id.llt_carInfo);
        gradeLayout = (FrameLayout) findViewById(R.id.flt_grade);
        orderTotalText = (TextView) findViewById(R.id.tv_orderTotal);
        orderTotalTipText = (TextView) findViewById(R.id.tv_orderTotalTip);
        averageText = (TextView) findViewById(R.id.tv_average);
        totalText = (TextView) findViewById(R.id.tv_total);
        headerImage = (RoundImageView) findViewById(R.id.iv_header);
        phoneText = (TextView) findViewById(R.id.tv_phone);
        sexText = (TextView) findViewById(R.id.tv_sex);
        ageText = (TextView) findViewById(R.id.tv_age);
        addressText = (TextView) findViewById(R.id.tv_address);
        licencePlateText = (TextView) findViewById(R.id.tv_licencePlate);
        truckTypeText = (TextView) findViewById(R.id.tv_trucksType);
        truckSizeText = (TextView) findViewById(R.id.tv_trucksSize);
        titleText = (TextView) findViewById(R.id.tv_title);
        integralText = (TextView) findViewById(R.id.tv_integral);

        backImage.setOnClickListener(this);
        if (PrefHelper.getUserType(this) == 1) {
            carInfoLayout.setVisibility(View.GONE);
            gradeLayout.setVisibility(View.GONE);
            orderTotalTipText.setText("交易量");

        }
    }

    /**
     * Only the back image is wired to this listener, so any other id falls through unhandled.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }

    }

    /**
     * Closes the loading dialog on teardown, whether or not the response has arrived.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (loadingDialog != null) {
            loadingDialog.dismissSafely(this);
        }

    }


}
