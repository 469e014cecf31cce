/*
 * Collects a truck's type, plate number, dimensions, load limits and six photos, then sends them
 * to the server in one AddTruck request. On creation it builds the loading dialog, routes every
 * clickable view to onClick and requests the truck types, which TruckTypesCallback stores in
 * truckTypes for the type dialog. Each photo view opens a Matisse picker with its own request code
 * from 2 to 7. onActivityResult uses that code to choose the preview view and the File field that
 * gets a compressed copy. Submission goes ahead only when every text field is non-empty and all
 * six files are set, and AddCarCallback closes the page on success.
 */
package com.seltavex.laifahuo.activity.user.car;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ImageEngine;
import com.seltavex.laifahuo.api.ImageLoader;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.view.ClearEditText;
import com.seltavex.laifahuo.view.LoadingDialog;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import id.zelory.compressor.Compressor;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * *添加车辆页面
 */
public class AddCarActivity extends BaseActivity implements View.OnClickListener {

    //    返回键
    ImageView backButton;
    //    提交按钮
    Button submitButton;
    //    车型
    TextView trucksTypeText;
    //    车牌号
    ClearEditText licencePlateInput;
    //    车辆长度
    ClearEditText trucksLengthInput;
    //    车辆宽度
    ClearEditText trucksWidthInput;
    //    车辆高度
    ClearEditText trucksHeightInput;
    //    载重量
    ClearEditText limitWeightInput;
    //    载方量
    ClearEditText limitVolumeInput;
    //    车辆照片1
    ImageView carPhoto1;
    //    车辆照片2
    ImageView carPhoto2;
    //    正面驾驶证
    ImageView driverFrontImage;
    //    反面驾驶证
    ImageView driverBackImage;
    //    车辆正面照
    ImageView carFrontImage;
    //    车辆背面照
    ImageView carBackImage;

    //    选择的图片路径
    List<String> selectedPaths;
    //    车辆图片文件
    File[] carImageFiles = new File[2];
    //    车辆图片文件List
    List<File> carImageFileList = new ArrayList<>();
    //    车辆正面照
    File carFrontFile;
    //    车辆背面照
    File carBackFile;
    //    驾驶证正面照
    File driverFrontFile;
    //    驾驶证反面照
    File driverBackFile;
    //    车辆类型
    String[] truckTypes;
    //    选择的车辆类型的位置
    int selectedTruckTypeIndex = 0;

    /**
     * Created in onCreate before any request is made. Like the other fields it has no access
     * modifier, so the callbacks in this package can show and dismiss it directly.
     */
    LoadingDialog loadingDialog;
    //    车辆类型对话框
    AlertDialog truckTypeDialog;

