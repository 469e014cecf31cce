/*
 * Fills a RecyclerView with the user's bank cards, followed by one footer row that reports paging
 * state. getItemCount adds the footer slot and getItemViewType marks the last position, so
 * creation and binding branch on the same two view types. Each card row gets a background image
 * chosen by bank name, shows the card number, and attaches a BankCardClickListener holding this
 * adapter and its position. bankCards and activity are package-visible because
 * BankCardDeleteCallback and ConfirmDeleteListener read them, and a successful delete removes from
 * bankCards and notifies this adapter. setLoadState drives the footer.
 */
package com.seltavex.laifahuo.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.DensityUtils;
import com.seltavex.laifahuo.bean.BankCardListBean;

import java.util.List;

public class BankCardListAdapter extends RecyclerView.Adapter {
    /**
     * Type 0 is a card row and type 1 is the single footer after the cards.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOT = 1;
    /**
     * These are the footer states for setLoadState; a value outside 0 to 4 hits no case in
     * onBindViewHolder and leaves the footer unchanged.
     */
    public static final int STATE_PULL_TO_LOAD = 0;//可以上拉
    public static final int STATE_LOADING = 1;//加载中
    public static final int STATE_NO_MORE = 2;//加载完毕
    public static final int STATE_HIDDEN = 3;//隐藏
    public static final int STATE_NETWORK_ERROR = 4;//无网络

    String headerText = null;
    String footerText = null;
    /**
     * Hidden by default, so the footer stays blank until setLoadState is called.
     */
    private int loadState = STATE_HIDDEN;// 当前状态

    /**
     * Shared with the delete flow, which reads a card's id and removes the card by position; it
     * must be non-null because getItemCount reads its size.
     */
    List<BankCardListBean> bankCards;
    Activity activity;

    private boolean hasMore = true;

    public BankCardListAdapter(List<BankCardListBean> bankCards, Activity activity) {
        this.bankCards = bankCards;
        this.activity = activity;
    }

