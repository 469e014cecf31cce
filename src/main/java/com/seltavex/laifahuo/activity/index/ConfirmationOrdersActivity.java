package com.seltavex.laifahuo.activity.index;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.K;
import android.util.DisplayMetrics;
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
    TextView tvShopName, tvShopPhone, tvShopAddress, tvDeliverName, tvDeliverPhone, tvDeliverAddress, tvCargoType, tvCargoWeight, tvPrice,
            tvCargoVolume, tvPayment, tvLoadingDate, tvLoadingTime, tvRemarks;
    FlowViewGroup gvTrainType, gvTrainLong;
    Button btnCancel, btnConfirm;
    ImageView ivBack, imageOne, imageTwo, imageThree;
    LoadingDialog loadingDialog;

    private void bindData() {
        tvShopName.setText(AppConfig.shopName);
        tvShopPhone.setText(AppConfig.shopPhone);
        tvShopAddress.setText(AppConfig.shopProvince + AppConfig.shopCity);
        tvDeliverName.setText(AppConfig.deliverName);
        tvDeliverPhone.setText(AppConfig.deliverPhone);
        tvDeliverAddress.setText(AppConfig.deliverProvince + AppConfig.deliverCity);
        tvCargoType.setText(AppConfig.cargoType);
        if (AppConfig.cargoWeight.length() == 0) {
            tvCargoWeight.setText("无");
        } else {
            tvCargoWeight.setText(AppConfig.cargoWeight + "吨");
        }
        if (AppConfig.price.length() == 0) {
            tvPrice.setText("未出价");
        } else {
            tvPrice.setText(AppConfig.price + "元");
        }
        if (AppConfig.cargoVolume.length() == 0) {
            tvCargoVolume.setText("无");
        } else {
            tvCargoVolume.setText(AppConfig.cargoVolume + "方");
        }
        tvPayment.setText(AppConfig.payment);
        tvLoadingDate.setText(AppConfig.loadingDate);
        tvLoadingTime.setText(AppConfig.loadingTime);
        tvRemarks.setText(AppConfig.remarks);

        Log.i("aaa", AppConfig.trainLengths);
        String[] trainType = AppConfig.trainTypes.split("\\s+");
        String[] trainLength = AppConfig.trainLengths.split("\\s+");

        gvTrainType.removeAllViews();
        gvTrainLong.removeAllViews();

        for (int j = 0; j < trainType.length; j++) {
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

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        tvShopName = findViewById(R.id.tv_shName);
        tvShopPhone = findViewById(R.id.tv_shPhone);
        tvShopAddress = findViewById(R.id.tv_shAddress);
        tvDeliverName = findViewById(R.id.tv_deName);
        tvDeliverPhone = findViewById(R.id.tv_dePhone);
        tvDeliverAddress = findViewById(R.id.tv_deAddress);
        tvCargoType = findViewById(R.id.tv_cargoType);
        tvCargoWeight = findViewById(R.id.tv_cargoWeight);
        tvPrice = findViewById(R.id.tv_price);
        tvCargoVolume = findViewById(R.id.tv_cargoVolume);
        tvPayment = findViewById(R.id.tv_payment);
        tvLoadingDate = findViewById(R.id.tv_loadingDate);
        tvLoadingTime = findViewById(R.id.tv_loadingTime);
        tvRemarks = findViewById(R.id.tv_remarks);
        gvTrainType = findViewById(R.id.gv_trainType);
        gvTrainLong = findViewById(R.id.gv_trainLong);
        btnCancel = findViewById(R.id.btn_cancel);
        btnConfirm = findViewById(R.id.btn_confirm);
        imageOne = findViewById(R.id.image1);
        imageTwo = findViewById(R.id.image2);
        imageThree = findViewById(R.id.image3);

        ivBack.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        imageOne.setOnClickListener(this);
        imageTwo.setOnClickListener(this);
        imageThree.setOnClickListener(this);

        if (AppConfig.imagePaths.size() == 1) {
            imageOne.setVisibility(View.VISIBLE);
            imageTwo.setVisibility(View.GONE);
            imageThree.setVisibility(View.GONE);
            ImageLoader.getInstance(this).displayImage("file://" + AppConfig.imagePaths.get(0), imageOne, ImageLoader.defaultOptions());
        } else if (AppConfig.imagePaths.size() == 2) {
            imageOne.setVisibility(View.VISIBLE);
            imageTwo.setVisibility(View.VISIBLE);
            imageThree.setVisibility(View.GONE);
            ImageLoader.getInstance(this).displayImage("file://" + AppConfig.imagePaths.get(0), imageOne, ImageLoader.defaultOptions());
            ImageLoader.getInstance(this).displayImage("file://" + AppConfig.imagePaths.get(1), imageTwo, ImageLoader.defaultOptions());
        } else if (AppConfig.imagePaths.size() == 3) {
            imageOne.setVisibility(View.VISIBLE);
            imageTwo.setVisibility(View.VISIBLE);
            imageThree.setVisibility(View.VISIBLE);
            ImageLoader.getInstance(this).displayImage("file://" + AppConfig.imagePaths.get(0), imageOne, ImageLoader.defaultOptions());
            ImageLoader.getInstance(this).displayImage("file://" + AppConfig.imagePaths.get(1), imageTwo, ImageLoader.defaultOptions());
            ImageLoader.getInstance(this).displayImage("file://" + AppConfig.imagePaths.get(2), imageThree, ImageLoader.defaultOptions());
        } else {
            imageOne.setVisibility(View.GONE);
            imageTwo.setVisibility(View.GONE);
            imageThree.setVisibility(View.GONE);
        }
    }

    private void showConfirmDialog() {
        android.support.v7.app.n.a_2 builder = new android.support.v7.app.n.a_2(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_confirmation_order, null);
        builder.b(view);
        Button btnClose = view.findViewById(R.id.btn_close);
        Button btnConfirm = view.findViewById(R.id.btn_confirm);

        builder.a(false);
        builder.a();
        android.support.v7.app.n mDialog = builder.c();
        mDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        mDialog.getWindow().setLayout(DensityUtils.dp2px(this, 250.0F), ViewGroup.LayoutParams.WRAP_CONTENT);

        btnClose.setOnClickListener(new DialogDismissListener(this, mDialog));
        btnConfirm.setOnClickListener(new SubmitOrderClickListener(this, mDialog));

    }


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
            case R.id.image1:
                intent = new Intent(this, PhotoViewActivity.class);
                intent.putExtra("url", "file://" + AppConfig.imagePaths.get(0));
                startActivity(intent);
                break;
            case R.id.image2:
                intent = new Intent(this, PhotoViewActivity.class);
                intent.putExtra("url", "file://" + AppConfig.imagePaths.get(1));
                startActivity(intent);
                break;
            case R.id.image3:
                intent = new Intent(this, PhotoViewActivity.class);
                intent.putExtra("url", "file://" + AppConfig.imagePaths.get(2));
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    @K(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmation_orders);
        loadingDialog = new LoadingDialog(this, false, "请稍候...");
        initViews();
        bindData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismissSafely(this);
        }
    }
}
