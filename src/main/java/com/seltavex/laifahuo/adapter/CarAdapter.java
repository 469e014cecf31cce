/*
 * Feeds a RecyclerView with the user's trucks. Each MemberTrucksBean gets one row showing its
 * plate, type, size, a 1-based sequence number and a review-status note, and a single footer row
 * follows them, its text and progress bar set by the current load state. The adapter shows the
 * caller's list in place, and the delete flow changes that same list. A tap on a row goes to
 * CarItemClickListener, which either returns the truck to the calling screen or asks to delete it.
 * ConfirmTruckDeleteListener and DeleteResultCallback then reach back into this adapter's list,
 * activity and loadingDialog fields to carry out the delete.
 */
package com.seltavex.laifahuo.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.DensityUtils;
import com.seltavex.laifahuo.bean.MemberTrucksBean;
import com.seltavex.laifahuo.view.LoadingDialog;

import java.util.List;

/**
 * 我的车源
 */

public class CarAdapter extends RecyclerView.Adapter {
    /**
     * Package-visible so the click and delete helpers can read and remove entries; the caller's
     * list reference is kept, so changes made elsewhere appear only after a notify call.
     */
    List<MemberTrucksBean> dataList;
    Activity activity;
    /**
     * Null until the first delete prompt: CarItemClickListener creates it,
     * ConfirmTruckDeleteListener shows it and DeleteResultCallback dismisses it.
     */
    LoadingDialog loadingDialog;
    // item类型
    private static final int viewTypeItem = 0;
    // 上拉加载更多的类型
    private static final int viewTypeFooter = 1;
    String label = null;
    String message = null;
    // 默认状态，提示用户上拉加载更多
    public static final int loadStatePullUp = 0;
    // 上拉加载时显示加载提示
    public static final int loadStateLoading = 1;
    // 没有更多数据
    public static final int loadStateNoMore = 2;
    // 隐藏上拉加载视图
    public static final int loadStateHidden = 3;
    // 网络连接失败，显示错误提示
    public static final int loadStateNetworkError = 4;
    /**
     * Starts hidden, so the footer shows nothing until the host calls setLoadState.
     */
    private int loadState = loadStateHidden;
    private boolean hasMore = true;

    public CarAdapter(List<MemberTrucksBean> dataList, Activity activity) {
        this.dataList = dataList;
        this.activity = activity;
    }

    /**
     * One extra row is reserved for the footer: 3 trucks give a count of 4, with positions 0–2 as
     * trucks and 3 as the footer; an empty list still yields the footer alone at position 0.
     */
    @Override
    public int getItemCount() {
        // 最后一项为底部加载视图
        return dataList.size() + 1;
    }

