/*
 * Renders one of several order lists, chosen by orderType: types 2 to 5 all read cargoList through
 * the owner layout, while types 6 to 9 each read their own list through the driver layout. Each
 * list is followed by one footer row whose text and spinner follow loadState and hasMore. Binding
 * toggles buttons and panels by type, fills route, date, distance and price text, turns train
 * length and type strings into chip views, and attaches listeners that hold this adapter and the
 * row position. showCallDialog and showPhoneNumDialog build phone dialogs and pass the dialog or
 * number to their own listeners.
 */
package com.seltavex.laifahuo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.DensityUtils;
import com.seltavex.laifahuo.api.TimeUtils;
import com.seltavex.laifahuo.bean.CargoOrderListBean;
import com.seltavex.laifahuo.bean.CarryingOrderBean;
import com.seltavex.laifahuo.bean.DoneOrderListBean;
import com.seltavex.laifahuo.bean.OfferOrderListBean;
import com.seltavex.laifahuo.bean.WaitOrderListBean;
import com.seltavex.laifahuo.view.FlowViewGroup;

import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so holders arrive as the base ViewHolder type and
 * onBindViewHolder tells order rows from the footer with instanceof.
 */
public class OrderListAdapter extends RecyclerView.Adapter {

    /**
     * Owner-side statuses 2 to 5 share cargoList and item_waybill_list; getItemCount, the bind
     * branches and the listener wiring all test for this same group.
     */
    public static final int TYPE_SELECT_DRIVER = 2; //待指派司机
    public static final int TYPE_CONFIRM_SHIPMENT = 3; //待装货确认
    public static final int TYPE_SHIPPING = 4; //待装货运输中
    public static final int TYPE_EVALUATE = 5; //待评价

    /**
     * Driver-side types 6 to 9 each have their own list and use item_waybill_driver_list: offer,
     * wait, carrying and done map to offerList, waitList, carryingList and doneList.
     */
    public static final int TYPE_OFFER = 6;
    public static final int TYPE_WAIT = 7;
    public static final int TYPE_CARRYING = 8;
    public static final int TYPE_DONE = 9;

    /**
     * These are the caller's own list objects, not copies, so a caller changes them and then asks
     * for a redraw. Only the list for the current orderType is read when counting and binding
     * rows, but checkEmpty and the idle footer read cargoList for every type.
     */
    List<CargoOrderListBean.DataBean> cargoList;
    List<OfferOrderListBean> offerList;
    List<WaitOrderListBean> waitList;
    List<CarryingOrderBean> carryingList;
    List<DoneOrderListBean.DataBean> doneList;
    Activity activity;
    /**
     * A value outside 2 to 9 makes getItemCount return 0, so not even the footer row appears.
     */
    int orderType = 0;

    /**
     * View types are separate from order types: 0 is an order row and 1 is the footer, which
     * always takes the last position.
     */
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_FOOTER = 1;
    public static final int LOAD_STATE_IDLE = 0;
    public static final int LOAD_STATE_LOADING = 1;
    public static final int LOAD_STATE_NO_MORE = 2;
    public static final int LOAD_STATE_HIDDEN = 3;
    public static final int LOAD_STATE_NETWORK_ERROR = 4;
    /**
     * Starts hidden, so the footer shows neither text nor spinner until setLoadState is called.
     */
    private int loadState = LOAD_STATE_HIDDEN;
    /**
     * While true the footer follows loadState; when false the footer takes the end-of-list text
     * whatever loadState is.
     */
    private boolean hasMore = true;

    /**
     * Lists for types this adapter will not show may be passed as null, but the list for orderType
     * must not be, and checkEmpty needs a non-null cargoList.
     */
    public OrderListAdapter(List<CargoOrderListBean.DataBean> cargoList, List<OfferOrderListBean> offerList, List<WaitOrderListBean> waitList,
                            List<CarryingOrderBean> carryingOrderBeans, List<DoneOrderListBean.DataBean> doneOrderBeans,Activity activity, int orderType) {
        this.cargoList = cargoList;
        this.offerList = offerList;
        this.waitList = waitList;
        this.carryingList = carryingOrderBeans;
        this.doneList = doneOrderBeans;
        this.activity = activity;
        this.orderType = orderType;
    }

