package com.seltavex.laifahuo.activity.index.find_goods;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.activity.PhotoViewActivity;
import com.seltavex.laifahuo.activity.user.LoginActivity;
import com.seltavex.laifahuo.activity.waybill.FullEvaluationActivity;
import com.seltavex.laifahuo.adapter.ChargeAdapter;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.PrefHelper;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.bean.ChargeBean;
import com.seltavex.laifahuo.bean.FindGoodsOneBean;
import com.seltavex.laifahuo.bean.MemberTrucksBean;
import com.seltavex.laifahuo.config.AppConfig;
import com.seltavex.laifahuo.view.ClearEditText;
import com.seltavex.laifahuo.view.FlowViewGroup;
import com.seltavex.laifahuo.view.LoadingDialog;
import com.seltavex.laifahuo.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for one goods order, chosen by the intent's "id" extra. From here a logged-in user
 * of type 1 can open the bid dialog.
 */
public class GoodsInfoActivity extends BaseActivity implements View.OnClickListener {
    DrawerLayout drawerLayout;

    RecyclerView chargeRecycler;
    ImageView backButton;

    ImageView photo1;
    ImageView photo2;
    ImageView photo3;

    FlowViewGroup tagsLayout;
    LinearLayout commentsLayout;

    RoundImageView headerImage;
    TextView nameText;
    TextView totalText;
    TextView commentsText;

    TextView shipCityText;
    TextView deCityText;
    TextView dateText;
    TextView cargoTypeText;
    TextView remarksText;
    TextView priceText;
    TextView loadingDateText;

    Button bidButton;

