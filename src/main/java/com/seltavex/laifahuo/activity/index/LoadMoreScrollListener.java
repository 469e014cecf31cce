package com.seltavex.laifahuo.activity.index;

import android.support.v7.widget.RecyclerView;

import com.seltavex.laifahuo.base.MyLinearLayoutManager;

/**
 * 加载更多监听器
 */
class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    final IndexFragment owner;
    final MyLinearLayoutManager layoutManager;

    LoadMoreScrollListener(IndexFragment indexfragment,
                           MyLinearLayoutManager mylinearlayoutmanager) {
        super();
        owner = indexfragment;
        layoutManager = mylinearlayoutmanager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerview, int i) {
        super.onScrollStateChanged(recyclerview, i);
        // 停止滑动且已滑到最后一项时加载下一页
        if (owner.flagTrue2
                && i == 0
                && owner.count + 1 == owner.goodsAdapter.getItemCount())
        {
            owner.goodsAdapter.setLoadState(1);
            owner.handler.postDelayed(new CountdownRunnable(this), 1000L);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int j) {
        super.onScrolled(recyclerView, i, j);
        owner.count = layoutManager.findLastVisibleItemPosition();
    }
}
