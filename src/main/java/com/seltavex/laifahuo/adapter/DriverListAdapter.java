/*
 * Shows driver offers in a RecyclerView, followed by one footer row for paging state. getItemCount
 * reserves the footer slot and getItemViewType flags the last position, so onCreateViewHolder and
 * onBindViewHolder branch on item or footer. Each driver row fills avatar, name, rating, offer
 * time, plate with truck type, truck size and price from its DriverListBean. It also attaches a
 * DriverClickListener carrying this adapter and the row position. setLoadState changes the footer
 * message and rebinds all rows.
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
import com.seltavex.laifahuo.api.ImageLoader;
import com.seltavex.laifahuo.api.TimeUtils;
import com.seltavex.laifahuo.bean.DriverListBean;
import com.seltavex.laifahuo.config.AppConfig;
import com.seltavex.laifahuo.view.RoundImageView;

import java.util.List;

public class DriverListAdapter extends RecyclerView.Adapter {

    /**
     * Type 0 is a driver row and type 1 is the footer that follows the drivers.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOT = 1;
    /**
     * These are the footer states; onBindViewHolder sets a message and progress visibility for
     * each, while any other value matches no case and leaves the footer as previously bound.
     */
    public static final int STATE_PULL_TO_LOAD = 0;//可以上拉
    public static final int STATE_LOADING = 1;//加载中
    public static final int STATE_NO_MORE = 2;//加载完毕
    public static final int STATE_HIDDEN = 3;//隐藏
    public static final int STATE_NETWORK_ERROR = 4;//无网络

    String headerText = null;
    String footerText = null;
    /**
     * Begins hidden until the caller reports a paging state.
     */
    private int loadState = STATE_HIDDEN;// 当前状态

    /**
     * Read directly for size and items, so it must be non-null when the adapter is counted.
     */
    List<DriverListBean> drivers;
    Activity activity;

    private boolean hasMore = true;

    public DriverListAdapter(List<DriverListBean> drivers, Activity activity) {
        this.drivers = drivers;
        this.activity = activity;
    }

    /**
     * notifyDataSetChanged rebinds every row, the footer included, so the footer shows the new
     * state.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: five drivers give 6 rows, with the footer at position 5; an empty list still
        // shows the footer at position 0.
        return drivers.size() + 1;//多一条 FootView
    }

    @android.support.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@android.support.annotation.NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_car_list, parent, false);
            return new DriverViewHolder(view);
        } else if (viewType == TYPE_FOOT) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_foot, parent, false);
            return new DriverLoadMoreHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@android.support.annotation.NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof DriverViewHolder) {
            DriverViewHolder driverHolder = (DriverViewHolder) holder;

            //获取屏幕宽度
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            int width = metrics.widthPixels;

            //第一项设置上下边距
            if (position == 0) {
                // Only the first row gets 10 dp top and bottom margins, set on a fresh params
                // object sized like the current one.
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(driverHolder.itemView.getLayoutParams());
                params.setMargins(0, DensityUtils.dp2px(activity,10), 0, DensityUtils.dp2px(activity,10));//相当于Margin
                driverHolder.itemView.setLayoutParams(params);
            } else {
                // The ViewGroup.LayoutParams copy constructor keeps only width and height, so a
                // holder recycled from the first position loses its margins here.
                driverHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(driverHolder.itemView.getLayoutParams()));
            }

            // Only a non-null, non-empty path is loaded, as a URL made by prefixing
            // AppConfig.imageBaseUrl.
            if(drivers.get(position).getDrive_header_url()!= null && drivers.get(position).getDrive_header_url().length() > 0){
                ImageLoader.getInstance(activity).displayImage(AppConfig.imageBaseUrl + drivers.get(position).getDrive_header_url(),
                        driverHolder.avatarView, ImageLoader.defaultOptions());
            }else {
                // Setting the default explicitly keeps a recycled holder from showing the avatar
                // of the driver it was last bound to.
                driverHolder.avatarView.setImageResource(R.mipmap.lyh_default_user_head);
            }

            driverHolder.nameText.setText(drivers.get(position).getM_name());
            // Concatenation turns the average into text; if the getter returns an int,
            // setText(int) would instead look the value up as a string resource id.
            driverHolder.ratingText.setText(drivers.get(position).getComment_avg()+"");
            driverHolder.offerTimeText.setText(TimeUtils.formatToMinute(drivers.get(position).getOffer_time()));
            // Plate and truck type share one view, separated by four spaces.
            driverHolder.plateAndTypeText.setText(drivers.get(position).getLicence_plate() + "    " + drivers.get(position).getTrucks_type());
            driverHolder.truckSizeText.setText(drivers.get(position).getTrucks_size());
            // The offer value follows a ￥ sign as plain concatenated text.
            driverHolder.priceText.setText("￥" + drivers.get(position).getOffer());

            // Each bind creates a listener that captures the current position, so rebinding after
            // list changes hands it the updated index.
            driverHolder.itemView.setOnClickListener(new DriverClickListener(this, position));

        } else if (holder instanceof DriverLoadMoreHolder) {
            DriverLoadMoreHolder loadMoreHolder = (DriverLoadMoreHolder) holder;
            if (hasMore) {//根据状态显示相应提示
                switch (loadState) {
                    case STATE_PULL_TO_LOAD:
                        if (drivers == null) loadMoreHolder.loadMoreText.setVisibility(View.GONE);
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
        // The footer is the position one past the last driver.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOT;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * 司机报价列表项
     */
    public class DriverViewHolder extends RecyclerView.ViewHolder {
        RoundImageView avatarView;
        TextView nameText, ratingText, offerTimeText, plateAndTypeText, truckSizeText, priceText;

        /**
         * Resolves the seven row views once, so each rebind only sets their content.
         */
        public DriverViewHolder(View view) {
            super(view);
            avatarView = (RoundImageView) view.findViewById(R.id.iv_header);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            ratingText = (TextView) view.findViewById(R.id.tv_commentAvg);
            offerTimeText = (TextView) view.findViewById(R.id.tv_offerTime);
            plateAndTypeText = (TextView) view.findViewById(R.id.tv_trucksType);
            truckSizeText = (TextView) view.findViewById(R.id.tv_trucksSize);
            priceText = (TextView) view.findViewById(R.id.tv_offer);
        }
    }

    /**
     * FootView
     */
    static class DriverLoadMoreHolder extends RecyclerView.ViewHolder {
        /**
         * These are private, but the enclosing adapter reaches them directly when binding the
         * footer state.
         */
        private TextView loadMoreText;
        private ProgressBar loadMoreProgress;

        public DriverLoadMoreHolder(View view) {
            super(view);
            loadMoreText = (TextView) view.findViewById(R.id.tv_loadmore);
            loadMoreProgress = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }

}