    FindGoodsOneBean goodsInfo;
    LoadingDialog loadingDialog;
    ArrayList<MemberTrucksBean> trucks;
    int selectedId;
    int memberId;
    ChargeAdapter adapter;
    List<ChargeBean> charges = new ArrayList<>();
    TextView licencePlateText;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_info);

        // Must exist before loadGoodsInfo, which shows it right away.
        loadingDialog = new LoadingDialog(this, false, "请稍候...");

        initViews();
        loadGoodsInfo();
    }

    private void loadGoodsInfo(){
        // Showing a dialog on a finishing activity would fail, so it is skipped then.
        if(!isFinishing() && loadingDialog!=null){
            loadingDialog.showIfNotShowing(this);
        }

        // When the "id" extra is missing, 999 is sent as the order id.
        Api.NoTokenOrderOne noTokenOrderOne = new Api.NoTokenOrderOne(this,
                getIntent().getIntExtra("id",999));
        noTokenOrderOne.execute(new GoodsInfoCallback(this));
    }

    private void initViews() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        chargeRecycler = (RecyclerView) findViewById(R.id.rv_charge);

        backButton = (ImageView) findViewById(R.id.iv_back);

        tagsLayout = (FlowViewGroup) findViewById(R.id.gv_gridView);
        headerImage = (RoundImageView) findViewById(R.id.iv_header);
        nameText = (TextView) findViewById(R.id.tv_name);
        totalText = (TextView) findViewById(R.id.tv_total);
        commentsText = (TextView) findViewById(R.id.tv_comments);

        shipCityText = (TextView) findViewById(R.id.tv_shCity);
        deCityText = (TextView) findViewById(R.id.tv_deCity);
        dateText = (TextView) findViewById(R.id.tv_date);
        cargoTypeText = (TextView) findViewById(R.id.tv_cargoType);
        remarksText = (TextView) findViewById(R.id.tv_remarks);
        priceText = (TextView) findViewById(R.id.tv_price);
        bidButton = (Button) findViewById(R.id.btn_bid);
        loadingDateText = (TextView) findViewById(R.id.tv_loadingDate);

        photo1 = (ImageView) findViewById(R.id.image1);
        photo2 = (ImageView) findViewById(R.id.image2);
        photo3 = (ImageView) findViewById(R.id.image3);
        commentsLayout = (LinearLayout) findViewById(R.id.llt_comments);

        backButton.setOnClickListener(this);
        bidButton.setOnClickListener(this);
        photo1.setOnClickListener(this);
        photo2.setOnClickListener(this);
        photo3.setOnClickListener(this);
        commentsLayout.setOnClickListener(this);

        adapter = new ChargeAdapter(charges, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        chargeRecycler.setLayoutManager(layoutManager);
        chargeRecycler.setAdapter(adapter);

        // Locked closed so the user cannot swipe the drawer open. It can only be opened from code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new GoodsDrawerListener(this));

        // Selected state is what lets a marquee ellipsize, if set in the layout, scroll long cargo
        // type text.
        cargoTypeText.setSelected(true);

        trucks = new ArrayList<>();
    }

    /**
     * Builds the bid dialog for the given plate. It is not cancelable, so back presses and outside
     * taps do not close it; only its own buttons act on it.
     */
    void showOfferDialog(final String licencePlate) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_goodsinfo, null);
        builder.setView(dialogView);
        TextView priceText = (TextView) dialogView.findViewById(R.id.tv_price);
        TextView tollMeterText = (TextView) dialogView.findViewById(R.id.tv_tollMeter);
        ImageView cancelImage = (ImageView) dialogView.findViewById(R.id.iv_close);
        LinearLayout myCarLayout = (LinearLayout) dialogView.findViewById(R.id.llt_myCar);
        ClearEditText offerEdit = (ClearEditText) dialogView.findViewById(R.id.et_offer);
        // Kept in a field so onActivityResult can write a plate chosen on another screen into the
        // open dialog.
        licencePlateText = (TextView) dialogView.findViewById(R.id.tv_licencePlate);
        Button cancelButton = (Button) dialogView.findViewById(R.id.btn_close);
        Button submitButton = (Button) dialogView.findViewById(R.id.btn_confirm);

        builder.setCancelable(false);
        builder.create();
        // show() returns the dialog actually displayed. Its window exists only after this, so the
        // background is set afterwards.
        final AlertDialog dialog = builder.show();

        // A BitmapDrawable without a bitmap draws nothing, which leaves only the layout's own
        // background visible.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());

        licencePlateText.setText(licencePlate);
        // this.priceText is the activity's price field. The local priceText belongs to the dialog.
        priceText.setText(this.priceText.getText().toString());

        tollMeterText.setOnClickListener(new OpenChargeListClickListener(this));
        cancelImage.setOnClickListener(new DismissDialogClickListener(this, dialog));
        myCarLayout.setOnClickListener(new OpenMyCarClickListener(this));
        cancelButton.setOnClickListener(new CancelDialogClickListener(this, dialog));
        submitButton.setOnClickListener(new BidClickListener(this, offerEdit, dialog));
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_bid:
                // Bidding needs login and user type 1. Other users get a toast, and logged-out
                // users are sent to LoginActivity.
                if(AppConfig.isLogin){
                    if(PrefHelper.getUserType(this)==1){
                        if(!isFinishing() && loadingDialog!=null){
                            loadingDialog.showIfNotShowing(this);
                        }

                        // The offer flow continues in MemberTrucksCallback once the member's
                        // trucks arrive.
                        Api.MemberTrucks memberTrucks = new Api.MemberTrucks(this);
                        memberTrucks.execute(new MemberTrucksCallback(this));
                    }else{
                        ToastUtil.showShortMessage(this,"货主不能进行此操作");
                    }
                }else{
                    ToastUtil.showShortMessage(this,"请登录后操作");
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.image1:
                intent = new Intent(this, PhotoViewActivity.class);
                // image1 to image3 map to picture indexes 0 to 2. goodsInfo must already be loaded
                // with that many pictures.
                intent.putExtra("url", goodsInfo.getPricture().get(0));
                startActivity(intent);
                break;
            case R.id.image2:
                intent = new Intent(this, PhotoViewActivity.class);
                intent.putExtra("url", goodsInfo.getPricture().get(1));
                startActivity(intent);
                break;
            case R.id.image3:
                intent = new Intent(this, PhotoViewActivity.class);
                intent.putExtra("url", goodsInfo.getPricture().get(2));
                startActivity(intent);
                break;
            case R.id.llt_comments:
                intent = new Intent(this, FullEvaluationActivity.class);
                intent.putExtra("by_id", memberId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the loading dialog and fetches the charge list. GoodsChargeCallback handles the
     * result.
     */
    public void loadCharges() {
        if (loadingDialog != null) {
            loadingDialog.showIfNotShowing(this);
        }

        Api.GetCharge getCharge = new Api.GetCharge(this);
        getCharge.execute(new GoodsChargeCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 111 is handled. It applies only after the offer dialog has been built and
        // when a "result" extra exists. A missing "id" extra leaves selectedId at 999.
        if (requestCode == 111 && licencePlateText != null && data != null && data.getStringExtra("result") != null) {
            licencePlateText.setText(data.getStringExtra("result"));
            selectedId = data.getIntExtra("id", 999);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissed here so the dialog's window does not outlive the activity.
        if (loadingDialog != null) {
            loadingDialog.dismissSafely(this);
        }
    }
}