    /**
     * The view type comes from getItemViewType; views are inflated without attaching to the parent
     * because RecyclerView attaches item views itself.
     */
    @android.support.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@android.support.annotation.NonNull ViewGroup parent, int viewType) {
        if (viewType == viewTypeItem) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_my_car_list, parent, false);
            return new CarHolder(view);
        } else if (viewType == viewTypeFooter) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_foot, parent, false);
            return new FooterHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@android.support.annotation.NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof CarHolder) {
            CarHolder holder = (CarHolder) viewHolder;
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            //实例化每个item的LayoutParams.  注意不是activity的
            int screenWidth = dm.widthPixels;
            // Only the first row gets 10dp of top and bottom margin, converted to pixels for the
            // screen density.
            if (position == 0) {
                ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(holder.itemView.getLayoutParams());
                params.setMargins(0, DensityUtils.dp2px(activity, 10.0F), 0, DensityUtils.dp2px(activity, 10.0F));
                holder.itemView.setLayoutParams(params);
            } else {
                // Rebuilding from the generic ViewGroup.LayoutParams type keeps width and height
                // but starts margins at zero, so a recycled view last bound at position 0 drops
                // its extra margins.
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(holder.itemView.getLayoutParams()));
            }

            holder.licencePlate.setText(dataList.get(position).getLicence_plate());

            holder.trucksType.setText(dataList.get(position).getTrucks_type());

            holder.trucksSize.setText(dataList.get(position).getTrucks_size());

            // Rows are numbered from 1: position 0 shows "1", position 4 shows "5"; renumbering
            // after a delete depends on the full rebind in DeleteResultCallback.
            holder.sequenceNumber.setText(position + 1 + "");
            // Status 0 shows the under-review note, 1 clears the note and 2 shows the rejected
            // note; any other value matches no branch and leaves the text as it was.
            if (dataList.get(position).getStatus() == 0) {
                holder.statusText.setText("（车辆正在审核）");
            } else if (dataList.get(position).getStatus() == 1) {
                holder.statusText.setText("");
            } else if (dataList.get(position).getStatus() == 2) {
                holder.statusText.setText("（车辆未通过，重新提交）");
            }


            // Each bind creates a new listener that captures this position, so it stays in step
            // with the list only as long as rows are rebound after the list changes.
            holder.itemView.setOnClickListener(new CarItemClickListener(this, holder, position));

        } else if (viewHolder instanceof FooterHolder) {
            FooterHolder footer = (FooterHolder) viewHolder;
            if (hasMore) {
                // Each state sets the text and progress-bar visibility together, and only
                // loadStateLoading shows the progress bar; a value outside 0–4 matches no case and
                // leaves the footer as last bound.
                switch (loadState) {
                    case loadStatePullUp:
                        if (dataList == null) {
                            footer.loadMoreText.setVisibility(View.GONE);
                        } else {
                            footer.loadMoreText.setVisibility(View.VISIBLE);
                        }
                        footer.loadMoreText.setText("上拉加载更多");
                        footer.loadProgress.setVisibility(View.GONE);
                        break;

                    case loadStateLoading:
                        footer.loadProgress.setVisibility(View.VISIBLE);
                        footer.loadMoreText.setVisibility(View.VISIBLE);
                        footer.loadMoreText.setText(activity.getResources().getString(R.string.loading));
                        break;

                    case loadStateNoMore:
                        footer.loadMoreText.setVisibility(View.VISIBLE);
                        footer.loadMoreText.setText("亲，已经到最底了！");
                        footer.loadProgress.setVisibility(View.GONE);
                        break;

                    case loadStateHidden:
                        footer.loadMoreText.setVisibility(View.GONE);
                        footer.loadProgress.setVisibility(View.GONE);
                        break;

                    case loadStateNetworkError:
                        footer.loadMoreText.setVisibility(View.VISIBLE);
                        footer.loadMoreText.setText("网络连接失败，请刷新重试");
                        footer.loadProgress.setVisibility(View.GONE);
                        break;
                }
            } else {
                footer.loadMoreText.setText("亲，已经到最底了！");
                footer.loadProgress.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 设置上拉加载状态
     *
     * @param loadState 0.上拉加载更多 1.正在加载中 2.已加载全部数据 3.隐藏加载提示
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // Rebinds every row, not just the footer, since notifyDataSetChanged is used.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer because getItemCount adds one to the list size.
        if (position + 1 == getItemCount()) {
            //这里加载的是上拉加载更多FootView
            return viewTypeFooter;
        } else {
            //这里需要返回的是正常的ItemView
            return viewTypeItem;
        }
    }

    /**
     * Caches the five text views, looked up once per inflated row; CarItemClickListener reads
     * licencePlate from it to return the plate as shown.
     */
    public class CarHolder extends RecyclerView.ViewHolder {
        TextView licencePlate, trucksType, trucksSize, sequenceNumber, statusText;

        public CarHolder(View view) {
            super(view);
            licencePlate = (TextView) view.findViewById(R.id.tv_licencePlate);
            trucksType = (TextView) view.findViewById(R.id.tv_trucksType);
            trucksSize = (TextView) view.findViewById(R.id.tv_trucksSize);
            sequenceNumber = (TextView) view.findViewById(R.id.tv_number);
            statusText = (TextView) view.findViewById(R.id.tv_status);
        }
    }

    /**
     * Holds the footer's text and progress bar, both driven by loadState in onBindViewHolder.
     */
    static class FooterHolder extends RecyclerView.ViewHolder {
        private ProgressBar loadProgress;
        private TextView loadMoreText;

        public FooterHolder(View view) {
            super(view);
            loadMoreText = (TextView) view.findViewById(R.id.tv_loadmore);
            loadProgress = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }
}
