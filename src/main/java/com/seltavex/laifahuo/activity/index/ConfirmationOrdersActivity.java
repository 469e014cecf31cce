/*
 * Shows a read-only summary of an order draft held in AppConfig's static fields and lets the user
 * confirm it. onCreate builds the loading dialog and then calls initViews and bindData. initViews
 * finds the views, wires the clicks and loads up to three local photos. bindData copies the text
 * fields and builds the vehicle type and length chips. Confirm opens a non-cancelable dialog whose
 * buttons hand off to DialogDismissListener and SubmitOrderClickListener, while cancel and back
 * simply finish. Tapping a visible photo opens it in PhotoViewActivity.
 */
package com.seltavex.laifahuo.activity.index;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.activity.PhotoViewActivity;
import com.seltavex.laifahuo.api.DensityUtils;
import com.seltavex.laifahuo.api.ImageLoader;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.config.AppConfig;
import com.seltavex.laifahuo.view.FlowViewGroup;
import com.seltavex.laifahuo.view.LoadingDialog;

public class ConfirmationOrdersActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These labels are filled from AppConfig by bindData.
     */
    TextView tvShipperName, tvShipperPhone, tvShipperAddress, tvDeliverName, tvDeliverPhone, tvDeliverAddress, tvCargoType, tvCargoWeight, tvPrice,
            tvCargoVolume, tvPayment, tvLoadingDate, tvLoadingTime, tvRemarks;
    /**
     * Flow containers that hold one chip for each vehicle type or length token.
     */
    FlowViewGroup gvTrainType, gvTrainLong;
    Button btnCancel, btnConfirm;
    /**
     * imageOne to imageThree display AppConfig.images entries 0 to 2.
     */
    ImageView ivBack, imageOne, imageTwo, imageThree;
    /**
     * Created in onCreate before the views are wired and dismissed in onDestroy.
     */
    LoadingDialog loadingDialog;

    /**
     * Reads AppConfig at call time, so the draft must be filled in before this activity starts.
     */
    private void bindData() {
        tvShipperName.setText(AppConfig.shipper);
        tvShipperPhone.setText(AppConfig.shipperPhone);
        // Province and city are joined with no separator, so "江苏省" and "南京市" display as "江苏省南京市".
        tvShipperAddress.setText(AppConfig.shipperProvince + AppConfig.shipperCity);
        tvDeliverName.setText(AppConfig.delivery);
        tvDeliverPhone.setText(AppConfig.deliveryPhone);
        tvDeliverAddress.setText(AppConfig.deliveryProvince + AppConfig.deliveryCity);
        tvCargoType.setText(AppConfig.cargoType);
        // An empty weight shows "无" rather than a bare unit, while "5" shows "5吨".
        if (AppConfig.cargoWeight.length() == 0) {
            tvCargoWeight.setText("无");
        } else {
            tvCargoWeight.setText(AppConfig.cargoWeight + "吨");
        }
        // An empty price shows "未出价" in place of a number, while "800" shows "800元".
        if (AppConfig.price.length() == 0) {
            tvPrice.setText("未出价");
        } else {
            tvPrice.setText(AppConfig.price + "元");
        }
        // Volume follows the same rule as weight, using the unit 方.
        if (AppConfig.cargoVolume.length() == 0) {
            tvCargoVolume.setText("无");
        } else {
            tvCargoVolume.setText(AppConfig.cargoVolume + "方");
        }
        tvPayment.setText(AppConfig.payment);
        tvLoadingDate.setText(AppConfig.loadingDate);
        tvLoadingTime.setText(AppConfig.loadingTime);
        tvRemarks.setText(AppConfig.remarks);

        Log.i("aaa", AppConfig.trainLong);
        // Tokens are split on runs of whitespace, so "A  B" gives two chips. An empty string still
        // yields one empty token and therefore one empty chip.
        String[] trainType = AppConfig.trainType.split("\\s+");
        String[] trainLength = AppConfig.trainLong.split("\\s+");

        // Clearing the containers first stops chips from piling up if bindData runs again.
        gvTrainType.removeAllViews();
        gvTrainLong.removeAllViews();

        for (int j = 0; j < trainType.length; j++) {
            // Passing the parent without attaching gives the chip the flow group's layout params,
            // and the chip is then added explicitly.
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_car_model_gray, gvTrainType, false);
            tv.setText(trainType[j]);
            gvTrainType.addView(tv);
        }
        for (int j = 0; j < trainLength.length; j++) {
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_car_model_gray, gvTrainLong, false);
            tv.setText(trainLength[j]);
            gvTrainLong.addView(tv);
        }
    }

    /**
     * Looks up every view, sends all clicks to onClick and shows as many photo slots as
     * AppConfig.images holds.
     */
    private void initViews() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvShipperName = (TextView) findViewById(R.id.tv_shName);
        tvShipperPhone = (TextView) findViewById(R.id.tv_shPhone);
        tvShipperAddress = (TextView) findViewById(R.id.tv_shAddress);
        tvDeliverName = (TextView) findViewById(R.id.tv_deName);
        tvDeliverPhone = (TextView) findViewById(R.id.tv_dePhone);
        tvDeliverAddress = (TextView) findViewById(R.id.tv_deAddress);
        tvCargoType = (TextView) findViewById(R.id.tv_cargoType);
        tvCargoWeight = (TextView) findViewById(R.id.tv_cargoWeight);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        tvCargoVolume = (TextView) findViewById(R.id.tv_cargoVolume);
        tvPayment = (TextView) findViewById(R.id.tv_payment);
        tvLoadingDate = (TextView) findViewById(R.id.tv_loadingDate);
        tvLoadingTime = (TextView) findViewById(R.id.tv_loadingTime);
        tvRemarks = (TextView) findViewById(R.id.tv_remarks);
        gvTrainType = (FlowViewGroup) findViewById(R.id.gv_trainType);
        gvTrainLong = (FlowViewGroup) findViewById(R.id.gv_trainLong);
        btnCancel = (Button) findViewById(R.id.btn_cancel);
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        imageOne = (ImageView) findViewById(R.id.image1);
        imageTwo = (ImageView) findViewById(R.id.image2);
        imageThree = (ImageView) findViewById(R.id.image3);

        ivBack.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        imageOne.setOnClickListener(this);
        imageTwo.setOnClickListener(this);
        imageThree.setOnClickListener(this);

        // One to three images fill that many slots in order. Any other count, including zero or
        // more than three, hides all three slots.
        if (AppConfig.images.size() == 1) {
            imageOne.setVisibility(View.VISIBLE);
            imageTwo.setVisibility(View.GONE);
            imageThree.setVisibility(View.GONE);
            ImageLoader.getInstance(this).displayImage("file://" + AppConfig.images.get(0), imageOne, ImageLoader.defaultOptions());
        } else if (AppConfig.images.size() == 2) {
            imageOne.setVisibility(View.VISIBLE);
            imageTwo.setVisibility(View.VISIBLE);
            imageThree.setVisibility(View.GONE);
            ImageLoader.getInstance(this).displayImage("file://" + AppConfig.images.get(0), imageOne, ImageLoader.defaultOptions());
            ImageLoader.getInstance(this).displayImage("file://" + AppConfig.images.get(1), imageTwo, ImageLoader.defaultOptions());
        } else if (AppConfig.images.size() == 3) {
            imageOne.setVisibility(View.VISIBLE);
            imageTwo.setVisibility(View.VISIBLE);
            imageThree.setVisibility(View.VISIBLE);
            ImageLoader.getInstance(this).displayImage("file://" + AppConfig.images.get(0), imageOne, ImageLoader.defaultOptions());
            ImageLoader.getInstance(this).displayImage("file://" + AppConfig.images.get(1), imageTwo, ImageLoader.defaultOptions());
            ImageLoader.getInstance(this).displayImage("file://" + AppConfig.images.get(2), imageThree, ImageLoader.defaultOptions());
        } else {
            imageOne.setVisibility(View.GONE);
            imageTwo.setVisibility(View.GONE);
            imageThree.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the confirmation dialog from a custom layout. Its buttons are bound after show(),
     * because their listeners need the dialog that show() returns.
     */
    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_confirmation_order, null);
        builder.setView(view);
        Button btnClose = view.findViewById(R.id.btn_close);
        Button btnConfirm = view.findViewById(R.id.btn_confirm);

        // Back presses and outside taps do not close the dialog, so the user has to choose one of
        // its two buttons.
        builder.setCancelable(false);
        builder.create();
        AlertDialog dialog = builder.show();
        // An empty drawable replaces the default window background, so only the custom layout's
        // own look shows.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());

        // The width is fixed at 250dp, converted to pixels, and set on the window after show() so
        // the dialog's own sizing does not override it.
        dialog.getWindow().setLayout(DensityUtils.dp2px(this, 250.0F), ViewGroup.LayoutParams.WRAP_CONTENT);

        btnClose.setOnClickListener(new DialogDismissListener(this, dialog));
        btnConfirm.setOnClickListener(new SubmitOrderClickListener(this, dialog));

    }


    /**
     * Dispatches by view id; cancel and back both close the screen without submitting anything.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_confirm:
                showConfirmDialog();
                break;
            // A photo slot is visible only when its index exists in AppConfig.images, so each
            // get() here matches a slot that initViews showed.
            case R.id.image1:
                intent = new Intent(this, PhotoViewActivity.class);
                intent.putExtra("url", "file://" + AppConfig.images.get(0));
                startActivity(intent);
                break;
            case R.id.image2:
                intent = new Intent(this, PhotoViewActivity.class);
                intent.putExtra("url", "file://" + AppConfig.images.get(1));
                startActivity(intent);
                break;
            case R.id.image3:
                intent = new Intent(this, PhotoViewActivity.class);
                intent.putExtra("url", "file://" + AppConfig.images.get(2));
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    /**
     * Creates the loading dialog, then wires the views, then binds the data, because bindData
     * fills views that initViews looks up.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmation_orders);
        loadingDialog = new LoadingDialog(this, false, "请稍候...");
        initViews();
        bindData();
    }

    /**
     * Dismisses the loading dialog so it does not outlive the activity's window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismissSafely(this);
        }
    }
}