    /**
     * A full refresh rebinds the footer, which is how the new state becomes visible.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: two cards give 3 rows, with positions 0 and 1 for cards and 2 for the footer.
        return bankCards.size() + 1;//多一条 FootView
    }

    @android.support.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@android.support.annotation.NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_bank_card_list, parent, false);
            return new BankCardViewHolder(view);
        } else if (viewType == TYPE_FOOT) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_foot, parent, false);
            return new BankCardLoadMoreHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@android.support.annotation.NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof BankCardViewHolder) {
            BankCardViewHolder bankCardHolder = (BankCardViewHolder) holder;

            //获取屏幕宽度
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            int width = metrics.widthPixels;

            //第一项设置上下边距
            if (position == 0) {
                // Only the first row gets 10 dp top and bottom margins. The new params come from
                // the ViewGroup.LayoutParams copy constructor, which keeps only width and height.
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(bankCardHolder.itemView.getLayoutParams());
                params.setMargins(0, DensityUtils.dp2px(activity,10), 0, DensityUtils.dp2px(activity,10));//相当于Margin
                bankCardHolder.itemView.setLayoutParams(params);
            } else {
                // Every other row gets the same margin-free copy, which clears any spacing a
                // recycled holder carried over from position 0.
                bankCardHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(bankCardHolder.itemView.getLayoutParams()));
            }

            // The background is chosen by exact string match on the bank name, so each card needs
            // a non-null name, because equals is called on it.
            if (bankCards.get(position).getBank_name().equals("中国银行")) {
                bankCardHolder.backgroundLayout.setBackgroundResource(R.mipmap.rt_boc_bg);
            } else if (bankCards.get(position).getBank_name().equals("中国工商银行")) {
                bankCardHolder.backgroundLayout.setBackgroundResource(R.mipmap.rt_icbc_bg);
            } else if (bankCards.get(position).getBank_name().equals("中国邮政储蓄银行")) {
                bankCardHolder.backgroundLayout.setBackgroundResource(R.mipmap.rt_psbc_bg);
            } else if (bankCards.get(position).getBank_name().equals("中国农业银行")) {
                bankCardHolder.backgroundLayout.setBackgroundResource(R.mipmap.rt_abc_bg);
            } else if (bankCards.get(position).getBank_name().equals("农村信用合作社")) {
                bankCardHolder.backgroundLayout.setBackgroundResource(R.mipmap.rt_rcc_bg);
            } else if (bankCards.get(position).getBank_name().equals("交通银行")) {
                bankCardHolder.backgroundLayout.setBackgroundResource(R.mipmap.rt_bcm_bg);
            } else if (bankCards.get(position).getBank_name().equals("中国建设银行")) {
                bankCardHolder.backgroundLayout.setBackgroundResource(R.mipmap.rt_ccb_bg);
            } else if (bankCards.get(position).getBank_name().equals("招商银行")) {
                bankCardHolder.backgroundLayout.setBackgroundResource(R.mipmap.rt_cmb_bg);
            }else{
                // Any unmatched name falls back to the same image as the last named bank.
                bankCardHolder.backgroundLayout.setBackgroundResource(R.mipmap.rt_cmb_bg);
            }

            //设置银行卡信息
            bankCardHolder.cardNumberText.setText(bankCards.get(position).getBank_card());

            // The listener captures the position at bind time; the full refresh in
            // BankCardDeleteCallback rebinds rows, so these indexes keep tracking the list after a
            // removal.
            bankCardHolder.itemView.setOnClickListener(new BankCardClickListener(this,position));

        } else if (holder instanceof BankCardLoadMoreHolder) {
            BankCardLoadMoreHolder loadMoreHolder = (BankCardLoadMoreHolder) holder;
            if (hasMore) {//根据状态显示相应提示
                switch (loadState) {
                    case STATE_PULL_TO_LOAD:
                        if (bankCards == null) loadMoreHolder.loadMoreText.setVisibility(View.GONE);
                        else loadMoreHolder.loadMoreText.setVisibility(View.VISIBLE);
                        loadMoreHolder.loadMoreText.setText("上拉加载更多");
                        loadMoreHolder.loadMoreProgress.setVisibility(View.GONE);
                        break;
                    case STATE_LOADING:
                        loadMoreHolder.loadMoreProgress.setVisibility(View.VISIBLE);
                        loadMoreHolder.loadMoreText.setVisibility(View.VISIBLE);
                        loadMoreHolder.loadMoreText.setText(activity.getResources().getString(R.string.loading));
                        break;
                    case STATE_NO_MORE:
                        loadMoreHolder.loadMoreText.setVisibility(View.VISIBLE);
                        loadMoreHolder.loadMoreText.setText("亲，已经到最底了！");
                        loadMoreHolder.loadMoreProgress.setVisibility(View.GONE);
                        break;
                    case STATE_HIDDEN:
                        loadMoreHolder.loadMoreText.setVisibility(View.GONE);
                        loadMoreHolder.loadMoreProgress.setVisibility(View.GONE);
                        break;
                    case STATE_NETWORK_ERROR:
                        loadMoreHolder.loadMoreText.setVisibility(View.VISIBLE);
                        loadMoreHolder.loadMoreText.setText("网络连接失败，请刷新重试");
                        loadMoreHolder.loadMoreProgress.setVisibility(View.GONE);
                }

            } else {
                loadMoreHolder.loadMoreText.setText("亲，已经到最底了！");
                loadMoreHolder.loadMoreProgress.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the position one past the last card.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOT;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * 银行卡
     */
    public class BankCardViewHolder extends RecyclerView.ViewHolder {
        TextView cardNumberText;
        FrameLayout backgroundLayout;

        /**
         * Looks up the card number text and the background container once per holder.
         */
        public BankCardViewHolder(View view) {
            super(view);
            cardNumberText = view.findViewById(R.id.tv_cardNumber);
            backgroundLayout = view.findViewById(R.id.flt_bg);
        }
    }

    /**
     * FootView
     */
    static class BankCardLoadMoreHolder extends RecyclerView.ViewHolder {
        /**
         * These are private to the holder, yet the enclosing adapter can read them and sets them
         * while binding the footer.
         */
        private TextView loadMoreText;
        private ProgressBar loadMoreProgress;

        public BankCardLoadMoreHolder(View view) {
            super(view);
            loadMoreText = view.findViewById(R.id.tv_loadmore);
            loadMoreProgress = view.findViewById(R.id.progressBar);
        }
    }
}
