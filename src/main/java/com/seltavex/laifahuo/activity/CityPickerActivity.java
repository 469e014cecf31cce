package com.seltavex.laifahuo.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.G;
import android.support.annotation.K;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.adapter.CityIndexAdapter;
import com.seltavex.laifahuo.base.BaseSimpleActivity;
import com.seltavex.laifahuo.bean.CityEntity;
import com.seltavex.laifahuo.config.AppConfig;
import com.seltavex.laifahuo.view.SearchFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.indexablerv.IndexableLayout;
import me.yokeyword.indexablerv.a_2;
import me.yokeyword.indexablerv.d_2;
import me.yokeyword.indexablerv.g_2;

public class CityPickerActivity extends BaseSimpleActivity implements View.OnClickListener {

    private IndexableLayout indexableLayout;
    private SearchView searchView;
    private TextView titleText;
    private ImageView backButton;
    FrameLayout progressLayout;

    SearchFragment searchFragment;

    List<CityEntity> cities;
    private g_2 hotCityHeader;

    /**
     * 初始化相关控件
     */
    private void initViews() {
        searchFragment = (SearchFragment) r()
                .a(R.id.search_fragment);
        indexableLayout = (IndexableLayout) findViewById(R.id.indexableLayout);
        searchView = (SearchView) findViewById(R.id.searchview);
        progressLayout = (FrameLayout) findViewById(R.id.progress);
        titleText = (TextView) findViewById(R.id.tv_titie);
        backButton = (ImageView) findViewById(R.id.iv_back);

        backButton.setOnClickListener(this);


        ((SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text))
                .setTextSize(getResources().getDimension(R.dimen.dp_5));

        titleText.setText(getIntent().getStringExtra("title"));

        // init IndexableLayout
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));

        c.d.a.a.d_2.a(c.d.a.a.d_2.a()
                .a(c.d.a.b.b.a.a.b_2.a(this)));
        indexableLayout.setCompareMode(0);

        // set Adapter
        d_2<CityEntity> indexAdapter = new CityIndexAdapter(this);
        indexableLayout.setAdapter(indexAdapter);

        // set DataSource
        cities = loadCities();
        indexAdapter.a(cities, new CityListCallback(this));

        indexableLayout.b();
        indexAdapter.a(new CityItemClickListener(this));
        indexAdapter.a(new CityHeaderClickListener(this));

        // 添加头部
        hotCityHeader = new HotCityAdapter(this, "热", "热门城市",
                createHotCityList());
        indexableLayout.a(hotCityHeader);

        List<String> person = loadCurrentCityList();
        CityAdapter currentCityAdapter = new CityAdapter(this, "定", "当前城市", person);
        indexableLayout.a(currentCityAdapter);
    }

    private List<CityEntity> loadCities() {
        List<CityEntity> cityEntities = new ArrayList<>();
        String[] cities = getResources().getStringArray(R.array.city_array);
        for (String s : Arrays.asList(cities)) {
            CityEntity cityEntity = new CityEntity();
            cityEntity.setName(s);
            cityEntities.add(cityEntity);
        }
        return cityEntities;
    }

    /**
     * 初始化搜索界面
     */
    private void initSearch() {
        r().a().c(searchFragment).a();

        searchView.setOnQueryTextListener(new SearchTextListener(this));
    }


    private List<String> loadCurrentCityList() {
        List<String> hotCities = new ArrayList<>();
        hotCities.add("");
        return hotCities;
    }

    private List<String> createHotCityList() {
        List<String> hotCities = new ArrayList<>();
        hotCities.add("");
        return hotCities;
    }

    /**
     * 响应返回键
     */
    @Override
    public void onBackPressed() {
        if (!searchFragment.T()) {
            // Close search mode
            searchView.a(null, false);
            r().a().c(searchFragment).a();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    @K(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@G Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_picker);

        initViews();
        initSearch();
    }

    public void update(View view) {
        List<CityEntity> data = new ArrayList<>();
        data.add(new CityEntity("杭州市"));
        data.add(new CityEntity("北京市"));
        data.add(new CityEntity("上海市"));
        data.add(new CityEntity("广州市"));
        ((a_2) hotCityHeader).a(data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    void selectCity(String cityName) {
        if (getIntent().getStringExtra("title") != null) {
            if (getIntent().getStringExtra("title").equals("起始地")) {
                AppConfig.startCity = cityName;
            } else if (getIntent().getStringExtra("title").equals("目的地")) {
                AppConfig.endCity = cityName;
            } else if (getIntent().getStringExtra("title").equals("选择城市")) {
                Intent intent = new Intent();
                intent.putExtra("result", cityName);
                setResult(111, intent);
            }
        }

        finish();
    }
}
