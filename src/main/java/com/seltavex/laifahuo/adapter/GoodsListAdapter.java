/*
 * Displays a scrolling list of goods postings with one extra footer row that reports paging
 * status. getItemCount adds one slot to the goods count, and getItemViewType marks the last
 * position as the footer. onCreateViewHolder and onBindViewHolder then branch on that type: goods
 * rows are filled from the bean at the same index, and the footer is filled from loadState and
 * hasMore. Callers change the footer through setLoadState, which rebinds every row. Each goods row
 * gets a GoodsClickListener built from this adapter and the row's position.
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
import com.seltavex.laifahuo.bean.FindGoodsListBean;
import com.seltavex.laifahuo.config.AppConfig;
import com.seltavex.laifahuo.view.FlowViewGroup;
import com.seltavex.laifahuo.view.RoundImageView;

import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter {
    /**
     * 两种布局类型
     */
    private static final int TYPE_ITEM = 0; // 条目类型
    /**
     * Returned only for the last position, which has index goods.size().
     */
    private static final int TYPE_FOOT = 1; // 加载更多类型
    /**
     * Kept by reference, so changes the caller makes to this list show up after a notify call;
     * index i here is adapter position i.
     */
    List<FindGoodsListBean.DataBean> goods;
    Activity activity;
    /**
     * 上拉加载更多相关字段
     */
    public static final int STATE_LOAD_MORE = 0; //加载更多
    public static final int STATE_LOADING = 1; //加载中
    public static final int STATE_NO_MORE = 2; //没有更多
    public static final int STATE_HIDDEN = 3; //隐藏LoadMore
    public static final int STATE_ERROR = 4; //网络错误
    /**
     * Starts hidden, so while hasMore is true the footer shows neither hint nor progress bar until
     * setLoadState is called.
     */
    private int loadState = STATE_HIDDEN;
    /**
     * When false, the footer ignores loadState and always shows the end-of-list text.
     */
    private boolean hasMore = true;
    String filterKey = null;
    String filterValue = null;

    public GoodsListAdapter(List<FindGoodsListBean.DataBean> goods, Activity activity) {
        this.goods = goods;
        this.activity = activity;
    }
    /**
     * 指定当前加载更多状态
     */
    public void setLoadState(int state) {
        // Any int is accepted; a value outside the five STATE_ constants matches no case in
        // onBindViewHolder and leaves the footer views as they were. notifyDataSetChanged rebinds
        // all rows, not only the footer.
        this.loadState = state;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // goods must be non-null here. With 3 goods this returns 4: positions 0 to 2 are goods and
        // position 3 is the footer, so the footer exists even for an empty list.
        return goods.size() + 1; //底部+1
    }

    @android.support.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@android.support.annotation.NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_find_goods, parent, false);
            return new GoodsViewHolder(view);
        }
        else if (viewType == TYPE_FOOT) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_foot, parent, false);
            return new LoadMoreHolder(view);
        }
        // getItemViewType produces only the two types handled above.
        return null;
    }

    @Override
    public void onBindViewHolder(@android.support.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GoodsViewHolder) {
            GoodsViewHolder viewHolder = (GoodsViewHolder) holder;

            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            ViewGroup.MarginLayoutParams mlp =null;

            // The first card gets a 10dp top and bottom margin and the rest get only a 10dp bottom
            // margin, so cards are separated by 10dp. Both branches set margins because recycled
            // holders keep the params from their previous position.
            if (position== 0) {
                mlp= new RecyclerView.LayoutParams(viewHolder.itemView.getLayoutParams());
                mlp.setMargins(0, DensityUtils.dp2px(activity, 10), 0, DensityUtils.dp2px(activity, 10));
                viewHolder.itemView.setLayoutParams(mlp);
            } else {
                mlp= new RecyclerView.LayoutParams(viewHolder.itemView.getLayoutParams());
                mlp.setMargins(0, 0, 0, DensityUtils.dp2px(activity, 10));
                viewHolder.itemView.setLayoutParams(mlp);
            }

            // This view shows both cities joined by an arrow; destCityText gets the destination
            // alone.
            viewHolder.shipCityText.setText(goods.get(position).getSh_city() + "  ➞  " + goods.get(position).getDe_city());
            viewHolder.destCityText.setText(goods.get(position).getDe_city());
            if (goods.get(position).getMember() != null) {
                // A non-empty header path is appended to AppConfig.imageBaseUrl; a null or empty
                // path shows the default head image.
                if (goods.get(position).getMember().getHeader_url() != null && goods.get(position).getMember().getHeader_url().length() > 0) {
                    ImageLoader.getInstance(activity).displayImage(AppConfig.imageBaseUrl + goods.get(position).getMember().getHeader_url(), viewHolder.headerImage, ImageLoader.defaultOptions());
                } else {
                    viewHolder.headerImage.setImageResource(R.mipmap.lyh_default_user_head);
                }
                String name = goods.get(position).getMember().getM_name();
                // Keeps only the first character and appends "老板", so a name "AB" becomes "A老板";
                // an empty name stays empty.
                if (name.length() > 0) {
                    name = name.substring(0, 1) + "老板";
                }
                viewHolder.nameText.setText(name);
                viewHolder.orderTotalText.setText("交易" + goods.get(position).getMember().getOrder_total());
            }
            // A null or empty price, or exactly "0", shows "未出价". A value such as "0.0" is not
            // equal to "0" and shows as "￥0.0".
            if (goods.get(position).getPrice() != null && goods.get(position).getPrice().length() > 0 && !goods.get(position).getPrice().equals("0")) {
                viewHolder.priceText.setText("￥" + goods.get(position).getPrice());
            } else {
                viewHolder.priceText.setText("未出价");
            }

            // Built as cargo type, payment, volume with "方" only if non-zero, weight with "吨" only
            // if non-zero, then remarks. Volume 0 and weight 5 give "type  pay  5吨  remarks".
            String remarks = goods.get(position).getCargo_type() + "  " + goods.get(position).getPayment() + "  ";
            if (goods.get(position).getCargo_volume() != 0) {
                remarks += goods.get(position).getCargo_volume() + "方  ";
            }
            if (goods.get(position).getCargo_weight() != 0) {
                remarks += goods.get(position).getCargo_weight() + "吨  ";
            }
            remarks += goods.get(position).getRemarks();
            viewHolder.remarksText.setText(remarks);
            viewHolder.dateText.setText("发布时间：" + TimeUtils.formatToMinute(goods.get(position).getAdd_time()));

            viewHolder.distanceText.setText(goods.get(position).getLocation_distance() + "   总里程" + goods.get(position).getDistance() + "km");
            // A TextView needs the selected state for marquee scrolling to run.
            viewHolder.distanceText.setSelected(true);
            viewHolder.shipCityText.setSelected(true);
            viewHolder.destCityText.setSelected(true);

            // Truck lengths and types are split on runs of whitespace, and null becomes an empty
            // array. A leading space yields an empty first token, so " 9.6" splits into "" and
            // "9.6", and the empty token becomes a blank chip.
            String[] truckLengths = null;
            int truckLengthCount = 0;
            if (goods.get(position).getTrain_long() != null) {
                truckLengths = goods.get(position).getTrain_long().split("\\s+");
                truckLengthCount = truckLengths.length;
            } else {
                truckLengths = new String[0];
            }
            String[] truckTypes = null;
            int truckTypeCount = 0;
            if (goods.get(position).getTrain_type() != null) {
                truckTypes = goods.get(position).getTrain_type().split("\\s+");
                truckTypeCount = truckTypes.length;
            } else {
                truckTypes = new String[0];
            }
            // Lengths come first and types follow. For example, "4.2 6.8" plus one type gives
            // three chips in that order.
            String[] carType = new String[truckLengthCount + truckTypeCount];
            for (int i = 0; i < truckLengthCount; i++) {
                carType[i] = truckLengths[i];
            }
            for (int i = 0; i < truckTypes.length; i++) {
                carType[truckLengths.length + i] = truckTypes[i];
            }
            // Needed because a recycled holder's layout still holds the chips from the row it last
            // showed.
            viewHolder.carTypeLayout.removeAllViews();
            for (int i = 0; i < carType.length; i++) {
                TextView textView = ( TextView ) LayoutInflater.from(activity).inflate(R.layout.item_car_model, viewHolder.carTypeLayout, false);
                textView.setText(carType[i]);
                viewHolder.carTypeLayout.addView(textView);
            }
            // A new listener is made on each bind and captures the position being bound now.
            viewHolder.itemView.setOnClickListener(new GoodsClickListener(this, position));
        }
        else if (holder instanceof LoadMoreHolder) {
            LoadMoreHolder viewHolder = (LoadMoreHolder) holder;
            // While more pages may exist, the footer follows loadState.
            if (hasMore == true) {
                switch (loadState) {
                    // Shows the pull-up hint without a spinner.
                    case STATE_LOAD_MORE:
                        if (goods == null) {
                            viewHolder.hintText.setVisibility(View.GONE);
                        }
                        else {
                            viewHolder.hintText.setVisibility(View.VISIBLE);
                        }
                        viewHolder.hintText.setText("上拉加载更多");
                        viewHolder.progressBar.setVisibility(View.GONE);
                        break;

                    case STATE_LOADING:
                        viewHolder.progressBar.setVisibility(View.VISIBLE);
                        viewHolder.hintText.setVisibility(View.VISIBLE);
                        viewHolder.hintText.setText(activity.getResources().getString(R.string.loading));
                        break;

                    case STATE_NO_MORE:
                        viewHolder.hintText.setVisibility(View.VISIBLE);
                        viewHolder.hintText.setText("亲，已经到最底了！");
                        viewHolder.progressBar.setVisibility(View.GONE);
                        break;

                    case STATE_ERROR:
                        viewHolder.hintText.setVisibility(View.VISIBLE);
                        viewHolder.hintText.setText("网络连接失败，请刷新重试");
                        viewHolder.progressBar.setVisibility(View.GONE);
                        break;

                    // Hides the footer's contents, but the footer row still occupies its slot in
                    // the list.
                    case STATE_HIDDEN:
                        viewHolder.hintText.setVisibility(View.GONE);
                        viewHolder.progressBar.setVisibility(View.GONE);
                        break;
                }
            } else {
                viewHolder.hintText.setText("亲，已经到最底了！");
                viewHolder.progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 判断当前的布局类型
     */
    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer, and every other position is a goods item.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOT;
        }
        else {
            return TYPE_ITEM;
        }
    }

    /**
     * Holds the footer's hint text and progress bar, looked up once per inflated view.
     */
    static class LoadMoreHolder extends RecyclerView.ViewHolder {
        private TextView hintText;
        private ProgressBar progressBar;

        public LoadMoreHolder(View view) {
            super(view);
            hintText = view.findViewById(R.id.tv_loadmore);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }

    /**
     * Caches the card's views so onBindViewHolder avoids repeated findViewById calls.
     */
    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        RoundImageView headerImage;
        TextView nameText,shipCityText,destCityText, orderTotalText, priceText, remarksText, dateText;
        FlowViewGroup carTypeLayout;
        TextView distanceText, totalDistanceText;
        public GoodsViewHolder(View view) {
            super(view);
            headerImage = view.findViewById(R.id.iv_header);

            nameText = view.findViewById(R.id.tv_name);
            shipCityText = view.findViewById(R.id.tv_shCity);
            destCityText = view.findViewById(R.id.tv_deCity);
            orderTotalText = view.findViewById(R.id.tv_orderTotal);
            priceText = view.findViewById(R.id.tv_price);
            remarksText = view.findViewById(R.id.tv_remarks);
            dateText = view.findViewById(R.id.tv_date);
            carTypeLayout = view.findViewById(R.id.gv_gridView);
            distanceText = view.findViewById(R.id.tv_distance);
            totalDistanceText = view.findViewById(R.id.tv_totalDistance);
        }
    }
}
