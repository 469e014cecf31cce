/*
 * Startup screen that shows three guide pages with a row of dot indicators and then decides where
 * the user goes. An EventBus MessageEvent with status 2 starts the chain: requestUrl fetches the
 * server address into StartupUrlCallback, which calls checkLogin. With a stored token,
 * TokenCheckCallback and then CheckTypeCallback finish the routing; without one, MainActivity
 * opens directly. The callbacks in this package reach back into this activity for its version
 * fields and to finish it.
 */
package com.seltavex.laifahuo.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.seltavex.laifahuo.MainActivity;
import com.seltavex.laifahuo.MyApplication;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.adapter.GuidePagerAdapter;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.PrefHelper;
import com.seltavex.laifahuo.bean.MessageEvent;
import com.seltavex.laifahuo.config.AppConfig;
import com.seltavex.laifahuo.fragment.guide.GuideFirstFragment;
import com.seltavex.laifahuo.fragment.guide.GuideSecondFragment;
import com.seltavex.laifahuo.fragment.guide.GuideThreeFragment;
import com.seltavex.laifahuo.view.GuideViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragmentActivity extends AppCompatActivity {
    private ViewGroup indicatorGroup;
    private GuideViewPager guideViewPager;
    private List<Fragment> fragments = new ArrayList<>();
    private GuidePagerAdapter pagerAdapter;
    private ImageView[] indicators;
    private boolean loadingDone = false;
    String versionCode;
    String versionName;
    String versionDesc;
    String versionPath;
    String forceUpdate;
    private MyApplication application;
    private long lastTime;

    int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes before the brought-to-front check, and onDestroy always unregisters,
        // so the pair stays balanced even when that check closes the activity early.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_start);
        // When the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, this instance closes at once
        // without building the guide pages.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        /**
         * 沉浸式透明状态栏
         */
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 请求接口地址
     */
    private void requestUrl() {
        // The reply is delivered to StartupUrlCallback, which stores the address and then calls
        // checkLogin.
        Api.GetUrl getUrl = new Api.GetUrl(this);
        getUrl.execute(new StartupUrlCallback(this));
    }


    /**
     * EventBus接收数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        Log.e("onMessageEvent ", "event: " + event.toString());
        // Only status 2 starts the startup chain; any other status is just logged.
        if (event.getStatus() == 2) {
            requestUrl();
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        indicatorGroup = (ViewGroup) findViewById(R.id.viewGroup);
        // Three dots, one for each of the three guide fragments added below; updateIndicator
        // relies on these two counts matching.
        indicators = new ImageView[3];
        for (int i = 0; i < indicators.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.dp_5), getResources().getDimensionPixelOffset(R.dimen.dp_5)));
            if (i == 0) {
                imageView.setImageResource(R.drawable.page_indicator_f);
            } else {
                imageView.setImageResource(R.drawable.page_indicator_unf);
            }
            indicators[i] = imageView;
            // Each dot is 5dp square with 10dp margins on the left, right and bottom; the first
            // dot starts selected to match page 0.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.dp_5), getResources().getDimensionPixelOffset(R.dimen.dp_5)));
            params.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dp_10);
            params.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp_10);
            params.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.dp_10);
            indicatorGroup.addView(imageView, params);
        }
        guideViewPager = (GuideViewPager) findViewById(R.id.viewpager_launcher);
        GuideFirstFragment firstFragment = new GuideFirstFragment();
        GuideSecondFragment secondFragment = new GuideSecondFragment();
        GuideThreeFragment threeFragment = new GuideThreeFragment();
        fragments.add(firstFragment);
        fragments.add(secondFragment);
        fragments.add(threeFragment);
        pagerAdapter = new GuidePagerAdapter(getSupportFragmentManager(), fragments);
        guideViewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every page alive from any position, so swiping
        // never recreates a guide fragment.
        guideViewPager.setOffscreenPageLimit(2);
        guideViewPager.setCurrentItem(0);
        guideViewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * 改变小点
     */
    final void updateIndicator(int position) {
        // Marks only the dot at position as selected; for example, position 1 gives unselected,
        // selected, unselected, and a position outside 0–2 leaves all three unselected.
        for (int i = 0; i < indicators.length; i++) {
            if (i == position) {
                indicators[i].setImageResource(R.drawable.page_indicator_f);
            } else {
                indicators[i].setImageResource(R.drawable.page_indicator_unf);
            }
        }
    }

    /**
     * 检查登录状态并跳转
     */
    final void checkLogin() {
        // A non-empty token means an earlier login, which is verified with the server through
        // TokenCheckCallback before the user is routed.
        String token = PrefHelper.getToken(this);
        if (token != null && !token.isEmpty()) {
            Api.CheckToken checkToken = new Api.CheckToken(this);
            checkToken.execute(new TokenCheckCallback(this));
        } else {
            /**
             * token 为空，说明没有登录过
             */
            AppConfig.isLogin = false;
            //跳转到首页
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("mVersion_code", versionCode);
            intent.putExtra("mVersion_name", versionName);
            intent.putExtra("mVersoin_desc", versionDesc);
            intent.putExtra("mVersoin_path", versionPath);
            intent.putExtra("forceUpdate", forceUpdate);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Created during field initialisation, before onCreate runs, so it already exists when
     * initViews registers it on the pager.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener(this);
}
