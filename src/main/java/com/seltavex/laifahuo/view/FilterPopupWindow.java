/*
 * Drop-down filter panel with two multi-select grids, for truck types and truck lengths, plus a
 * loading-date field, all kept in static AppConfig fields. The constructor inflates the layout,
 * wires four clickable views to onClick and fills the grids. onClick dismisses on a background
 * tap, clears every selection on revert, or joins the chosen labels into space-separated strings
 * and writes them to AppConfig on confirm. The date field is reloaded from AppConfig.selectedDate
 * each time the panel is shown.
 */
package com.seltavex.laifahuo.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.adapter.MultiSelectAdapter;
import com.seltavex.laifahuo.config.AppConfig;

import java.util.Calendar;

/**
 * PopupWindow 筛选菜单
 */

public class FilterPopupWindow extends PopupWindow implements View.OnClickListener {

    // 上下文
    Activity activity;
    // 主界面view
    View contentView;
    /**
     * A tap on bgLayout dismisses the window; dateLayout opens the date picker.
     */
    LinearLayout bgLayout, dateLayout;
    TextView dateText;
    Button revertButton, confirmButton;
    MyGridView truckTypeGrid, truckLengthGrid;
    MultiSelectAdapter truckTypeAdapter, truckLengthAdapter;


    /**
     * Width and height are applied as given, but on API 24 and later showAsDropDown replaces the
     * height.
     */
    public FilterPopupWindow(Activity activity, int width, int height) {
        super(activity);
        this.activity = activity;

        // 装载popupWindow布局
        contentView = LayoutInflater.from(activity).inflate(
                R.layout.popwin_filter_menu, null);

        bgLayout = (LinearLayout) contentView.findViewById(R.id.llt_bg);
        truckTypeGrid = (MyGridView) contentView.findViewById(R.id.gv_trucksType);
        truckLengthGrid = (MyGridView) contentView.findViewById(R.id.gv_trucksLength);
        revertButton = (Button) contentView.findViewById(R.id.btn_revert);
        confirmButton = (Button) contentView.findViewById(R.id.btn_confirm);
        dateLayout = (LinearLayout) contentView.findViewById(R.id.llt_loadingDate);
        dateText = (TextView) contentView.findViewById(R.id.tv_loadingDate);

        bgLayout.setOnClickListener(this);
        revertButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        dateLayout.setOnClickListener(this);

        // Must run after the grids are looked up, since it sets their adapters.
        setupAdapters();

        // 设置PopupWindow的View
        this.setContentView(contentView);
        // 设置PopupWindow弹出窗体的宽
        this.setWidth(width);
        // 设置PopupWindow弹出窗体的高
        this.setHeight(height);
        // 设置PopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimTools);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

    private void setupAdapters() {
        // Each adapter's items list is what onClick later scans and resets through isSelect and
        // setSelect.
        truckTypeAdapter = new MultiSelectAdapter(AppConfig.truckTypes, activity, 0);
        truckLengthAdapter = new MultiSelectAdapter(AppConfig.truckLengths, activity, 0);
        truckTypeGrid.setAdapter(truckTypeAdapter);
        truckLengthGrid.setAdapter(truckLengthAdapter);
    }

    @Override
    public void onClick(View v) {
        String lengthText;
        switch (v.getId()) {
            case R.id.llt_bg:
                if (isShowing()) {
                    dismiss();
                }

                break;

            case R.id.btn_revert:
                lengthText = "";
                // Revert clears the saved strings and every select flag. It leaves the selected
                // values and selectedDate in AppConfig untouched until confirm is pressed.
                AppConfig.savedTrucksType = "";
                AppConfig.savedTrucksLength = "";
                for (int i = 0; i < truckTypeAdapter.items.size(); i++) {
                    truckTypeAdapter.items.get(i).setSelect(false);
                }
                for (int i = 0; i < truckLengthAdapter.items.size(); i++) {
                    truckLengthAdapter.items.get(i).setSelect(false);
                }
                // The grids only redraw the cleared checks after notifyDataSetChanged.
                truckTypeAdapter.notifyDataSetChanged();
                truckLengthAdapter.notifyDataSetChanged();
                dateText.setText("");
                break;

            case R.id.btn_confirm:
                String typeText = "";
                // Each selected label is followed by a space, and the last space is cut off. For
                // example, selecting "A" and "B" gives "A B " and then "A B". With nothing
                // selected, the string stays empty.
                for (int i = 0; i < truckTypeAdapter.items.size(); i++) {
                    if (truckTypeAdapter.items.get(i).isSelect()) {
                        typeText += truckTypeAdapter.items.get(i).getText() + " ";
                    }
                }
                if (typeText.length() > 0)
                    typeText = typeText.substring(0, typeText.length() - 1);
                lengthText = "";
                for (int i = 0; i < truckLengthAdapter.items.size(); i++) {
                    if (truckLengthAdapter.items.get(i).isSelect()) {
                        lengthText += truckLengthAdapter.items.get(i).getText() + " ";
                    }
                }
                if (lengthText.length() > 0)
                    lengthText = lengthText.substring(0, lengthText.length() - 1);

                // The date is stored as displayed, which is empty if none was picked or it was
                // reverted.
                AppConfig.selectedDate = dateText.getText().toString();
                AppConfig.selectedTrucksType = typeText;
                // The saved values mirror the selected values on confirm, while revert clears only
                // the saved ones.
                AppConfig.savedTrucksType = AppConfig.selectedTrucksType;
                AppConfig.selectedTrucksLength = lengthText;
                AppConfig.savedTrucksLength = AppConfig.selectedTrucksLength;


                if (isShowing())
                    dismiss();
                break;

            case R.id.llt_loadingDate:
                Calendar calendar = Calendar.getInstance();
                // The picker opens on today's date; Calendar.MONTH is zero-based, as
                // DatePickerDialog expects.
                DatePickerDialog dialog = new DatePickerDialog(activity, new DateSetListener(this), calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;

            default:
                break;
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 (N) and later, the height is recomputed to reach from the anchor's bottom edge
        // to the bottom of the screen. For example, a 1920 px display with the anchor ending at
        // 300 gives 1620.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(height);
        }
        // The field shows AppConfig.selectedDate rather than text left over from the previous
        // opening.
        dateText.setText(AppConfig.selectedDate);
        super.showAsDropDown(anchor);
    }

}
