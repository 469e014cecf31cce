/*
 * Feeds a RecyclerView with one row per address plus a single trailing footer that reports paging
 * state. getItemCount reserves the extra slot and getItemViewType flags the last position as the
 * footer, so onCreateViewHolder and onBindViewHolder both branch on the same two view types.
 * Address rows show name, phone, and city joined to street, with a highlighted tag when status is
 * 1. Each row hands this adapter and its position to its edit and row click listeners. Callers
 * switch the footer message through setLoadState, which rebinds every row.
 */
package com.seltavex.laifahuo.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.DensityUtils;
import com.seltavex.laifahuo.bean.LocationListBean;

import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter {
    /**
     * There are two view types: 0 for address rows and 1 for the one footer row after them, and
     * onCreateViewHolder builds a holder for each.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOT = 1;
    /**
     * These are the footer states for setLoadState; onBindViewHolder maps each to a message and a
     * progress visibility, while any other value matches no case and leaves the footer as last
     * bound.
     */
    public static final int STATE_PULL_TO_LOAD = 0;//可以上拉
    public static final int STATE_LOADING = 1;//加载中
    public static final int STATE_NO_MORE = 2;//加载完毕
    public static final int STATE_HIDDEN = 3;//隐藏
    public static final int STATE_NETWORK_ERROR = 4;//无网络

    String headerText = null;
    String footerText = null;
    /**
     * Starts hidden, so the footer shows neither text nor progress until a caller sets another
     * state.
     */
    private int loadState = STATE_HIDDEN;// 当前状态

    /**
     * Must be non-null, since getItemCount calls size() on it.
     */
    List<LocationListBean> addresses;
    Activity activity;

    private boolean hasMore = true;
    private int listMode;

    public AddressListAdapter(Activity activity, List<LocationListBean> addresses, int listMode) {
        this.activity = activity;
        this.addresses = addresses;
        this.listMode = listMode;
    }

    /**
     * notifyDataSetChanged rebinds all rows, not only the footer, which is what makes the footer
     * redraw with the new state.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: three addresses give a count of 4, with positions 0 to 2 as addresses and 3 as
        // the footer; an empty list still yields the footer at position 0.
        return addresses.size() + 1;//多一条 FootView
    }

    @android.support.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@android.support.annotation.NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_address_list, parent, false);
            return new AddressViewHolder(view);
        } else if (viewType == TYPE_FOOT) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_foot, parent, false);
            return new AddressLoadMoreHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@android.support.annotation.NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof AddressViewHolder) {
            AddressViewHolder addressHolder = (AddressViewHolder) holder;

            //获取屏幕宽度
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            int width = metrics.widthPixels;

            //第一项设置上下边距
            if (position == 0) {
                // Only the first row gets 10 dp above and below. The copy goes through the
                // ViewGroup.LayoutParams constructor, because getLayoutParams is typed that way,
                // so it carries width and height but no earlier margins.
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(addressHolder.itemView.getLayoutParams());
                params.setMargins(0, DensityUtils.dp2px(activity,10), 0, DensityUtils.dp2px(activity,10));//相当于Margin
                addressHolder.itemView.setLayoutParams(params);
            } else {
                // Holders are recycled, so every other row must get margin-free params; otherwise
                // a view last bound at position 0 would keep its extra spacing.
                addressHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(addressHolder.itemView.getLayoutParams()));
            }

            //设置地址信息

            addressHolder.nameText.setText(addresses.get(position).getName());
            addressHolder.phoneText.setText(addresses.get(position).getPhone());

            // Entries with status 1 get a tag ahead of the address; all others show city and
            // street joined without a separator.
            if(addresses.get(position).getStatus() == 1){
                // The tag literal is four characters (a space, two characters and a space), so
                // spans over 0 to 4 cover exactly the tag with its padding.
                SpannableStringBuilder span = new SpannableStringBuilder(" 默认 " + addresses.get(position).getCity() + addresses.get(position).getAddress());
                // The background color is the text color with an alpha byte in front, making it a
                // translucent tint of the same hue.
                span.setSpan(new BackgroundColorSpan(Color.parseColor("#33FF6767")), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6767")), 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                addressHolder.addressText.setText(span);
            }else{
                addressHolder.addressText.setText(addresses.get(position).getCity() + addresses.get(position).getAddress());
            }

            //设置编辑栏点击事件
            addressHolder.editLayout.setOnClickListener(new AddressEditClickListener(this, position));
            // Both the edit area and the whole row get listeners built at bind time with the
            // current position, so a later rebind refreshes the index they hold.
            addressHolder.itemView.setOnClickListener(new AddressItemClickListener(this, position));

        } else if (holder instanceof AddressLoadMoreHolder) {
            AddressLoadMoreHolder loadMoreHolder = (AddressLoadMoreHolder) holder;
            if (hasMore) {//根据状态显示相应提示
                switch (loadState) {
                    case STATE_PULL_TO_LOAD:
                        if (addresses == null) loadMoreHolder.loadMoreText.setVisibility(View.GONE);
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
        // True only for the last position, which equals the address count; see getItemCount.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOT;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * 列表地址栏
     */
    public class AddressViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, phoneText, addressText;
        LinearLayout editLayout;

        public AddressViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_name);
            phoneText = view.findViewById(R.id.tv_phone);
            addressText = view.findViewById(R.id.tv_address);
            editLayout = view.findViewById(R.id.llt_edit);
        }
    }

    /**
     * FootView
     */
    static class AddressLoadMoreHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are private, yet the enclosing adapter can still read and set them, since
         * Java allows access to a nested class's private members.
         */
        private TextView loadMoreText;
        private ProgressBar loadMoreProgress;

        public AddressLoadMoreHolder(View view) {
            super(view);
            loadMoreText = view.findViewById(R.id.tv_loadmore);
            loadMoreProgress = view.findViewById(R.id.progressBar);
        }
    }
}
