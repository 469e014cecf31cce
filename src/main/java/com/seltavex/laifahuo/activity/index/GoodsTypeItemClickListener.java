package com.seltavex.laifahuo.activity.index;

import android.view.View;

/**
 * 选中一种货物类型并返回
 */
class GoodsTypeItemClickListener implements View.OnClickListener {

    final TypeOfGoodsActivity.TypeAdapter adapter;
    final int position;

    GoodsTypeItemClickListener(TypeOfGoodsActivity.TypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        ((TypeOfGoodsActivity) adapter.context).finishWithResult(adapter.types.get(position));
    }
}
