/*
 * Edits the order remark text and up to three attached photos. On open it copies the remark and
 * images already held in AppConfig into the form and thumbnails, shows the loading dialog, and
 * requests cargo data through GetCargo with TakeTalkCallback. Photos are picked through Matisse,
 * compressed, and kept in imageFiles, a working copy of AppConfig.images. Only the confirm button
 * writes the text and imageFiles back to AppConfig; the back button finishes without saving.
 */
package com.seltavex.laifahuo.activity.index;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.activity.PhotoViewActivity;
import com.seltavex.laifahuo.api.ImageEngine;
import com.seltavex.laifahuo.api.ImageLoader;
import com.seltavex.laifahuo.api.UriUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.config.AppConfig;
import com.seltavex.laifahuo.view.ClearEditText;
import com.seltavex.laifahuo.view.FlowViewGroup;
import com.seltavex.laifahuo.view.LoadingDialog;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import id.zelory.compressor.Compressor;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TakeTalkActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Passed to Matisse forResult and matched in onActivityResult, so results with other codes are
     * ignored.
     */
    private int requestCode = 1234;
    ImageView backButton;
    FlowViewGroup remarkGrid;
    ImageView selectImageButton;
    ClearEditText talkEditText;
    Button confirmButton;


    LoadingDialog loadingDialog;

    List<Uri> selectedUris;
    private ArrayList<String> pathList;
    String[] pathArray;
    /**
     * Files behind the thumbnails and opened by the image clicks. Indexes 0, 1 and 2 map to
     * image1View, image2View and image3View.
     */
    List<File> imageFiles = new ArrayList<>();
    ImageView image1View,image2View,image3View;

    private void fetchData() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.showIfNotShowing(TakeTalkActivity.this);
        }
        // The cargo response is handled by TakeTalkCallback, which receives this activity
        // instance.
        Api.GetCargo apiClient = new Api.GetCargo(TakeTalkActivity.this);
        apiClient.execute(new TakeTalkCallback(TakeTalkActivity.this));
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        remarkGrid = (FlowViewGroup) findViewById(R.id.gv_gridView);
        selectImageButton = (ImageView) findViewById(R.id.selectImage);
        talkEditText = (ClearEditText) findViewById(R.id.et_talk);
        image1View = (ImageView) findViewById(R.id.image1);
        image2View = (ImageView) findViewById(R.id.image2);
        image3View = (ImageView) findViewById(R.id.image3);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        backButton.setOnClickListener(this);
        selectImageButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        image1View.setOnClickListener(this);
        image2View.setOnClickListener(this);
        image3View.setOnClickListener(this);
        // Preloads the form from AppConfig, so reopening the screen shows the last confirmed
        // remark and images.
        talkEditText.setText(AppConfig.remarks);
        // Clearing before adding makes the working copy start equal to AppConfig.images.
        imageFiles.clear();
        imageFiles.addAll(AppConfig.images);
        if (AppConfig.images.size() == 1) {
            image1View.setVisibility(View.VISIBLE);
            image2View.setVisibility(View.GONE);
            image3View.setVisibility(View.GONE);
            ImageLoader.getInstance(TakeTalkActivity.this).displayImage("file://" + AppConfig.images.get(0), image1View, ImageLoader.defaultOptions());
        } else if (AppConfig.images.size() == 2) {
            image1View.setVisibility(View.VISIBLE);
            image2View.setVisibility(View.VISIBLE);
            image3View.setVisibility(View.GONE);
            ImageLoader.getInstance(TakeTalkActivity.this).displayImage("file://" + AppConfig.images.get(0), image1View, ImageLoader.defaultOptions());
            ImageLoader.getInstance(TakeTalkActivity.this).displayImage("file://" + AppConfig.images.get(1), image2View, ImageLoader.defaultOptions());
        } else if (AppConfig.images.size() == 3) {
            image1View.setVisibility(View.VISIBLE);
            image2View.setVisibility(View.VISIBLE);
            image3View.setVisibility(View.VISIBLE);
            ImageLoader.getInstance(TakeTalkActivity.this).displayImage("file://" + AppConfig.images.get(0), image1View, ImageLoader.defaultOptions());
            ImageLoader.getInstance(TakeTalkActivity.this).displayImage("file://" + AppConfig.images.get(1), image2View, ImageLoader.defaultOptions());
            ImageLoader.getInstance(TakeTalkActivity.this).displayImage("file://" + AppConfig.images.get(2), image3View, ImageLoader.defaultOptions());
        }else{
            image1View.setVisibility(View.GONE);
            image2View.setVisibility(View.GONE);
            image3View.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or another request code leaves imageFiles and the thumbnails
        // unchanged.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            selectedUris = Matisse.obtainResult(data);
            Log.d("Matisse", "mSelected: " + selectedUris);
            // A new pick replaces the whole previous selection rather than adding to it.
            imageFiles.clear();
            for (int i = 0; i < selectedUris.size(); i++) {
                try {
                    // UriUtil resolves each picked Uri to a file path, and Compressor compresses
                    // it. If compression throws IOException, the original uncompressed file is
                    // kept, so imageFiles still has one entry per Uri in pick order.
                    File imageFile = new Compressor(this).compressToFile(new File(UriUtil.getPath(TakeTalkActivity.this, selectedUris.get(i))));
                    imageFiles.add(imageFile);
                } catch (IOException e) {
                    e.printStackTrace();
                    imageFiles.add(new File(UriUtil.getPath(TakeTalkActivity.this, selectedUris.get(i))));
                }
            }
            // These thumbnails load from the picked Uris themselves, not from the compressed
            // files, using the same 1 to 3 layout as initViews.
            if (selectedUris.size() == 1) {
                image1View.setVisibility(View.VISIBLE);
                image2View.setVisibility(View.GONE);
                image3View.setVisibility(View.GONE);
                ImageLoader.getInstance(TakeTalkActivity.this).displayImage(String.valueOf(selectedUris.get(0)), image1View, ImageLoader.defaultOptions());
            } else if (selectedUris.size() == 2) {
                image1View.setVisibility(View.VISIBLE);
                image2View.setVisibility(View.VISIBLE);
                image3View.setVisibility(View.GONE);
                ImageLoader.getInstance(TakeTalkActivity.this).displayImage(String.valueOf(selectedUris.get(0)), image1View, ImageLoader.defaultOptions());
                ImageLoader.getInstance(TakeTalkActivity.this).displayImage(String.valueOf(selectedUris.get(1)), image2View, ImageLoader.defaultOptions());
            } else if (selectedUris.size() == 3) {
                image1View.setVisibility(View.VISIBLE);
                image2View.setVisibility(View.VISIBLE);
                image3View.setVisibility(View.VISIBLE);
                ImageLoader.getInstance(TakeTalkActivity.this).displayImage(String.valueOf(selectedUris.get(0)), image1View, ImageLoader.defaultOptions());
                ImageLoader.getInstance(TakeTalkActivity.this).displayImage(String.valueOf(selectedUris.get(1)), image2View, ImageLoader.defaultOptions());
                ImageLoader.getInstance(TakeTalkActivity.this).displayImage(String.valueOf(selectedUris.get(2)), image3View, ImageLoader.defaultOptions());
            }else{
                image1View.setVisibility(View.GONE);
                image2View.setVisibility(View.GONE);
                image3View.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_confirm:
                // The only write-back to AppConfig. AppConfig.images is cleared and refilled from
                // imageFiles, so a confirm without a new pick keeps the images loaded at start.
                AppConfig.remarks = talkEditText.getText().toString();
                AppConfig.images.clear();
                AppConfig.images.addAll(imageFiles);
                finish();
                break;
            case R.id.selectImage:
                // Opens the Matisse gallery for images only, with numbered selection of at most 3
                // and camera capture off. The result arrives in onActivityResult under
                // requestCode.
                Matisse.from(TakeTalkActivity.this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(3)
                        .capture(false)
                        .captureStrategy(new CaptureStrategy(true, "com.seltavex.laifahuo"))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new ImageEngine())
                        .forResult(requestCode);
                break;
            case R.id.image1:
                // 查看大图
                Intent intent = new Intent(TakeTalkActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", "file://" + imageFiles.get(0));
                startActivity(intent);
                break;
            case R.id.image2:
                // 查看大图
                Intent intent1 = new Intent(TakeTalkActivity.this, PhotoViewActivity.class);
                intent1.putExtra("url", "file://" + imageFiles.get(1));
                startActivity(intent1);
                break;
            case R.id.image3:
                // 查看大图
                Intent intent2 = new Intent(TakeTalkActivity.this, PhotoViewActivity.class);
                intent2.putExtra("url", "file://" + imageFiles.get(2));
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_talk);
        // The dialog is created before fetchData, which shows it. initViews runs before fetchData
        // so the views exist when loading starts.
        loadingDialog = new LoadingDialog(this, false, "正在加载数据...");
        initViews();
        fetchData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the loading dialog from outliving the activity, for example when
        // the screen closes before the cargo response arrives.
        if (loadingDialog != null) {
            loadingDialog.dismissSafely(this);
        }
    }
}
