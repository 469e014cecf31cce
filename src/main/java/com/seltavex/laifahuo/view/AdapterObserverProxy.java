/*
 * Relays data-change events from the inner adapter of a HeaderFooterRecyclerView to its wrapper
 * adapter. Each position is shifted by the current header count, so that inner rows land after the
 * header rows in the wrapper's numbering.
 */
package com.seltavex.laifahuo.view;

import android.support.v7.widget.RecyclerView;

/**
 * 用于表头布局RecyclerView
 *
 * 观察者设计模式：把内部适配器的数据变化转发给封装适配器
 */
class AdapterObserverProxy extends RecyclerView.AdapterDataObserver {

    /**
     * The wrapper adapter and header count are read from this view on every callback, so a header
     * added after registration is counted.
     */
    final HeaderFooterRecyclerView owner;

    AdapterObserverProxy(HeaderFooterRecyclerView view) {
        owner = view;
    }

    @Override
    public void onChanged() {
        owner.wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        // With one header, inner items inserted at 0 with count 2 become wrapper positions 1 and
        // 2.
        owner.wrapperAdapter.notifyItemRangeInserted(positionStart + owner.getHeaderViewsCount(), itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        owner.wrapperAdapter.notifyItemRangeRemoved(positionStart + owner.getHeaderViewsCount(), itemCount);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        owner.wrapperAdapter.notifyItemRangeChanged(positionStart + owner.getHeaderViewsCount(), itemCount);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {//当有部分数据在更新
        owner.wrapperAdapter.notifyItemRangeChanged(positionStart + owner.getHeaderViewsCount(), itemCount, payload);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        owner.wrapperAdapter.notifyItemMoved(fromPosition + owner.getHeaderViewsCount(), toPosition + owner.getHeaderViewsCount());
    }
}