    /**
     * Types 6 to 9 inflate the driver row layout and every other type the owner layout; the footer
     * layout is shared. Inflating with the parent but attachToRoot false gives the row the
     * RecyclerView's layout params without adding it, which RecyclerView requires.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //根据viewType加载不同的布局
        if (viewType == VIEW_TYPE_ITEM) {
            View view;
            if (orderType==TYPE_OFFER||orderType==TYPE_WAIT||orderType==TYPE_CARRYING||orderType==TYPE_DONE){
                view = LayoutInflater.from(activity).inflate(R.layout.item_waybill_driver_list, parent, false);
            }else {
                view = LayoutInflater.from(activity).inflate(R.layout.item_waybill_list, parent, false);
            }
            return new ItemViewHolder(view);
        } else if (viewType == VIEW_TYPE_FOOTER) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_foot, parent, false);
            return new FooterViewHolder(view);
        }
        // Not reached for the two view types that getItemViewType returns.
        return null;
    }

    /**
     * Uses notifyDataSetChanged, so every order row is rebound along with the footer.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // 当状态变化时，通知UI刷新
        notifyDataSetChanged();
    }

    /**
     * 移除一条订单
     */
    void removeItem(int position) {
        // The position is not read here: the caller must already have removed the entry from the
        // backing list, and this only rebinds every row so positions and the positions captured by
        // listeners line up again.
        notifyDataSetChanged();
    }

    /**
     * 订单全部移除后不再显示底部提示
     */
    void checkEmpty() {
        // Only cargoList is checked, so this concerns types 2 to 5; when it is empty the footer
        // row still exists but shows neither text nor spinner.
        if (cargoList.isEmpty()) {
            setLoadState(LOAD_STATE_HIDDEN);
        }
    }

