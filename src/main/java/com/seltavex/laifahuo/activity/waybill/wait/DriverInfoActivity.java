/*
 * Shows one driver's offer and lets the user accept it. onCreate builds the layout and loading
 * dialog, binds the views, then requests the driver info for the offer_id extra and hands the
 * reply to DriverInfoLoadCallback. The confirm button sends a confirm request for the same
 * offer_id, and OfferConfirmCallback reads this activity's loadingDialog. The evaluation row opens
 * FullEvaluationActivity for memberId.
 */
package com.seltavex.laifahuo.activity.waybill.wait;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.activity.waybill.FullEvaluationActivity;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.view.FlowViewGroup;
import com.seltavex.laifahuo.view.LoadingDialog;
import com.seltavex.laifahuo.view.RoundImageView;

public class DriverInfoActivity extends BaseActivity implements View.OnClickListener {

    ImageView backButton;
    RoundImageView avatar;
    TextView nameText;
    TextView orderTotalText;
    TextView commentAvgText;
    TextView licencePlateText;
    TextView truckTypeText;
    TextView truckSizeText;
    TextView commentTotalText;
    TextView offerText;
    LinearLayout comment1Layout;
    LinearLayout comment2Layout;
    TextView content1Text;
    TextView content2Text;
    /**
     * Two rows of five star views each; bindViews fills them from iv_star1 to iv_star5 and from
     * iv_star6 to iv_star10, so index 0 is the first star of its row.
     */
    ImageView[] firstStars = new ImageView[5];
    ImageView[] secondStars = new ImageView[5];
    ImageView star1;
    ImageView star2;
    ImageView star3;
    ImageView star4;
    ImageView star5;
    ImageView star6;
    ImageView star7;
    ImageView star8;
    ImageView star9;
    ImageView star10;
    Button confirmButton;
    FlowViewGroup tagContainer;
    LoadingDialog loadingDialog;
    LinearLayout evaluateLayout;
    /**
     * Sent as the by_id extra when the evaluation row is tapped; package access lets same-package
     * code assign it.
     */
    int memberId;
    /**
     * Each entry becomes one tag view in tagContainer when loadDriverInfo runs.
     */
    private String[] evaluationTags = new String[]{};

    /**
     * Shows the dialog only while the activity is alive and the dialog is hidden, then starts the
     * info request. The tag loop after it reads only evaluationTags and does not use the reply.
     */
    private void loadDriverInfo() {
        if (!isFinishing()) {
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.showIfNotShowing(this);
            }
        }
        // If the launching intent has no offer_id extra, the default 999 is sent as the id.
        Api.DriverInfo driverInfo = new Api.DriverInfo(this, getIntent().getIntExtra("offer_id", 999));
        driverInfo.execute(new DriverInfoLoadCallback(this));
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < evaluationTags.length; i++) {
            // Inflating against tagContainer with attachToRoot false gives the item the
            // container's layout params without attaching it. Passing true would return
            // tagContainer itself and break the TextView cast.
            TextView textView = (TextView) inflater.inflate(R.layout.item_user_evaluation, tagContainer, false);
            textView.setText(evaluationTags[i]);
            tagContainer.addView(textView);
        }

    }

    /**
     * Must run after setContentView, since each lookup searches the current layout; an id missing
     * from it yields null, and the setOnClickListener calls below would then throw.
     */
    private void bindViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        tagContainer = (FlowViewGroup) findViewById(R.id.gv_gridView);
        avatar = (RoundImageView) findViewById(R.id.iv_header);
        nameText = (TextView) findViewById(R.id.tv_name);
        orderTotalText = (TextView) findViewById(R.id.tv_orderTotal);
        commentAvgText = (TextView) findViewById(R.id.tv_commentAvg);
        licencePlateText = (TextView) findViewById(R.id.tv_licencePlate);
        truckTypeText = (TextView) findViewById(R.id.tv_trucksType);
        truckSizeText = (TextView) findViewById(R.id.tv_trucksSize);
        commentTotalText = (TextView) findViewById(R.id.tv_commentTotal);
        offerText = (TextView) findViewById(R.id.tv_offer);
        comment1Layout = (LinearLayout) findViewById(R.id.llt_comment1);
        comment2Layout = (LinearLayout) findViewById(R.id.llt_comment2);
        content1Text = (TextView) findViewById(R.id.tv_content1);
        content2Text = (TextView) findViewById(R.id.tv_content2);
        firstStars[0] = (ImageView) findViewById(R.id.iv_star1);
        firstStars[1] = (ImageView) findViewById(R.id.iv_star2);
        firstStars[2] = (ImageView) findViewById(R.id.iv_star3);
        firstStars[3] = (ImageView) findViewById(R.id.iv_star4);
        firstStars[4] = (ImageView) findViewById(R.id.iv_star5);
        secondStars[0] = (ImageView) findViewById(R.id.iv_star6);
        secondStars[1] = (ImageView) findViewById(R.id.iv_star7);
        secondStars[2] = (ImageView) findViewById(R.id.iv_star8);
        secondStars[3] = (ImageView) findViewById(R.id.iv_star9);
        secondStars[4] = (ImageView) findViewById(R.id.iv_star10);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        evaluateLayout = (LinearLayout) findViewById(R.id.llt_evaluate);
        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        evaluateLayout.setOnClickListener(this);
    }

    /**
     * Dispatches by view id among the three views registered in bindViews; other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_confirm:
                if (!isFinishing()) {
                    if (loadingDialog != null && !loadingDialog.isShowing()) {
                        loadingDialog.showIfNotShowing(this);
                    }
                }
                // Confirms the same offer_id used for loading, with the same 999 default.
                // OfferConfirmCallback closes the dialog either way, and on success it also closes
                // this screen and the earlier ones.
                Api.ConfirmDriver confirmDriver = new Api.ConfirmDriver(this, getIntent().getIntExtra("offer_id", 999));
                confirmDriver.execute(new OfferConfirmCallback(this));
                break;
            case R.id.llt_evaluate:
                Intent intent = new Intent(this, FullEvaluationActivity.class);
                intent.putExtra("by_id", memberId);
                startActivity(intent);
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_info);
        // Must exist before loadDriverInfo shows it and before any callback dismisses it.
        loadingDialog = new LoadingDialog(this, false, "请稍候...");
        bindViews();
        loadDriverInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the activity if it is closed while a
        // request is still pending.
        if (loadingDialog != null) {
            loadingDialog.dismissSafely(this);
        }
    }

}
