package com.seltavex.laifahuo.activity.user;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ImageEngine;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.view.ClearEditText;
import com.seltavex.laifahuo.view.LoadingDialog;
import com.seltavex.laifahuo.view.RoundImageView;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import id.zelory.compressor.Compressor;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * *个人资料页面
 */
public class PersonalDataActivity extends BaseActivity implements View.OnClickListener {

    //    返回键
    ImageView backButton;
    //    头像
    RoundImageView headImage;
    //    性别
    TextView sexText;
    //    生日
    TextView birthdayText;
    //    姓名
    TextView nameText;

    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);
        initViews();
        loadingDialog = new LoadingDialog(this, false, "请稍候...");
        loadingDialog.showIfNotShowing(this);
        new Api.PersonalInfo(this).execute(new PersonalDataLoadCallback(this));
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        headImage = (RoundImageView) findViewById(R.id.iv_header);
        sexText = (TextView) findViewById(R.id.tv_sex);
        birthdayText = (TextView) findViewById(R.id.tv_birthday);
        nameText = (TextView) findViewById(R.id.tv_info);

        backButton.setOnClickListener(this);
        findViewById(R.id.llt_header).setOnClickListener(this);
        findViewById(R.id.llt_info).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.llt_header:
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(1)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.seltavex.laifahuo"))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new ImageEngine())
                        .forResult(1);
                break;
            case R.id.llt_info:
                ClearEditText nameEdit = new ClearEditText(this);
                nameEdit.setText(nameText.getText());
                new AlertDialog.Builder(this)
                        .setTitle("修改姓名")
                        .setView(nameEdit)
                        .setPositiveButton("确定", new NameEditClickListener(this, nameEdit))
                        .setNegativeButton("取消", new DismissDialogListener(this))
                        .show();
                break;
        }
    }

    //    选好头像后压缩并上传
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            List<String> selectedPaths = Matisse.obtainPathResult(data);
            try {
                File header = new Compressor(this).compressToFile(new File(selectedPaths.get(0)));
                headImage.setImageBitmap(BitmapFactory.decodeFile(header.getPath()));
                loadingDialog.showIfNotShowing(this);
                new Api.EditHeader(this, header).execute(new HeaderUploadCallback(this));
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.showShortMessage(this, "图片处理失败，请重新选择");
            }
        }
    }
}
