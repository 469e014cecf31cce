/*
 * Drop-down sort menu listing two fixed options in a vertical RecyclerView. The chosen row is
 * drawn in the highlight color with a check icon. The constructor inflates the layout, attaches
 * SortAdapter to the items list, fills it, and sets size, animation and a transparent background.
 * Each row tap goes to a SortItemClickListener built with the adapter, the bound position and the
 * holder, and a tap on the background area dismisses the window.
 */
package com.seltavex.laifahuo.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.seltavex.laifahuo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * PopupWindow 排序菜单
 */

public class SortPopupWindow extends PopupWindow implements View.OnClickListener {

    // 主界面view
    View contentView;
    /**
     * bgLayout is the only view that routes taps to onClick.
     */
    LinearLayout bgLayout;
    RecyclerView recyclerView;

    /**
     * The adapter holds this same list object, so populateItems changes what the adapter shows.
     */
    List<String> items;
    SortAdapter adapter;


    public SortPopupWindow(Activity context, int width, int height) {
        super(context);

        // 装载popupWindow布局
        contentView = LayoutInflater.from(context).inflate(
                R.layout.popwin_select_menu, null);

        bgLayout = (LinearLayout) contentView.findViewById(R.id.llt_bg);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview);

        bgLayout.setOnClickListener(this);

        // The list must exist before the adapter is built, because the adapter keeps this
        // reference.
        items = new ArrayList<>();
        adapter = new SortAdapter(context, items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        populateItems();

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

    private void populateItems() {

        // Clearing first keeps the list at two entries if this runs again.
        items.clear();
        items.add("发布时间");
        items.add("装货时间");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llt_bg:
                if (isShowing()) {
                    dismiss();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Same height rule as FilterPopupWindow: a 1920 px screen with the anchor ending at 300
        // gives 1620.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    class SortAdapter extends RecyclerView.Adapter {

        List<String> items;
        Activity activity;
        /**
         * −1 matches no position, so no row is highlighted while it keeps this value.
         */
        int selectedIndex = -1;
        SortPopupWindow popupWindow;

        public SortAdapter(Activity activity, List<String> items) {
            this.items = items;
            this.activity = activity;
            // Gives code that holds the adapter, such as the click listener, a way to reach the
            // window.
            popupWindow = SortPopupWindow.this;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_sort_list, parent, false);
            return new SortViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            final SortViewHolder viewHolder = (SortViewHolder) holder;
            // Reads the outer items field, which is the same list object as this adapter's items.
            viewHolder.nameText.setText(SortPopupWindow.this.items.get(position));
            // Color and icon are set in both branches, because a recycled holder keeps whatever
            // state it was last bound with.
            if (position == selectedIndex) {
                viewHolder.nameText.setTextColor(activity.getResources().getColor(R.color.deputy_color));
                viewHolder.checkIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.nameText.setTextColor(activity.getResources().getColor(R.color.color_333));
                viewHolder.checkIcon.setVisibility(View.GONE);
            }

            // A new listener is made on each bind, capturing the position as it was at bind time.
            viewHolder.itemView.setOnClickListener(new SortItemClickListener(this, position, viewHolder));
        }

        public class SortViewHolder extends RecyclerView.ViewHolder {

            TextView nameText;
            ImageView checkIcon;

            public SortViewHolder(View view) {
                super(view);
                nameText = (TextView) view.findViewById(R.id.tv_name);
                checkIcon = (ImageView) view.findViewById(R.id.iv_select);
            }
        }
    }
}
