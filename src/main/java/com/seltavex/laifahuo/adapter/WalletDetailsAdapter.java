/*
 * RecyclerView adapter for a wallet transaction list, followed by one footer row. Each
 * PayListBean.DataBean item shows its type name, time formatted to the minute, signed amount and
 * status name. Type and status codes are 1-based and map into typeNames and statusNames; they also
 * choose the amount's sign and the status color. Callers set the footer's load-more state through
 * setFooterState. Tapping an item hands this adapter and the position to WalletItemClickListener.
 */
package com.seltavex.laifahuo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.TimeUtils;
import com.seltavex.laifahuo.bean.PayListBean;

import java.util.List;

public class WalletDetailsAdapter extends RecyclerView.Adapter {
    /**
     * Footer states for setFooterState; each sets the footer's text and progress-bar visibility.
     */
    public static final int STATE_PULL_TO_LOAD = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_END = 2;
    public static final int STATE_HIDDEN = 3;
    public static final int STATE_NETWORK_ERROR = 4;
    /**
     * Every position is an item except the last, which is the footer.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    /**
     * Indexed by type - 1, so type codes run from 1 to 7; any other code throws
     * ArrayIndexOutOfBoundsException when a row is bound.
     */
    String[] typeNames = {"返现", "提现", "充值", "支付服务费", "退服务费", "红包", "奖励"};
    /**
     * Indexed by status - 1 for codes 1 to 15; for example status 6 maps to index 5.
     */
    String[] statusNames = {"返现成功", "返现失败", "充值成功", "充值失败", "未充值", "提现审核中",
            "提现成功", "支付成功", "支付失败", "红包发放成功", "红包发放失败", "退服务费成功",
            "退服务费失败", "奖励成功", "奖励失败"};
    String headerText = null;
    String footerText = null;
    List<PayListBean.DataBean> items;
    Activity activity;
    /**
     * Starts hidden, so the footer shows nothing until a caller sets another state.
     */
    private int footerState = STATE_HIDDEN;
    private boolean hasMore = true;

    public WalletDetailsAdapter(List<PayListBean.DataBean> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, not just the footer.
     */
    public void setFooterState(int state) {
        this.footerState = state;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so an empty list still yields one row.
        return items.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_wallet_details, parent, false);
            return new ItemViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_foot, parent, false);
            return new FooterViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.typeText.setText(typeNames[items.get(position).getType() - 1]);
            itemHolder.timeText.setText(TimeUtils.formatToMinute(items.get(position).getAdd_time()));
            itemHolder.statusText.setText(statusNames[items.get(position).getStatus() - 1]);

            // Types 1, 3, 5, 6 and 7 count as incoming and get a + prefix in deputy_color; types 2
            // and 4 show the raw money string in color_333. For example, type 3 with money "50.00"
            // shows "+50.00".
            if (items.get(position).getType() == 1 || items.get(position).getType() == 3 || items.get(position).getType() == 5 || items.get(position).getType() == 6 || items.get(position).getType() == 7) {
                itemHolder.moneyText.setText("+" + items.get(position).getMoney());
                itemHolder.moneyText.setTextColor(activity.getResources().getColor(R.color.deputy_color));
            } else {
                itemHolder.moneyText.setText(items.get(position).getMoney());
                itemHolder.moneyText.setTextColor(activity.getResources().getColor(R.color.color_333));
            }

            // Statuses 2, 4, 9, 11, 13 and 15 are the failure entries of statusNames and are shown
            // in red; all others use color_333.
            if (items.get(position).getStatus() == 2 || items.get(position).getStatus() == 4 || items.get(position).getStatus() == 9 || items.get(position).getStatus() == 11 || items.get(position).getStatus() == 13 || items.get(position).getStatus() == 15) {
                itemHolder.statusText.setTextColor(activity.getResources().getColor(R.color.red));
            } else {
                itemHolder.statusText.setTextColor(activity.getResources().getColor(R.color.color_333));
            }

            // A new listener with the current position is attached on each bind, replacing the one
            // left by the holder's previous item.
            itemHolder.itemView.setOnClickListener(new WalletItemClickListener(this, position));
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            // footerState is read only while hasMore is true; otherwise the end-of-list text is
            // set whatever the state.
            if (hasMore) {
                switch (footerState) {
                    case STATE_HIDDEN:
                        footerHolder.loadMoreText.setVisibility(View.GONE);
                        footerHolder.progressBar.setVisibility(View.GONE);
                        break;
                    case STATE_LOADING:
                        footerHolder.progressBar.setVisibility(View.VISIBLE);
                        footerHolder.loadMoreText.setVisibility(View.VISIBLE);
                        footerHolder.loadMoreText.setText(activity.getResources().getString(R.string.loading));
                        break;
                    case STATE_PULL_TO_LOAD:
                        if (items == null) {
                            footerHolder.loadMoreText.setVisibility(View.GONE);
                        } else {
                            footerHolder.loadMoreText.setVisibility(View.VISIBLE);
                        }
                        footerHolder.loadMoreText.setText("上拉加载更多");
                        footerHolder.progressBar.setVisibility(View.GONE);
                        break;
                    case STATE_END:
                        footerHolder.loadMoreText.setVisibility(View.VISIBLE);
                        footerHolder.loadMoreText.setText("亲，已经到最底了！");
                        footerHolder.progressBar.setVisibility(View.GONE);
                        break;
                    case STATE_NETWORK_ERROR:
                        footerHolder.loadMoreText.setVisibility(View.VISIBLE);
                        footerHolder.loadMoreText.setText("网络连接失败，请刷新重试");
                        footerHolder.progressBar.setVisibility(View.GONE);
                        break;
                }
            } else {
                footerHolder.loadMoreText.setText("亲，已经到最底了！");
                footerHolder.progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at index items.size(); with 3 items, positions 0 to 2 are items and 3 is
        // the footer.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView typeText;
        TextView timeText;
        TextView moneyText;
        TextView statusText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.tv_type);
            timeText = itemView.findViewById(R.id.tv_time);
            moneyText = itemView.findViewById(R.id.tv_money);
            statusText = itemView.findViewById(R.id.tv_status);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        private TextView loadMoreText;
        private ProgressBar progressBar;

        public FooterViewHolder(View view) {
            super(view);
            loadMoreText = view.findViewById(R.id.tv_loadmore);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }
}
