/*
 * Drawer listener for GoodsInfoActivity that acts only once the drawer has fully opened, asking
 * the activity to load charges; slide, close and state events are ignored.
 */
package com.seltavex.laifahuo.activity.index.find_goods;

import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

class GoodsDrawerListener implements DrawerLayout.DrawerListener {

    final GoodsInfoActivity activity;

    GoodsDrawerListener(GoodsInfoActivity activity){
        this.activity=activity;
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        // This runs on every open, so charges are reloaded each time rather than once.
        activity.loadCharges();
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }
}