    /**
     * Adds one slot for the footer: 3 offers with TYPE_OFFER give 4, rows 0 to 2 being orders and
     * row 3 the footer; an empty list gives 1, the footer alone. The list for the current type
     * must not be null here.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        if (orderType==TYPE_SELECT_DRIVER||orderType==TYPE_CONFIRM_SHIPMENT
                ||orderType==TYPE_SHIPPING||orderType==TYPE_EVALUATE){
            count = cargoList.size() + 1;
        }else if (orderType==TYPE_OFFER){
            count = offerList.size() + 1;
        }else if (orderType==TYPE_WAIT){
            count = waitList.size() + 1;
        }else if (orderType==TYPE_CARRYING){
            count = carryingList.size() + 1;
        }else if (orderType==TYPE_DONE){
            count = doneList.size() + 1;
        }
        return count;
    }

    /**
     * The last slot is always the footer: with a count of 4, position 3 matches because 3 + 1
     * equals 4.
     */
    @Override
    public int getItemViewType(int position) {
        //根据position位置判断显示哪个布局
        if (position + 1 == getItemCount()) {
            return VIEW_TYPE_FOOTER;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    /**
     * Ids equal positions, so an order's id changes when rows above it are removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 设置每个item布局
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * One holder class serves both row layouts; findViewById returns null for an id the
         * inflated layout lacks, so bind code may touch only the views that exist for its
         * orderType.
         */
        Button confirmButton;
        Button cancelButton;
        ImageView phoneIcon;
        ImageView phoneIcon2;//车主司机的电话小图标
        LinearLayout ownerBidLayout;
        Button evaluateButton;
        TextView shCityText;
        TextView deCityText;
        TextView tipsText;
        TextView tips2Text;
        TextView dateText;
        TextView date2Text;
        TextView shAddressText;
        TextView deAddressText;
        TextView offerText;
        TextView totalDistanceText;
        TextView distanceText;
        TextView distance2Text;
        TextView priceText;
        LinearLayout dateLayout;
        FlowViewGroup carModelLayout;
        TextView loadingDateText;
        TextView confirmTimeText;
        LinearLayout waybillLayout;
        LinearLayout waybillLayout2;

        public ItemViewHolder(View view) {
            super(view);
            confirmButton = (Button) view.findViewById(R.id.btn_confirm);
            cancelButton = (Button) view.findViewById(R.id.btn_cancel);
            phoneIcon = (ImageView) view.findViewById(R.id.iv_phone);
            phoneIcon2 = (ImageView) view.findViewById(R.id.iv_phone2);
            ownerBidLayout = (LinearLayout) view.findViewById(R.id.llt_ownerBid);
            evaluateButton = (Button) view.findViewById(R.id.btn_evaluate);
            shCityText = (TextView) view.findViewById(R.id.tv_shCity);
            deCityText = (TextView) view.findViewById(R.id.tv_deCity);
            tipsText = (TextView) view.findViewById(R.id.tv_tips);
            tips2Text = (TextView) view.findViewById(R.id.tv_tips2);
            dateText = (TextView) view.findViewById(R.id.tv_date);
            date2Text = (TextView) view.findViewById(R.id.tv_date2);
            shAddressText = (TextView) view.findViewById(R.id.tv_shAddress);
            deAddressText = (TextView) view.findViewById(R.id.tv_deAddress);
            offerText = (TextView) view.findViewById(R.id.tv_offer);
            totalDistanceText = (TextView) view.findViewById(R.id.tv_totalDistance);
            distanceText = (TextView) view.findViewById(R.id.tv_distance);
            distance2Text = (TextView) view.findViewById(R.id.tv_distance2);
            priceText = (TextView) view.findViewById(R.id.tv_price);
            dateLayout = (LinearLayout) view.findViewById(R.id.llt_date);
            carModelLayout = (FlowViewGroup) view.findViewById(R.id.gv_gridView);
            loadingDateText = (TextView) view.findViewById(R.id.tv_loadingDate);
            confirmTimeText = (TextView) view.findViewById(R.id.tv_confirmTime);
            waybillLayout = (LinearLayout) view.findViewById(R.id.llt_waybill_list);
            waybillLayout2 = (LinearLayout) view.findViewById(R.id.llt_waybill_list2);
        }
    }

    /**
     * Positions index straight into the type's list, which works because the footer is the only
     * extra row and it comes last. Order rows get margins, type-specific visibility, text and
     * chips, then fresh listeners; the footer is driven by hasMore and loadState.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            //屏幕宽度
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;

            // Margins are rebuilt on every bind because holders are recycled: row 0 gets 10dp
            // above and below, every other row only 10dp below, so rows are 10dp apart and a
            // holder reused away from row 0 loses its top margin.
            if (position == 0) {
                //第一条布局的上下外边距
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemHolder.itemView.getLayoutParams());
                layoutParams.setMargins(0, DensityUtils.dp2px(activity, 10f), 0, DensityUtils.dp2px(activity, 10f));
                itemHolder.itemView.setLayoutParams(layoutParams);
            } else {
                //其余条目只设置下外边距
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemHolder.itemView.getLayoutParams());
                layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(activity, 10f));
                itemHolder.itemView.setLayoutParams(layoutParams);
            }

            // These branches set only the states each type needs and do not reset the others;
            // since orderType is the same for every row, each recycled holder receives the same
            // settings again.
            if (orderType == TYPE_SELECT_DRIVER) {
                itemHolder.confirmButton.setText("选择司机");
                itemHolder.phoneIcon2.setVisibility(View.INVISIBLE);
                itemHolder.waybillLayout.setVisibility(View.VISIBLE);
                itemHolder.waybillLayout2.setVisibility(View.GONE);
            } else if (orderType == TYPE_CONFIRM_SHIPMENT) {
                itemHolder.confirmButton.setText("确认发货");
                itemHolder.phoneIcon2.setVisibility(View.VISIBLE);
                itemHolder.waybillLayout.setVisibility(View.VISIBLE);
                itemHolder.waybillLayout2.setVisibility(View.GONE);
            } else if (orderType == TYPE_SHIPPING) {
                // Shipping swaps to the second waybill panel and leaves the button labels and
                // phone icons as the layout defines them.
                itemHolder.waybillLayout.setVisibility(View.GONE);
                itemHolder.waybillLayout2.setVisibility(View.VISIBLE);
            } else if (orderType == TYPE_EVALUATE) {
                // Evaluate hides cancel (INVISIBLE keeps its space) and restyles confirm with the
                // red_stroke_cir background and deputy_color2 text.
                itemHolder.cancelButton.setVisibility(View.INVISIBLE);
                itemHolder.phoneIcon2.setVisibility(View.INVISIBLE);
                itemHolder.confirmButton.setBackgroundResource(R.drawable.red_stroke_cir);
                itemHolder.confirmButton.setTextColor(ContextCompat.getColor(activity, R.color.deputy_color2));
                itemHolder.confirmButton.setText("评价");
                itemHolder.waybillLayout.setVisibility(View.VISIBLE);
                itemHolder.waybillLayout2.setVisibility(View.GONE);
            } else if (orderType == TYPE_WAIT || orderType == TYPE_CARRYING) {
                // Wait and carrying show the phone icon and hide the owner-bid block; carrying
                // also hides the location distance and the date row. The carrying branch further
                // down hides the phone icon again, and that later call wins.
                itemHolder.phoneIcon.setVisibility(View.VISIBLE);
                itemHolder.ownerBidLayout.setVisibility(View.GONE);
                if (orderType == TYPE_CARRYING) {
                    itemHolder.distanceText.setVisibility(View.GONE);
                    itemHolder.dateLayout.setVisibility(View.GONE);
                }
            } else if (orderType == TYPE_DONE) {
                // Done shows the evaluate button and hides the bid block, location distance and
                // date row.
                itemHolder.evaluateButton.setVisibility(View.VISIBLE);
                itemHolder.ownerBidLayout.setVisibility(View.GONE);
                itemHolder.distanceText.setVisibility(View.GONE);
                itemHolder.dateLayout.setVisibility(View.GONE);
            }

            if (orderType == TYPE_SELECT_DRIVER || orderType == TYPE_CONFIRM_SHIPMENT
                    || orderType == TYPE_SHIPPING || orderType == TYPE_EVALUATE) {
                // The first text gets the whole route, e.g. sh_city A and de_city B become "A  ➞
                // B"; setSelected(true) lets marquee scrolling run if the layout sets marquee
                // ellipsizing on these views.
                itemHolder.shCityText.setText(cargoList.get(position).getSh_city() + "  ➞  " + cargoList.get(position).getDe_city());
                itemHolder.deCityText.setText(cargoList.get(position).getDe_city());
                itemHolder.shCityText.setSelected(true);
                itemHolder.deCityText.setSelected(true);
                // tips and tips2, and the date and distance pairs below, get identical text so
                // whichever waybill panel the type made visible shows it. String concatenation
                // turns a null field into the word null, e.g. cargo_type X, loading_date D and
                // null remarks give "X D装货 null".
                itemHolder.tipsText.setText(cargoList.get(position).getCargo_type() + " " +
                        cargoList.get(position).getLoading_date() + "装货 " + cargoList.get(position).getRemarks());
                itemHolder.tips2Text.setText(cargoList.get(position).getCargo_type() + " " +
                        cargoList.get(position).getLoading_date() + "装货 " + cargoList.get(position).getRemarks());
                itemHolder.dateText.setText("发布时间：" + TimeUtils.formatToMinute(cargoList.get(position).getAdd_time()));
                itemHolder.date2Text.setText("发布时间：" + TimeUtils.formatToMinute(cargoList.get(position).getAdd_time()));
                // Distance is appended as it comes, e.g. 120 becomes 总里程120km.
                itemHolder.distanceText.setText("总里程" + cargoList.get(position).getDistance() + "km");
                itemHolder.distance2Text.setText("总里程" + cargoList.get(position).getDistance() + "km");
                //车型数组转换
                String[] trainLongs;
                // Train lengths and train types are split on runs of whitespace and joined,
                // lengths first: "4.2米 6.8米" and "高栏" give three chips in that order. A null field
                // adds nothing; an empty string splits to one empty element and so one blank chip,
                // and leading whitespace also yields an empty first element.
                String[] trainType;
                int trainLongSize = 0;
                int trainTypeSize = 0;
                if (cargoList.get(position).getTrain_long() != null) {
                    trainLongs = cargoList.get(position).getTrain_long().split("\\s+");
                    trainLongSize = trainLongs.length;
                } else {
                    trainLongs = new String[]{};
                }
                if (cargoList.get(position).getTrain_type() != null) {
                    trainType = cargoList.get(position).getTrain_type().split("\\s+");
                    trainTypeSize = trainType.length;
                } else {
                    trainType = new String[]{};
                }
                String[] carModels = new String[trainLongSize + trainTypeSize];
                for (int i = 0; i < trainLongSize; i++) {
                    carModels[i] = trainLongs[i];
                }
                // trainLongs.length always equals trainLongSize here, since the null case uses an
                // empty array, so type entries start right after the last length.
                for (int k = 0; k < trainType.length; k++) {
                    carModels[trainLongs.length + k] = trainType[k];
                }
                //遍历所有车型
                //清空视图，防止视图复用
                itemHolder.carModelLayout.removeAllViews();
                // The old chips were removed just before, so a recycled holder does not keep
                // another order's chips; each chip is inflated against the flow layout without
                // attaching and then added once.
                for (int i = 0; i < carModels.length; i++) {
                    //动态添加子视图
                    TextView carModel = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_car_model, itemHolder.carModelLayout, false);
                    carModel.setText(carModels[i]);
                    itemHolder.carModelLayout.addView(carModel);
                }
            }

            // Offer rows fill the route, loading date and time, offer and price; the confirm time
            // is set to an empty string, as no confirmation applies yet.
            if (orderType == TYPE_OFFER) {
                itemHolder.shAddressText.setText(offerList.get(position).getSh_city());
                itemHolder.deAddressText.setText(offerList.get(position).getDe_city());
                itemHolder.shAddressText.setSelected(true);
                itemHolder.deAddressText.setSelected(true);
                itemHolder.loadingDateText.setText(offerList.get(position).getLoading_date() + " " + offerList.get(position).getLoading_time());
                itemHolder.confirmTimeText.setText("");
                itemHolder.offerText.setText("￥" + offerList.get(position).getOffer());
                // A price counts as given only when non-null, non-empty and not exactly "0": "350"
                // shows ￥350, while null, "" or "0" show 未出价; "0.00" fails the equality test and
                // shows ￥0.00.
                if (offerList.get(position).getPrice() != null && offerList.get(position).getPrice().length() > 0
                        && !offerList.get(position).getPrice().equals("0")) {
                    itemHolder.priceText.setText("￥" + offerList.get(position).getPrice());
                } else {
                    itemHolder.priceText.setText("未出价");
                }
                // location_distance is shown as it arrives, with no unit added, unlike the total
                // distance below.
                itemHolder.distanceText.setText(offerList.get(position).getLocation_distance());
                itemHolder.totalDistanceText.setText("总里程" + offerList.get(position).getDistance() + "km");
                //车型数组转换
                String[] trainLongs;
                String[] trainType;
                int trainLongSize = 0;
                int trainTypeSize = 0;
                // Same split-and-join of train length and type into chips as in the cargo branch.
                if (offerList.get(position).getTrain_long() != null) {
                    trainLongs = offerList.get(position).getTrain_long().split("\\s+");
                    trainLongSize = trainLongs.length;
                } else {
                    trainLongs = new String[]{};
                }
                if (offerList.get(position).getTrain_type() != null) {
                    trainType = offerList.get(position).getTrain_type().split("\\s+");
                    trainTypeSize = trainType.length;
                } else {
                    trainType = new String[]{};
                }
                String[] carModels = new String[trainLongSize + trainTypeSize];
                for (int i = 0; i < trainLongSize; i++) {
                    carModels[i] = trainLongs[i];
                }
                for (int k = 0; k < trainType.length; k++) {
                    carModels[trainLongs.length + k] = trainType[k];
                }
                //遍历所有车型
                //清空视图，防止视图复用
                itemHolder.carModelLayout.removeAllViews();
                for (int i = 0; i < carModels.length; i++) {
                    //动态添加子视图
                    TextView carModel = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_car_model, itemHolder.carModelLayout, false);
                    carModel.setText(carModels[i]);
                    itemHolder.carModelLayout.addView(carModel);
                }
            } else if (orderType == TYPE_WAIT) {
                // Wait rows show the confirmed price instead of an offer, and the formatted
                // confirm time followed by 确认.
                itemHolder.shAddressText.setText(waitList.get(position).getSh_city());
                itemHolder.deAddressText.setText(waitList.get(position).getDe_city());
                itemHolder.shAddressText.setSelected(true);
                itemHolder.deAddressText.setSelected(true);
                itemHolder.loadingDateText.setText(waitList.get(position).getLoading_date() + " " + waitList.get(position).getLoading_time());
                itemHolder.confirmTimeText.setText(TimeUtils.formatToMinute(waitList.get(position).getConfirmTime()) + "确认");
                itemHolder.offerText.setText("￥" + waitList.get(position).getConfirmPrice());
                itemHolder.distanceText.setText(waitList.get(position).getLocation_distance());
                itemHolder.totalDistanceText.setText("总里程" + waitList.get(position).getDistance() + "km");
                //车型数组转换
                String[] trainLongs;
                String[] trainType;
                int trainLongSize = 0;
                int trainTypeSize = 0;
                if (waitList.get(position).getTrain_long() != null) {
                    trainLongs = waitList.get(position).getTrain_long().split("\\s+");
                    trainLongSize = trainLongs.length;
                } else {
                    trainLongs = new String[]{};
                }
                if (waitList.get(position).getTrain_type() != null) {
                    trainType = waitList.get(position).getTrain_type().split("\\s+");
                    trainTypeSize = trainType.length;
                } else {
                    trainType = new String[]{};
                }
                String[] carModels = new String[trainLongSize + trainTypeSize];
                for (int i = 0; i < trainLongSize; i++) {
                    carModels[i] = trainLongs[i];
                }
                for (int k = 0; k < trainType.length; k++) {
                    carModels[trainLongs.length + k] = trainType[k];
                }
                //遍历所有车型
                //清空视图，防止视图复用
                itemHolder.carModelLayout.removeAllViews();
                for (int i = 0; i < carModels.length; i++) {
                    //动态添加子视图
                    TextView carModel = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_car_model, itemHolder.carModelLayout, false);
                    carModel.setText(carModels[i]);
                    itemHolder.carModelLayout.addView(carModel);
                }
            } else if (orderType == TYPE_CARRYING) {
                // Carrying rows set no loading date, confirm time or location distance text; the
                // distance text and date row were already hidden above.
                itemHolder.shAddressText.setText(carryingList.get(position).getSh_city());
                itemHolder.deAddressText.setText(carryingList.get(position).getDe_city());
                itemHolder.shAddressText.setSelected(true);
                itemHolder.deAddressText.setSelected(true);
                // Overrides the VISIBLE set in the shared wait and carrying branch, so carrying
                // rows end up without the phone icon.
                itemHolder.phoneIcon.setVisibility(View.GONE);
                itemHolder.offerText.setText("￥" + carryingList.get(position).getConfirmPrice());
                itemHolder.totalDistanceText.setText("总里程" + carryingList.get(position).getDistance() + "km");
                //车型数组转换
                String[] trainLongs;
                String[] trainType;
                int trainLongSize = 0;
                int trainTypeSize = 0;
                if (carryingList.get(position).getTrain_long() != null) {
                    trainLongs = carryingList.get(position).getTrain_long().split("\\s+");
                    trainLongSize = trainLongs.length;
                } else {
                    trainLongs = new String[]{};
                }
                if (carryingList.get(position).getTrain_type() != null) {
                    trainType = carryingList.get(position).getTrain_type().split("\\s+");
                    trainTypeSize = trainType.length;
                } else {
                    trainType = new String[]{};
                }
                String[] carModels = new String[trainLongSize + trainTypeSize];
                for (int i = 0; i < trainLongSize; i++) {
                    carModels[i] = trainLongs[i];
                }
                for (int k = 0; k < trainType.length; k++) {
                    carModels[trainLongs.length + k] = trainType[k];
                }
                //遍历所有车型
                //清空视图，防止视图复用
                itemHolder.carModelLayout.removeAllViews();
                for (int i = 0; i < carModels.length; i++) {
                    //动态添加子视图
                    TextView carModel = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_car_model, itemHolder.carModelLayout, false);
                    carModel.setText(carModels[i]);
                    itemHolder.carModelLayout.addView(carModel);
                }
            } else if (orderType == TYPE_DONE) {
                // Done rows show only the route, the confirmed price, the total distance and the
                // chips.
                itemHolder.shAddressText.setText(doneList.get(position).getSh_city());
                itemHolder.deAddressText.setText(doneList.get(position).getDe_city());
                itemHolder.shAddressText.setSelected(true);
                itemHolder.deAddressText.setSelected(true);
                itemHolder.offerText.setText("￥" + doneList.get(position).getConfirmPrice());
                itemHolder.totalDistanceText.setText("总里程" + doneList.get(position).getDistance() + "km");
                //车型数组转换
                String[] trainLongs;
                String[] trainType;
                int trainLongSize = 0;
                int trainTypeSize = 0;
                if (doneList.get(position).getTrain_long() != null) {
                    trainLongs = doneList.get(position).getTrain_long().split("\\s+");
                    trainLongSize = trainLongs.length;
                } else {
                    trainLongs = new String[]{};
                }
                if (doneList.get(position).getTrain_type() != null) {
                    trainType = doneList.get(position).getTrain_type().split("\\s+");
                    trainTypeSize = trainType.length;
                } else {
                    trainType = new String[]{};
                }
                String[] carModels = new String[trainLongSize + trainTypeSize];
                for (int i = 0; i < trainLongSize; i++) {
                    carModels[i] = trainLongs[i];
                }
                for (int k = 0; k < trainType.length; k++) {
                    carModels[trainLongs.length + k] = trainType[k];
                }
                //遍历所有车型
                //清空视图，防止视图复用
                itemHolder.carModelLayout.removeAllViews();
                for (int i = 0; i < carModels.length; i++) {
                    //动态添加子视图
                    TextView carModel = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_car_model, itemHolder.carModelLayout, false);
                    carModel.setText(carModels[i]);
                    itemHolder.carModelLayout.addView(carModel);
                }
            }

            //添加每个item点击监听
            itemHolder.itemView.setOnClickListener(new OrderItemClickListener(this, position));
            // New listeners are made on every bind so each captures the current position; because
            // removals rebind every row, captured positions stay in step with the list. The phone
            // icon gets a call listener for shipping, wait, carrying and done.
            if (orderType == TYPE_SHIPPING || orderType == TYPE_WAIT
                    || orderType == TYPE_CARRYING || orderType == TYPE_DONE) {
                itemHolder.phoneIcon.setOnClickListener(new OrderCallClickListener(this, position));
                // Within the outer test this holds for wait, carrying and done but not for
                // shipping, so shipping rows get no evaluate listener.
                if (orderType != TYPE_SELECT_DRIVER && orderType != TYPE_CONFIRM_SHIPMENT
                        && orderType != TYPE_SHIPPING && orderType != TYPE_EVALUATE) {
                    itemHolder.evaluateButton.setOnClickListener(new EvaluateClickListener(this, position));
                }
            }
            // Confirm and cancel are wired only for owner types 2 to 5, as the driver types 6 to 9
            // are excluded.
            if (orderType != TYPE_OFFER && orderType != TYPE_WAIT
                    && orderType != TYPE_CARRYING && orderType != TYPE_DONE) {
                itemHolder.confirmButton.setOnClickListener(new OrderActionListener(this, position));
                itemHolder.cancelButton.setOnClickListener(new CancelClickListener(this, position));
            }
            // The second phone icon is wired for confirm-shipment, shipping and evaluate;
            // select-driver rows hide it and get no listener.
            if (orderType == TYPE_CONFIRM_SHIPMENT || orderType == TYPE_SHIPPING
                    || orderType == TYPE_EVALUATE) {
                itemHolder.phoneIcon2.setOnClickListener(new CallDriverListener(this, position));
            }
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            // When hasMore is false, loadState is not consulted at all.
            if (hasMore) {
                switch (loadState) {
                    case LOAD_STATE_IDLE:
                        // This tests cargoList whatever the order type, so for types 6 to 9 the
                        // prompt shows only if a cargoList object was passed in.
                        if (cargoList == null) {
                            footerHolder.loadMoreText.setVisibility(View.GONE);
                        } else {
                            footerHolder.loadMoreText.setVisibility(View.VISIBLE);
                        }
                        footerHolder.loadMoreText.setText("上拉加载更多");
                        footerHolder.progressBar.setVisibility(View.GONE);
                        break;
                    case LOAD_STATE_LOADING:
                        // The spinner is shown only in the loading state; every other state hides
                        // it.
                        footerHolder.progressBar.setVisibility(View.VISIBLE);
                        footerHolder.loadMoreText.setVisibility(View.VISIBLE);
                        footerHolder.loadMoreText.setText(activity.getResources().getString(R.string.loading));
                        break;
                    case LOAD_STATE_NO_MORE:
                        footerHolder.loadMoreText.setVisibility(View.VISIBLE);
                        footerHolder.loadMoreText.setText("亲，已经到最底了！");
                        footerHolder.progressBar.setVisibility(View.GONE);
                        break;
                    // Hidden blanks both views, but the footer row itself stays as the last item.
                    case LOAD_STATE_HIDDEN:
                        footerHolder.loadMoreText.setVisibility(View.GONE);
                        footerHolder.progressBar.setVisibility(View.GONE);
                        break;
                    case LOAD_STATE_NETWORK_ERROR:
                        footerHolder.loadMoreText.setVisibility(View.VISIBLE);
                        footerHolder.loadMoreText.setText("网络连接失败，请刷新重试");
                        footerHolder.progressBar.setVisibility(View.GONE);
                        break;
                }
            } else {
                // This branch does not set the text's visibility, so a footer whose text was
                // hidden earlier stays hidden even with this text.
                footerHolder.loadMoreText.setText("亲，已经到最底了！");
                footerHolder.progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static, so it keeps no reference to the adapter; the adapter still reads its private fields,
     * which Java allows between a nested class and its enclosing class.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {

        private TextView loadMoreText;
        private ProgressBar progressBar;

        public FooterViewHolder(View view) {
            super(view);
            loadMoreText = (TextView) view.findViewById(R.id.tv_loadmore);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }

    /**
     * Shows a dialog with two call targets; each number goes to its own listener, and the close
     * icon gets the dialog so it can dismiss it.
     */
    void showCallDialog(String ownerPhone, String consigneePhone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Inflated with a null root, so layout_ attributes on the root element of the dialog
        // layout are ignored.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_phone, null);
        builder.setView(view);

        ImageView close = (ImageView) view.findViewById(R.id.iv_close);
        TextView callOwnerText = (TextView) view.findViewById(R.id.tv_callTheOwner);
        TextView callConsigneeText = (TextView) view.findViewById(R.id.tv_callTheConsignee);

        builder.setCancelable(true);
        builder.create();
        final AlertDialog dialog = builder.show();
        // An empty BitmapDrawable replaces the window's default background, so only the inflated
        // layout's own drawing shows around the content.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());

        // Listeners are attached after show() because the close listener needs the AlertDialog
        // that show() returns.
        close.setOnClickListener(new DismissDialogListener(this, dialog));
        callOwnerText.setOnClickListener(new DialNumberListener(this, ownerPhone));
        callConsigneeText.setOnClickListener(new DialAltNumberListener(this, consigneePhone));
    }

    /**
     * Shows a single number with a call action and two close controls, the icon and a text, each
     * given the dialog to dismiss.
     */
    void showPhoneNumDialog(String phoneNum) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_phone_num, null);
        builder.setView(view);

        ImageView close = (ImageView) view.findViewById(R.id.iv_close);
        TextView closeText = (TextView) view.findViewById(R.id.tv_close);
        TextView callText = (TextView) view.findViewById(R.id.tv_call);
        TextView phoneText = (TextView) view.findViewById(R.id.tv_phone);

        builder.setCancelable(true);
        builder.create();
        final AlertDialog dialog = builder.show();
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());

        // The inflated views stay live after show(), so setting the number now still updates the
        // visible dialog.
        phoneText.setText(phoneNum);
        close.setOnClickListener(new DialogDismissListener(this, dialog));
        closeText.setOnClickListener(new DialogCloseListener(this, dialog));
        callText.setOnClickListener(new CallNumberListener(this, phoneNum));
    }
}
