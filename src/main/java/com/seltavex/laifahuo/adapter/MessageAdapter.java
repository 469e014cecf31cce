/*
 * Feeds a RecyclerView with message-centre letters. Each LettersListBean.DataBean row shows a
 * headline, content and a minute-level time from TimeUtils, with the headline faded unless its
 * reader flag is 1, and one footer row after the list reflects the load state. getItemCount and
 * getItemViewType reserve the last position for the footer, and onCreateViewHolder and
 * onBindViewHolder branch on that type. A tap on a row goes to a MessageClickListener built with
 * this adapter.
 */
package com.seltavex.laifahuo.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.DensityUtils;
import com.seltavex.laifahuo.api.TimeUtils;
import com.seltavex.laifahuo.bean.LettersListBean;

import java.util.List;

/**
 * 消息中心页面
 */

public class MessageAdapter extends RecyclerView.Adapter {
    private List<LettersListBean.DataBean> dataList;
    private Activity activity;
    private static final int viewTypeItem = 0;   // item类型
    private static final int viewTypeFooter = 1;    // 上拉加载更多的类型
    String label = null;
    String message = null;

    public static final int loadStatePullUp = 0;       // 默认状态，提示用户上拉加载更多
    public static final int loadStateLoading = 1;      // 上拉加载时显示加载提示
    public static final int loadStateNoMore = 2;       // 没有更多数据
    public static final int loadStateHidden = 3;       // 隐藏上拉加载视图
    public static final int loadStateNetworkError = 4; // 网络连接失败，显示错误提示
    private int loadState = loadStateHidden;
    private boolean hasMore = true;

    /**
     * Takes the activity first, unlike CarAdapter and EvaluationAdapter, and keeps the caller's
     * list reference rather than its own list.
     */
    public MessageAdapter(Activity activity, List<LettersListBean.DataBean> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    /**
     * Example: 5 letters give 6 rows, with the footer at position 5; an empty list gives only the
     * footer.
     */
    @Override
    public int getItemCount() {
        // 最后一项为底部加载视图
        return dataList.size() + 1;
    }

    @android.support.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@android.support.annotation.NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, since RecyclerView attaches item views itself.
        if (viewType == viewTypeItem) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_msg_list, parent, false);
            return new MessageHolder(view);
        } else if (viewType == viewTypeFooter) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_foot, parent, false);
            return new FooterHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@android.support.annotation.NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MessageHolder) {
            MessageHolder holder = (MessageHolder) viewHolder;
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            //实例化每个item的LayoutParams.  注意不是activity的
            int screenWidth = dm.widthPixels;
            // Built from the generic ViewGroup.LayoutParams type, so width and height carry over
            // and margins start at zero before being set below, which keeps a recycled row from
            // holding margins from an earlier position.
            ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(holder.itemView.getLayoutParams());
            // Row 0 gets 10dp above and below, and each later row gets only 10dp below, so rows
            // are spaced 10dp apart and the list starts 10dp from the top.
            if (position == 0) {
                params.setMargins(0, DensityUtils.dp2px(activity, 10.0F), 0, DensityUtils.dp2px(activity, 10.0F));
            } else {
                params.setMargins(0, 0, 0, DensityUtils.dp2px(activity, 10.0F));
            }
            holder.itemView.setLayoutParams(params);

            holder.headline.setText(dataList.get(position).getHeadline());

            holder.content.setText(dataList.get(position).getContent());

            holder.timeText.setText(TimeUtils.formatToMinute(dataList.get(position).getTimes()));

            // Reader flag 1 gives the opaque #333333 headline; any other value uses the same gray
            // with alpha 0x55, about a third opaque.
            if (dataList.get(position).getReader() == 1) {
                holder.headline.setTextColor(Color.parseColor("#333333"));
            } else {
                holder.headline.setTextColor(Color.parseColor("#55333333"));
            }

            // Each bind sets a new MessageClickListener, replacing whatever listener the recycled
            // row had.
            holder.itemView.setOnClickListener(new MessageClickListener(this));

        } else if (viewHolder instanceof FooterHolder) {
            FooterHolder footer = (FooterHolder) viewHolder;
            if (hasMore) {
                // Each state sets text and progress visibility together, and only loadStateLoading
                // shows the progress bar; a value outside 0–4 matches no case and leaves the
                // footer as last bound.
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
        // Rebinds every row, not only the footer, since notifyDataSetChanged is used.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // True only for the last position, which getItemCount reserves for the footer.
        if (position + 1 == getItemCount()) {
            //这里加载的是上拉加载更多FootView
            return viewTypeFooter;
        } else {
            //这里需要返回的是正常的ItemView
            return viewTypeItem;
        }
    }

    /**
     * Looks up the headline, content and time views once per inflated row, so binding only updates
     * their text and color.
     */
    public class MessageHolder extends RecyclerView.ViewHolder {
        TextView headline, content, timeText;

        public MessageHolder(View view) {
            super(view);
            headline = (TextView) view.findViewById(R.id.tv_headline);
            content = (TextView) view.findViewById(R.id.tv_content);
            timeText = (TextView) view.findViewById(R.id.tv_times);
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
