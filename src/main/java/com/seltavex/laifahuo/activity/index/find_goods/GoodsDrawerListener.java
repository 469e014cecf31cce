package com.seltavex.laifahuo.activity.index.find_goods;

import android.support.annotation.F;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

class GoodsDrawerListener implements DrawerLayout.c_2 {

    final GoodsInfoActivity activity;

    GoodsDrawerListener(GoodsInfoActivity activity){
        this.activity=activity;
    }

    @Override
    public void a(@F View drawerView, float slideOffset) {

    }

    @Override
    public void a(@F View drawerView) {
        activity.loadCharges();
    }

    @Override
    public void b(@F View drawerView) {

    }

    @Override
    public void a(int newState) {

    }
}
