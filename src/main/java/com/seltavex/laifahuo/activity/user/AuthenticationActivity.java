package com.seltavex.laifahuo.activity.user;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ImageEngine;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.view.LoadingDialog;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import id.zelory.compressor.Compressor;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.Matisse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * *实名认证页面：上传身份证正反面，识别正面后提交
 */
public class AuthenticationActivity extends BaseActivity implements View.OnClickListener {

    //    身份证正面、反面
    ImageView frontImageView, backImageView;
    //    未认证提示
    View cardStatusView;
    //    已认证的资料
    LinearLayout cardInfoLayout;
    TextView nameText, idNumberText;

    Bitmap frontBitmap, backBitmap;
    File frontImage, backImage;
    //    身份证识别的key
    String verifyKey;
    //    识别出的身份证资料
    String realname, sex, nation, born, address, idcard;

    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        frontImageView = (ImageView) findViewById(R.id.iv_cardFront);
        backImageView = (ImageView) findViewById(R.id.iv_cardBack);
        cardStatusView = findViewById(R.id.tv_cardStatus);
        cardInfoLayout = (LinearLayout) findViewById(R.id.llt_cardInfo);
        nameText = (TextView) findViewById(R.id.tv_name);
        idNumberText = (TextView) findViewById(R.id.tv_idNumber);

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
        frontImageView.setOnClickListener(this);
        backImageView.setOnClickListener(this);

        loadingDialog = new LoadingDialog(this, false, "请稍候...");
        loadingDialog.showIfNotShowing(this);
        new Api.CheckHeader(this).execute(new CardStartCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_cardFront:
            case R.id.iv_cardBack:
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(1)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.seltavex.laifahuo"))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new ImageEngine())
                        .forResult(v.getId() == R.id.iv_cardFront ? 1 : 2);
                break;
            case R.id.btn_submit:
                loadingDialog.showIfNotShowing(this);
                new Api.CheckHeader(this).execute(new AuthStartCallback(this));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            try {
                File image = new Compressor(this).compressToFile(new File(Matisse.obtainPathResult(data).get(0)));
                Bitmap bitmap = BitmapFactory.decodeFile(image.getPath());
                if (requestCode == 1) {
                    frontImage = image;
                    frontBitmap = bitmap;
                    frontImageView.setImageBitmap(bitmap);
                } else {
                    backImage = image;
                    backBitmap = bitmap;
                    backImageView.setImageBitmap(bitmap);
                }
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.showShortMessage(this, "图片处理失败，请重新选择");
            }
        }
    }

    //    图片转为base64，供身份证识别
    String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