    /**
     * Shows the loading dialog unless the activity is finishing or the dialog is already up, then
     * asks for the truck types. TruckTypesCallback dismisses the dialog on success and finishes
     * the activity on failure.
     */
    private void loadTruckTypes() {
        if (!isFinishing() && loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.showIfNotShowing(this);
            }
        }
        new Api.GetTrucks(this).execute(new TruckTypesCallback(this));
    }

    /**
     * Must run after setContentView, because each findViewById looks in the activity_add_car
     * layout. All nine interactive views share this activity's onClick, which tells them apart by
     * view id.
     */
    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        submitButton = (Button) findViewById(R.id.btn_submit);
        trucksTypeText = (TextView) findViewById(R.id.tv_trucksType);
        licencePlateInput = (ClearEditText) findViewById(R.id.et_licencePlate);
        trucksLengthInput = (ClearEditText) findViewById(R.id.et_trucksLength);
        trucksWidthInput = (ClearEditText) findViewById(R.id.et_trucksWidth);
        trucksHeightInput = (ClearEditText) findViewById(R.id.et_trucksHeight);
        limitWeightInput = (ClearEditText) findViewById(R.id.et_limitWeight);
        limitVolumeInput = (ClearEditText) findViewById(R.id.et_limitVolume);
        carPhoto1 = (ImageView) findViewById(R.id.iv_carImg1);
        carPhoto2 = (ImageView) findViewById(R.id.iv_carImg2);
        driverFrontImage = (ImageView) findViewById(R.id.iv_driversFront);
        driverBackImage = (ImageView) findViewById(R.id.iv_driversBack);
        carFrontImage = (ImageView) findViewById(R.id.iv_carFront);
        carBackImage = (ImageView) findViewById(R.id.iv_carBack);

        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        trucksTypeText.setOnClickListener(this);
        carPhoto1.setOnClickListener(this);
        carPhoto2.setOnClickListener(this);
        driverFrontImage.setOnClickListener(this);
        driverBackImage.setOnClickListener(this);
        carFrontImage.setOnClickListener(this);
        carBackImage.setOnClickListener(this);
    }

    //     * 显示选择车型对话框
    private void showTruckTypeDialog() {
        // Builds a fresh single-choice dialog on each tap, with truckTypes as the items and
        // selectedTruckTypeIndex (0 until changed) as the checked one; TruckTypeClickListener
        // handles the pick. truckTypes is filled only after TruckTypesCallback succeeds.
        truckTypeDialog = new AlertDialog.Builder(this)
                .setTitle("选择您的货车类型")
                .setSingleChoiceItems(truckTypes, selectedTruckTypeIndex, new TruckTypeClickListener(this))
                .create();
        truckTypeDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as backing out of the picker, are ignored, so the
        // previous preview and file stay as they were.
        if (resultCode == RESULT_OK) {
            selectedPaths = Matisse.obtainPathResult(data);
            Log.d("Matisse", "mSelected: " + selectedPaths);
            // Each picker allows one image, so only a one-path result is used. requestCode then
            // picks the target: 2 and 3 fill carImageFiles slots 0 and 1, 4 and 5 the licence
            // front and back, 6 and 7 the vehicle front and back. An unknown code matches no case
            // and changes nothing.
            if (selectedPaths.size() == 1) {
                switch (requestCode) {
//                    车辆照片1
                    case 2:
                        ImageLoader.getInstance(this).displayImage("file://" + selectedPaths.get(0), carPhoto1, ImageLoader.defaultOptions());
                        try {
                            // The Compressor output, not the picked original, is what gets
                            // uploaded. If compression throws, the preview already shows the new
                            // pick while this slot keeps its earlier value. If that value is still
                            // null, submission stays blocked.
                            carImageFiles[0] = new Compressor(this).compressToFile(new File(selectedPaths.get(0)));
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtil.showShortMessage(this, "图片处理失败，请重新选择");
                        }
                        break;
//                    车辆照片2
                    case 3:
                        ImageLoader.getInstance(this).displayImage("file://" + selectedPaths.get(0), carPhoto2, ImageLoader.defaultOptions());
                        try {
                            // Same steps as case 2, but for slot 1, which carImageFileList later
                            // reads as the second vehicle photo.
                            carImageFiles[1] = new Compressor(this).compressToFile(new File(selectedPaths.get(0)));
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtil.showShortMessage(this, "图片处理失败，请重新选择");
                        }
                        break;
//                    正面驾驶证
                    case 4:
                        ImageLoader.getInstance(this).displayImage("file://" + selectedPaths.get(0), driverFrontImage, ImageLoader.defaultOptions());
                        try {
                            // Fills driverFrontFile, which the submit check requires to be
                            // non-null.
                            driverFrontFile = new Compressor(this).compressToFile(new File(selectedPaths.get(0)));
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtil.showShortMessage(this, "图片处理失败，请重新选择");
                        }
                        break;
//                    反面驾驶证
                    case 5:
                        ImageLoader.getInstance(this).displayImage("file://" + selectedPaths.get(0), driverBackImage, ImageLoader.defaultOptions());
                        try {
                            driverBackFile = new Compressor(this).compressToFile(new File(selectedPaths.get(0)));
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtil.showShortMessage(this, "图片处理失败，请重新选择");
                        }
                        break;
//                    车辆正面照
                    case 6:
                        ImageLoader.getInstance(this).displayImage("file://" + selectedPaths.get(0), carFrontImage, ImageLoader.defaultOptions());
                        try {
                            carFrontFile = new Compressor(this).compressToFile(new File(selectedPaths.get(0)));
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtil.showShortMessage(this, "图片处理失败，请重新选择");
                        }
                        break;
//                    车辆背面照
                    case 7:
                        ImageLoader.getInstance(this).displayImage("file://" + selectedPaths.get(0), carBackImage, ImageLoader.defaultOptions());
                        try {
                            carBackFile = new Compressor(this).compressToFile(new File(selectedPaths.get(0)));
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtil.showShortMessage(this, "图片处理失败，请重新选择");
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
//                检查所有输入和图片是否都已填写
                carImageFileList.clear();
                // The list is rebuilt from the array on every submit, so it holds exactly two
                // entries, slot 0 then slot 1. Either entry may be null, which the null checks
                // below catch.
                for (int i = 0; i < carImageFiles.length; i++) {
                    carImageFileList.add(carImageFiles[i]);
                }
                // A field counts as filled when its text is non-empty; whitespace counts as input
                // and no numbers are parsed here. Any missing field or image shows one generic
                // toast instead of sending a request.
                if (trucksTypeText.getText().toString().length() != 0
                        && trucksLengthInput.getText().toString().length() != 0
                        && trucksWidthInput.getText().toString().length() != 0
                        && trucksHeightInput.getText().toString().length() != 0
                        && limitVolumeInput.getText().toString().length() != 0
                        && limitWeightInput.getText().toString().length() != 0
                        && licencePlateInput.getText().toString().length() != 0
                        && carImageFileList.size() >= 2
                        && carImageFileList.get(0) != null
                        && carImageFileList.get(1) != null
                        && driverFrontFile != null
                        && driverBackFile != null
                        && carFrontFile != null
                        && carBackFile != null
                ) {
                    String trucks_type = trucksTypeText.getText().toString();
                    // The three dimensions are joined into one labelled string, so length 9.6,
                    // width 2.3 and height 2.5 give 长9.6米宽2.3米高2.5米.
                    String trucks_size = "长" + trucksLengthInput.getText().toString() + "米宽"
                            + trucksWidthInput.getText().toString() + "米高" + trucksHeightInput.getText().toString() + "米";
                    String limitVolume = limitVolumeInput.getText().toString();
                    String limitWeight = limitWeightInput.getText().toString();
                    String licencePlate = licencePlateInput.getText().toString();
                    // The dialog is shown before the request, and AddCarCallback dismisses it on
                    // both outcomes.
                    if (!isFinishing() && loadingDialog != null) {
                        if (!loadingDialog.isShowing()) {
                            loadingDialog.showIfNotShowing(this);
                        }
                    }
                    // Sends the two vehicle photos as a list along with the four single images.
                    // AddCarCallback finishes the activity only on success, so after a failure all
                    // inputs remain for another attempt.
                    new Api.AddTruck(this, trucks_type, trucks_size, limitVolume, limitWeight, licencePlate,
                            carImageFileList, driverFrontFile, driverBackFile, carFrontFile, carBackFile)
                            .execute(new AddCarCallback(this));
                } else {
                    ToastUtil.showShortMessage(this, "请先完善以上信息");
                }
                break;
            case R.id.tv_trucksType:
                showTruckTypeDialog();
                break;
            case R.id.iv_carImg1:
                // Every photo view opens the same picker setup: images only, one selection, camera
                // capture allowed with the given CaptureStrategy, and thumbnails at 0.85 scale.
                // Only the code passed to forResult differs, and it must match its case in
                // onActivityResult.
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(1)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.seltavex.laifahuo"))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new ImageEngine())
                        .forResult(2);
                break;
            case R.id.iv_carImg2:
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(1)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.seltavex.laifahuo"))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new ImageEngine())
                        .forResult(3);
                break;
            case R.id.iv_driversFront:
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(1)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.seltavex.laifahuo"))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new ImageEngine())
                        .forResult(4);
                break;
            case R.id.iv_driversBack:
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(1)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.seltavex.laifahuo"))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new ImageEngine())
                        .forResult(5);
                break;
            case R.id.iv_carFront:
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(1)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.seltavex.laifahuo"))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new ImageEngine())
                        .forResult(6);
                break;
            case R.id.iv_carBack:
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(1)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.seltavex.laifahuo"))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new ImageEngine())
                        .forResult(7);
                break;
        }
    }

    /**
     * Order matters here: the layout must be set before initViews looks up views, and
     * loadingDialog must exist before loadTruckTypes tries to show it.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car);

        loadingDialog = new LoadingDialog(this, false, "请稍候...");
        initViews();
        loadTruckTypes();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog when the page is destroyed, in case a request is still
        // outstanding.
        if (loadingDialog != null) {
            loadingDialog.dismissSafely(this);
        }
    }
}
