/*
 * Second step of placing an order: it edits the delivery contact on the screen and the shipper
 * contact in a full-screen dialog, both prefilled from the shared AppConfig values. The city
 * picker and the address book return through onActivityResult. Request code 111 fills the
 * on-screen delivery fields and 112 fills the dialog's shipper fields. Result code 111 carries a
 * province and city, and 112 carries a name, phone, city and address. The complete button checks
 * both contacts, writes the delivery values back to AppConfig and opens the order confirmation
 * screen.
 */
package com.seltavex.laifahuo.activity.index;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.activity.CityPickerActivity2;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.config.AppConfig;
import com.seltavex.laifahuo.view.ClearEditText;

/**
  *    Description : 填写收货收货信息
 */
public class FillInAddressActivity
        extends BaseActivity
        implements View.OnClickListener {

    /**
     * Points at the live activity so other classes can reach it. It is set in onCreate and cleared
     * in onDestroy.
     */
    public static FillInAddressActivity instance = null;
    Button completeButton;
    LinearLayout shipperLayout, addressBookLayout, cityLayout, senderLayout, senderNullLayout;
    ImageView backButton;
    TextView senderNameView, senderPhoneView, senderAddressView;
    /**
     * The sender* edits belong to the shipper dialog and stay null until showShipperDialog has run
     * once.
     */
    ClearEditText nameEdit, phoneEdit, addressEdit, senderNameEdit, senderPhoneEdit, senderAddressEdit;
    EditText cityEdit, senderCityEdit;
    /**
     * These hold the last picked province and city, kept apart from the edit text because the text
     * may join both. They stay null until a picker or address-book result arrives.
     */
    String province, city, senderProvince, senderCity;

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        shipperLayout = (LinearLayout) findViewById(R.id.llt_shipper);
        addressBookLayout = (LinearLayout) findViewById(R.id.llt_addressBook);
        cityLayout = (LinearLayout) findViewById(R.id.llt_city);
        senderLayout = (LinearLayout) findViewById(R.id.llt_sender);
        senderNullLayout = (LinearLayout) findViewById(R.id.llt_senderNull);
        senderNameView = (TextView) findViewById(R.id.tv_senderName);
        senderPhoneView = (TextView) findViewById(R.id.tv_senderPhone);
        senderAddressView = (TextView) findViewById(R.id.tv_senderAddress);
        nameEdit = (ClearEditText) findViewById(R.id.et_name);
        phoneEdit = (ClearEditText) findViewById(R.id.et_phone);
        cityEdit = (EditText) findViewById(R.id.et_city);
        addressEdit = (ClearEditText) findViewById(R.id.et_address);
        completeButton = (Button) findViewById(R.id.btn_complete);
        backButton.setOnClickListener(this);
        shipperLayout.setOnClickListener(this);
        addressBookLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        completeButton.setOnClickListener(this);
        nameEdit.setText(AppConfig.delivery);
        phoneEdit.setText(AppConfig.deliveryPhone);
        cityEdit.setText(AppConfig.deliveryCity);
        addressEdit.setText(AppConfig.deliveryAddress);
        //如果发货人信息不为空
        if (AppConfig.shipper.length() > 0
                || AppConfig.shipperPhone.length() > 0
                || AppConfig.shipperCity.length() > 0
                || AppConfig.shipperAddress.length() > 0)
        {
            senderLayout.setVisibility(View.VISIBLE);
            senderNullLayout.setVisibility(View.GONE);
            senderNameView.setText(AppConfig.shipper);
            senderPhoneView.setText(AppConfig.shipperPhone);
            senderAddressView.setText(AppConfig.shipperCity + AppConfig.shipperAddress);
        }
    }

    /**
     * Builds the shipper dialog and stores its edit fields on the activity, so onActivityResult
     * can fill them while the dialog is open. The close, city, address-book and complete actions
     * are handed to separate listener classes that receive this activity and, for close and
     * complete, the dialog.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void showShipperDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_fill_in_the_shipper, null);
        builder.setView(view);
        ImageView closeImage = (ImageView) view.findViewById(R.id.iv_close);
        LinearLayout addressBookLayout = (LinearLayout) view.findViewById(R.id.llt_addressBook);
        LinearLayout cityLayout = (LinearLayout) view.findViewById(R.id.llt_city);
        senderNameEdit = (ClearEditText) view.findViewById(R.id.et_senderName);
        senderPhoneEdit = (ClearEditText) view.findViewById(R.id.et_senderPhone);
        senderCityEdit = (EditText) view.findViewById(R.id.et_senderCity);
        senderAddressEdit = (ClearEditText) view.findViewById(R.id.et_senderAddress);
        Button completeButton = (Button) view.findViewById(R.id.btn_complete);
        builder.setCancelable(true);
        builder.create();
        AlertDialog dialog = builder.show();
        // The plain drawable replaces the default dialog background, so only the inflated layout
        // is drawn.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // Above KitKat, the dialog content is laid out under a transparent status bar. Together
        // with the window size set below, this makes the dialog cover the whole screen.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            dialog.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        dialog.getWindow().setLayout(screenWidth, screenHeight);
        senderNameEdit.setText(AppConfig.shipper);
        senderPhoneEdit.setText(AppConfig.shipperPhone);
        senderCityEdit.setText(AppConfig.shipperCity);
        senderAddressEdit.setText(AppConfig.shipperAddress);
        closeImage.setOnClickListener(new DialogDismissIfShowingListener(this, dialog));
        cityLayout.setOnClickListener(new OpenCityPickerListener(this));
        addressBookLayout.setOnClickListener(new OpenAddressListListener(this));
        completeButton.setOnClickListener(new AddressConfirmListener(this, dialog));
    }

    /**
     * Routes a returned result by request code to the screen fields (111) or the dialog fields
     * (112). Results with no data intent, or with other codes, are ignored. An extra that is
     * missing leaves its field unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //收货人
        if (requestCode == 111 && data != null) {
            //选择城市
            if (resultCode == 111) {
                if (data.getStringExtra("province") != null && data.getStringExtra("city") != null) {
                    province = data.getStringExtra("province");
                    city = data.getStringExtra("city");
                    // For the four province names listed, only the city is shown, because province
                    // and city would repeat. Any other province is joined in front of the city
                    // with no separator.
                    if (province.equals("北京市") || province.equals("天津市") || province.equals("上海市") || province.equals("重庆市")) {
                        cityEdit.setText(city);
                    } else {
                        cityEdit.setText(province + city);
                    }
                }
            } else if (resultCode == 112) {
                if (data.getStringExtra("name") != null) {
                    nameEdit.setText(data.getStringExtra("name"));
                }
                if (data.getStringExtra("phone") != null) {
                    phoneEdit.setText(data.getStringExtra("phone"));
                }
                if (data.getStringExtra("city") != null) {
                    // An address-book entry gives only a city, so the province is reset to empty.
                    // This keeps a province from an earlier picker result from being saved with
                    // this city.
                    province = "";
                    city = data.getStringExtra("city");
                    cityEdit.setText(data.getStringExtra("city"));
                }
                if (data.getStringExtra("address") != null) {
                    addressEdit.setText(data.getStringExtra("address"));
                }
            }
            //发货人
        } else if (requestCode == 112 && data != null) {
            //选择城市
            if (resultCode == 111) {
                // The dialog fields are null until the dialog has been opened, and these checks
                // skip the update in that case.
                if (senderCityEdit != null && data.getStringExtra("province") != null && data.getStringExtra("city") != null) {
                    senderProvince = data.getStringExtra("province");
                    senderCity = data.getStringExtra("city");
                    if (senderProvince.equals("北京市") || senderProvince.equals("天津市") || senderProvince.equals("上海市") || senderProvince.equals("重庆市")) {
                        senderCityEdit.setText(senderCity);
                    } else {
                        senderCityEdit.setText(senderProvince + senderCity);
                    }
                }
            } else if (resultCode == 112 && senderNameEdit != null && senderPhoneEdit != null && senderCityEdit != null && senderAddressEdit != null) {
                if (data.getStringExtra("name") != null) {
                    senderNameEdit.setText(data.getStringExtra("name"));
                }
                if (data.getStringExtra("phone") != null) {
                    senderPhoneEdit.setText(data.getStringExtra("phone"));
                }
                if (data.getStringExtra("city") != null) {
                    senderProvince = "";
                    senderCity = data.getStringExtra("city");
                    senderCityEdit.setText(data.getStringExtra("city"));
                }
                if (data.getStringExtra("address") != null) {
                    senderAddressEdit.setText(data.getStringExtra("address"));
                }
            }
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;
            case R.id.llt_shipper:
                showShipperDialog();
                break;
            //地址簿
            case R.id.llt_addressBook:
                intent = new Intent(this, MsgAndAddressActivity.class);
                intent.putExtra("type", "address");
                intent.putExtra("address_type", "1");
                startActivityForResult(intent, 111);
                break;
            //选择城市
            case R.id.llt_city:
                intent = new Intent();
                intent.setClass(this, CityPickerActivity2.class);
                intent.putExtra("title", "选择城市");
                startActivityForResult(intent, 111);
                break;
            //确认订单
            case R.id.btn_complete:
                // The on-screen contact needs name, phone and city. The shipper contact is then
                // checked from AppConfig, not from the dialog, so it must already have been saved
                // there. The address may be empty in both.
                if (nameEdit.getText().length() == 0
                        || phoneEdit.getText().length() == 0
                        || cityEdit.getText().length() == 0)
                {
                    ToastUtil.showShortMessage(this, "请先完善发货人信息");
                } else if (AppConfig.shipper.length() == 0
                        || AppConfig.shipperPhone.length() == 0
                        || AppConfig.shipperCity.length() == 0)
                {
                    ToastUtil.showShortMessage(this, "请先完善收货人信息");
                } else {
                    AppConfig.delivery = nameEdit.getText().toString();
                    AppConfig.deliveryPhone = phoneEdit.getText().toString();
                    // The saved province and city come from the last picker or address-book
                    // result, not from the text in cityEdit. Without such a result, the previous
                    // AppConfig values are kept.
                    if (province != null) {
                        AppConfig.deliveryProvince = province;
                    }
                    if (city != null) {
                        AppConfig.deliveryCity = city;
                    }
                    AppConfig.deliveryAddress = addressEdit.getText().toString();
                    intent = new Intent(this, ConfirmationOrdersActivity.class);
                    startActivity(intent);
                }
                break;

            default:
                break;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_in_address);
        initViews();
        instance = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing only when it still points here stops an older instance, destroyed late, from
        // wiping the reference to a newer one.
        if (instance == this) {
            instance = null;
        }
    }


}
