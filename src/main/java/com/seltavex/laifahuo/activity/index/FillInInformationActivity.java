/*
 * First step of placing an order: it collects vehicle type, vehicle length, loading date and
 * loading time, prefilled from AppConfig. On create it shows a loading dialog and requests truck
 * data through Api.GetTrucks, with the result handled by TruckInfoCallback. Type and length are
 * picked from a bottom sheet grid built from AppConfig.truckTypes or AppConfig.truckLengths; date
 * and time come from the system pickers. Once all four are set, the order button stores them in
 * AppConfig and opens the address screen.
 */
package com.seltavex.laifahuo.activity.index;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.adapter.MultiSelectAdapter;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.config.AppConfig;
import com.seltavex.laifahuo.view.LoadingDialog;

import java.util.Calendar;

/**
 * 填写货物信息
 */
public class FillInInformationActivity
        extends BaseActivity
        implements View.OnClickListener {

    public static FillInInformationActivity instance = null;
    Button orderButton;
    ImageView backButton;
    GridView gridView;
    TextView loadingDateView, specificTimeView, carModelView, carLengthView;
    MultiSelectAdapter optionAdapter;
    LinearLayout carModelLayout, carLengthLayout, loadingDateLayout, specificTimeLayout;
    LoadingDialog loadingDialog;

    /**
     * The dialog is shown only when the activity is not finishing and it is not already up. The
     * truck request is sent either way.
     */
    private void loadData() {
        if (!isFinishing()
                && loadingDialog != null
                && !loadingDialog.isShowing())
        {
            loadingDialog.showIfNotShowing(this);
        }
        new Api.GetTrucks(this).execute(new TruckInfoCallback(this));
    }


    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        carModelLayout = (LinearLayout) findViewById(R.id.llt_carModel);
        carLengthLayout = (LinearLayout) findViewById(R.id.llt_carLength);
        orderButton = (Button) findViewById(R.id.btn_order);
        loadingDateLayout = (LinearLayout) findViewById(R.id.llt_loadingDate);
        specificTimeLayout = (LinearLayout) findViewById(R.id.llt_specificTime);
        loadingDateView = (TextView) findViewById(R.id.tv_loadingDate);
        specificTimeView = (TextView) findViewById(R.id.tv_specificTime);
        carModelView = (TextView) findViewById(R.id.tv_carModel);
        carLengthView = (TextView) findViewById(R.id.tv_carLength);
        backButton.setOnClickListener(this);
        carModelLayout.setOnClickListener(this);
        carLengthLayout.setOnClickListener(this);
        orderButton.setOnClickListener(this);
        loadingDateLayout.setOnClickListener(this);
        specificTimeLayout.setOnClickListener(this);
        // Prefilling from AppConfig keeps earlier choices when the user comes back to this step.
        carModelView.setText(AppConfig.trainType);
        carLengthView.setText(AppConfig.trainLong);
        loadingDateView.setText(AppConfig.loadingDate);
        specificTimeView.setText(AppConfig.loadingTime);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.llt_carModel:
                showOptionDialog("车型（可多选）");
                break;
            case R.id.llt_carLength:
                showOptionDialog("车长（可多选）");
                break;
            case R.id.btn_order:
                // All four values are required. An empty TextView is how the code knows that a
                // choice has not been made yet.
                if (carModelView.getText().length() == 0
                        || carLengthView.getText().length() == 0
                        || loadingDateView.getText().length() == 0
                        || specificTimeView.getText().length() == 0)
                {
                    ToastUtil.showShortMessage(this, "请先完善以上信息");
                } else {
                    AppConfig.trainType = carModelView.getText().toString();
                    AppConfig.trainLong = carLengthView.getText().toString();
                    AppConfig.loadingDate = loadingDateView.getText().toString();
                    AppConfig.loadingTime = specificTimeView.getText().toString();
                    intent = new Intent(this, FillInAddressActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.llt_loadingDate:
                // The date picker opens on today's date. FillInDateSetListener receives the chosen
                // date.
                final Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                        new FillInDateSetListener(this),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                // date picker dialog
                datePickerDialog.show();
                break;
            case R.id.llt_specificTime:
                // The time picker opens at 00:00 in 24-hour mode. FillInTimeSetListener receives
                // the chosen time.
                TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                        new FillInTimeSetListener(this), 0, 0, true);
                timePickerDialog.show();
                break;

            default:
                break;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fill_in_information);
        // The dialog must exist before loadData runs, because loadData skips showing it when it is
        // null.
        loadingDialog = new LoadingDialog(this, false, "加载数据中...");
        instance = this;
        initViews();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
        // Dismissing here stops the loading dialog from outliving the activity.
        if (loadingDialog != null) {
            loadingDialog.dismissSafely(this);
        }
    }

    /**
     * The title string also picks the data source. It must match exactly one of the two titles
     * passed from onClick; any other title reuses the previous optionAdapter. gridView is replaced
     * on each call. FillInVehicleSelectListener gets the title, so it knows which field the
     * selection belongs to.
     */
    private void showOptionDialog(String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_fill_in_information, null);
        builder.setView(view);
        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        gridView = (GridView) view.findViewById(R.id.gv_gridView);
        TextView completeTextView = (TextView) view.findViewById(R.id.tv_complete);
        builder.setCancelable(true);
        builder.create();
        AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        // Bottom gravity makes the dialog appear as a sheet at the bottom of the screen.
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        titleView.setText(title);
        if (title.equals("车型（可多选）")) {
            optionAdapter = new MultiSelectAdapter(AppConfig.truckTypes, this, 1);

        } else if (title.equals("车长（可多选）")) {
            optionAdapter = new MultiSelectAdapter(AppConfig.truckLengths, this, 1);
        }
        gridView.setAdapter(optionAdapter);
        completeTextView.setOnClickListener(new FillInVehicleSelectListener(this, title, dialog));
    }





}
