/*
 * Feeds a RecyclerView with reviews. Each RemarkAllBean.DataBean row shows its text, a date
 * formatted by TimeUtils and a five-star rating, and a single footer row after the reviews
 * reflects the load state set by the host. Rows and footer share one position space: getItemCount
 * adds one to the list size, and getItemViewType marks the last position as the footer.
 * onCreateViewHolder and onBindViewHolder then pick the holder by that type. The host drives the
 * footer through setLoadState, which rebinds the whole list.
 */
package com.seltavex.laifahuo.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.DensityUtils;
import com.seltavex.laifahuo.api.TimeUtils;
import com.seltavex.laifahuo.bean.RemarkAllBean;

import java.util.List;

/**
 * 评价页面
 */

public class EvaluationAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, so the host must call a notify method after changing it.
     */
    private List<RemarkAllBean.DataBean> dataList;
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
    /**
     * Hidden by default, so the footer stays blank until setLoadState is called.
     */
    private int loadState = loadStateHidden;
    private boolean hasMore = true;

    public EvaluationAdapter(List<RemarkAllBean.DataBean> dataList, Activity activity) {
        this.dataList = dataList;
        this.activity = activity;
    }

    /**
     * Example: 10 reviews give 11 rows with the footer at position 10, and no reviews give the
     * footer alone at position 0.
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
            View view = LayoutInflater.from(activity).inflate(R.layout.item_full_evaluation_list, parent, false);
            return new EvaluationHolder(view);
        } else if (viewType == viewTypeFooter) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_foot, parent, false);
            return new FooterHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@android.support.annotation.NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof EvaluationHolder) {
            EvaluationHolder holder = (EvaluationHolder) viewHolder;
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            //实例化每个item的LayoutParams.  注意不是activity的
            int screenWidth = dm.widthPixels;
            // Only the first row gets 10dp of top and bottom margin, converted to pixels for the
            // current density.
            if (position == 0) {
                ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(holder.itemView.getLayoutParams());
                params.setMargins(0, DensityUtils.dp2px(activity, 10.0F), 0, DensityUtils.dp2px(activity, 10.0F));
                holder.itemView.setLayoutParams(params);
            } else {
                // Rebuilding from the generic ViewGroup.LayoutParams type keeps width and height
                // but zeroes the margins, so a recycled view last used at position 0 loses that
                // spacing.
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(holder.itemView.getLayoutParams()));
            }
            // 根据评分显示星级
            switch (dataList.get(position).getGrade()) {
                // Grade N lights the first N stars and resets the rest to the default icon; grade
                // 3, for example, selects stars 1–3 and clears 4 and 5. Each case sets all five
                // stars, so a rebound row shows nothing of its previous grade. A grade outside 1–5
                // matches no case and leaves the stars as last bound.
                case 1:
                    holder.grade1.setImageResource(R.mipmap.lyh_star_little_select_ic);
                    holder.grade2.setImageResource(R.mipmap.lyh_star_little_default_ic);
                    holder.grade3.setImageResource(R.mipmap.lyh_star_little_default_ic);
                    holder.grade4.setImageResource(R.mipmap.lyh_star_little_default_ic);
                    holder.grade5.setImageResource(R.mipmap.lyh_star_little_default_ic);
                    break;
                case 2:
                    holder.grade1.setImageResource(R.mipmap.lyh_star_little_select_ic);
                    holder.grade2.setImageResource(R.mipmap.lyh_star_little_select_ic);
                    holder.grade3.setImageResource(R.mipmap.lyh_star_little_default_ic);
                    holder.grade4.setImageResource(R.mipmap.lyh_star_little_default_ic);
                    holder.grade5.setImageResource(R.mipmap.lyh_star_little_default_ic);
                    break;
                case 3:
                    holder.grade1.setImageResource(R.mipmap.lyh_star_little_select_ic);
                    holder.grade2.setImageResource(R.mipmap.lyh_star_little_select_ic);
                    holder.grade3.setImageResource(R.mipmap.lyh_star_little_select_ic);
                    holder.grade4.setImageResource(R.mipmap.lyh_star_little_default_ic);
                    holder.grade5.setImageResource(R.mipmap.lyh_star_little_default_ic);
                    break;
                case 4:
                    holder.grade1.setImageResource(R.mipmap.lyh_star_little_select_ic);
                    holder.grade2.setImageResource(R.mipmap.lyh_star_little_select_ic);
                    holder.grade3.setImageResource(R.mipmap.lyh_star_little_select_ic);
                    holder.grade4.setImageResource(R.mipmap.lyh_star_little_select_ic);
                    holder.grade5.setImageResource(R.mipmap.lyh_star_little_default_ic);
                    break;
                // Grade 5 selects all five stars, so no default icon remains.
                case 5:
                    holder.grade1.setImageResource(R.mipmap.lyh_star_little_select_ic);
                    holder.grade2.setImageResource(R.mipmap.lyh_star_little_select_ic);
                    holder.grade3.setImageResource(R.mipmap.lyh_star_little_select_ic);
                    holder.grade4.setImageResource(R.mipmap.lyh_star_little_select_ic);
                    holder.grade5.setImageResource(R.mipmap.lyh_star_little_select_ic);
                    break;
            }

            holder.content.setText(dataList.get(position).getContent());

            holder.addTime.setText(TimeUtils.formatToDate(dataList.get(position).getAdd_time()));

            // setOnClickListener replaces any listener the rebound row view already had.
            holder.itemView.setOnClickListener(new EmptyClickListener(this));

        } else if (viewHolder instanceof FooterHolder) {
            FooterHolder footer = (FooterHolder) viewHolder;
            if (hasMore) {
                // Each state sets text and progress visibility together, and only loadStateLoading
                // shows the progress bar; a value outside 0–4 matches no case and leaves the
                // footer as last bound.
                switch (loadState) {
                    // Shows the pull-up hint with the progress bar hidden.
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
                        // The loading text comes from the R.string.loading resource, while the
                        // other states use literal text.
                        footer.loadMoreText.setText(activity.getResources().getString(R.string.loading));
                        break;

                    case loadStateNoMore:
                        footer.loadMoreText.setVisibility(View.VISIBLE);
                        footer.loadMoreText.setText("亲，已经到最底了！");
                        footer.loadProgress.setVisibility(View.GONE);
                        break;

                    // Clears both views; this is what the footer shows from construction until
                    // setLoadState changes it.
                    case loadStateHidden:
                        footer.loadMoreText.setVisibility(View.GONE);
                        footer.loadProgress.setVisibility(View.GONE);
                        break;

                    case loadStateNetworkError:
                        // The error text asks the user to refresh, and the progress bar is hidden.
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
        // Stores the state and rebinds every row, not only the footer, since notifyDataSetChanged
        // is used.
        this.loadState = loadState;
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
     * Looks up the text views and the five star image views once per inflated row, so binding only
     * updates them.
     */
    public class EvaluationHolder extends RecyclerView.ViewHolder {
        TextView content;
        TextView addTime;
        ImageView grade1, grade2, grade3, grade4, grade5;

        public EvaluationHolder(View view) {
            super(view);
            content = (TextView) view.findViewById(R.id.tv_content);
            addTime = (TextView) view.findViewById(R.id.tv_addTime);
            grade1 = (ImageView) view.findViewById(R.id.iv_grade1);
            grade2 = (ImageView) view.findViewById(R.id.iv_grade2);
            grade3 = (ImageView) view.findViewById(R.id.iv_grade3);
            grade4 = (ImageView) view.findViewById(R.id.iv_grade4);
            grade5 = (ImageView) view.findViewById(R.id.iv_grade5);
        }
    }

    /**
     * Holds the footer's text and progress bar, whose visibility and text come from loadState in
     * onBindViewHolder.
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
