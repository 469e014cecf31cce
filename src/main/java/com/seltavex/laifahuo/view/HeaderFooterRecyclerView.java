/*
 * RecyclerView that shows at most one header view and one footer view around the rows of a
 * caller-supplied adapter. setAdapter keeps that adapter as innerAdapter and wraps it in a
 * WrapperAdapter that shares this view's header and footer lists. It also registers an
 * AdapterObserverProxy on the inner adapter, so inner changes reach the wrapper with shifted
 * positions. The wrapper numbers rows as headers, then inner items, then footers, and hands
 * creation and binding of every other row to the inner adapter.
 */
package com.seltavex.laifahuo.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class HeaderFooterRecyclerView extends RecyclerView {
    /**
     * The added rows use negative view types. An inner adapter returning one of these values would
     * have its rows treated as header, footer or out-of-range rows.
     */
    private static final int ITEM_TYPE_HEADER = -101;//头部布局类型
    private static final int ITEM_TYPE_FOOTER = -102;//尾部布局类型
    /**
     * Used for a position beyond the inner items that is neither header nor footer;
     * onCreateViewHolder passes it on to the inner adapter.
     */
    private static final int ITEM_TYPE_WRAPPED = -103;//超出内部适配器范围时的类型
    private RecyclerView.Adapter innerAdapter;//适配器
    RecyclerView.Adapter wrapperAdapter;//封装适配器
    /**
     * These same list objects are handed to every WrapperAdapter, so edits here are seen by the
     * wrapper without re-creating it.
     */
    private ArrayList<View> headerViews = new ArrayList<>();//头部布局集
    private ArrayList<View> footerViews = new ArrayList<>();//尾部布局集

    /**
     * A single observer instance is kept so setAdapter can unregister it from the previous inner
     * adapter.
     */
    private final AdapterDataObserver dataObserver = new AdapterObserverProxy(this);//构造内容改变回调接口

    public HeaderFooterRecyclerView(Context context) {
        this(context, null);
    }

    public HeaderFooterRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderFooterRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
    }

    /**
     * 获得尾部布局的数量
     */
    public int getFooterViewsCount() {
        return footerViews.size();
    }

    /**
     * 获得头部布局的数量
     */
    public int getHeaderViewsCount() {
        return headerViews.size();
    }

    /**
     * 设置尾部布局（只保留一个）
     */
    public void addFooterView (View v){
        // Clearing first keeps the list at one view, which onCreateViewHolder relies on when it
        // calls get(0). Notifying makes the wrapper re-read its counts.
        footerViews.clear();
        footerViews.add(v);
        if (wrapperAdapter != null) {
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置头部布局（只保留一个）
     */
    public void addHeaderView(View v){
        // Same replace-then-notify rule as addFooterView. Before setAdapter, the new header is
        // picked up when the wrapper is created.
        headerViews.clear();
        headerViews.add(v);
        if (wrapperAdapter != null) {
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering first stops the old adapter's changes from reaching the new wrapper.
        if (innerAdapter != null) {
            innerAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        innerAdapter = adapter;
        // A wrapper is built even for a null adapter, and it then holds only the header and footer
        // rows.
        wrapperAdapter = new WrapperAdapter(headerViews,footerViews,innerAdapter);
        super.setAdapter(wrapperAdapter);
        if (innerAdapter != null) {
            innerAdapter.registerAdapterDataObserver(dataObserver);
        }
    }

    private class WrapperAdapter extends Adapter<ViewHolder> {
        private Adapter innerAdapter;
        private List<View> headerViews;
        private List<View> footerViews;

        public WrapperAdapter(List<View> headerViews,List<View> footerViews,Adapter innerAdapter) {
            this.innerAdapter = innerAdapter;
            this.headerViews = headerViews;
            this.footerViews = footerViews;
        }

        @Override
        public long getItemId(int position) {
            // Header rows, footer rows and positions beyond the inner items report NO_ID.
            if (innerAdapter != null && position >= getHeaderCount()){
                final int innerPosition = position - getHeaderCount();
                if (innerPosition<innerAdapter.getItemCount()){
                    return innerAdapter.getItemId(innerPosition);
                }
            }
            return RecyclerView.NO_ID;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == ITEM_TYPE_HEADER) {
                // Holders wrap the stored view itself instead of inflating a new one, so each
                // header or footer view backs every holder of its type.
                return new HeaderViewHolder(headerViews.get(0));
            }else if (viewType == ITEM_TYPE_FOOTER) {
                return new HeaderViewHolder(footerViews.get(0));
            }else {//默认的普通内容
                return innerAdapter.onCreateViewHolder(parent,viewType);
            }
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            if (holder.getItemViewType() == ITEM_TYPE_HEADER) {
                super.onViewAttachedToWindow(holder);
            } else if (holder.getItemViewType() == ITEM_TYPE_FOOTER) {
                super.onViewAttachedToWindow(holder);
            } else {
                // Inner rows receive the attach callback through the inner adapter.
                innerAdapter.onViewAttachedToWindow(holder);
            }
        }

        public int getFooterCount(){
            return footerViews.size();
        }

        public int getHeaderCount(){
            return headerViews.size();
        }


        public boolean isHeaderPosition(int position){
            return position >= 0 && position < headerViews.size();
        }

        public boolean isFooterPosition(int position){
            // With 1 header, 5 inner items and 1 footer there are 7 rows. Position 0 is the
            // header, 1–5 map to inner 0–4, and 6 is the footer because 6 >= 7 − 1.
            return position < getItemCount() && position >= getItemCount() - footerViews.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if(isHeaderPosition(position)) {
                // Header and footer views are shown as they are, with nothing to bind.
                return;
            }
            if(isFooterPosition(position)){
                return;
            }
            final int innerPosition = position - getHeaderCount();
            final int itemCount = innerAdapter.getItemCount();
            if (innerAdapter != null && innerPosition < itemCount) {
                Log.v("RecyclerDebug", "rePosition/itemCount="+innerPosition+"/"+itemCount);
                innerAdapter.onBindViewHolder(holder, innerPosition);
            }
        }

        @Override
        public int getItemCount() {
            int itemCount = 0;
            if (innerAdapter != null) {
                itemCount = getHeaderCount() + getFooterCount() + innerAdapter.getItemCount();
            } else {
                itemCount = getHeaderCount() + getFooterCount();
            }
            return itemCount;
        }

        @Override
        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            super.registerAdapterDataObserver(observer);
        }

        @Override
        public int getItemViewType(int position) {
            if (isHeaderPosition(position)) {
                return ITEM_TYPE_HEADER;
            }
            if (isFooterPosition(position)) {
                return ITEM_TYPE_FOOTER;
            }
            // Uses the same header offset as binding, so a row's type and its bound data refer to
            // the same inner item.
            if (position - getHeaderCount() < innerAdapter.getItemCount() ) {//存在普通内容
                return innerAdapter.getItemViewType(position - getHeaderCount());
            }
            return ITEM_TYPE_WRAPPED;
        }

        @Override
        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            super.unregisterAdapterDataObserver(observer);
        }

        private class HeaderViewHolder extends RecyclerView.ViewHolder {
            public HeaderViewHolder(View itemView) {
                super(itemView);
            }
        }


    }

}
