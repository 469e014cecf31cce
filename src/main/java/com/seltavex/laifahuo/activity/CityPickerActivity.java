/*
 * Shows a city list with a side index, built from a string array resource, plus a hot-city header
 * and a current-city header. onCreate runs initViews before initSearch, because initSearch hides
 * the search fragment and wires the SearchView that initViews looked up. Every choice ends in
 * selectCity, which reads the "title" extra to decide whether the name goes into AppConfig or back
 * to the caller as a result, and then finishes. The back key first leaves search mode if the
 * search fragment is showing, and only otherwise closes the picker.
 */
package com.seltavex.laifahuo.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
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

import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;
import me.yokeyword.indexablerv.SimpleHeaderAdapter;

public class CityPickerActivity extends BaseSimpleActivity implements View.OnClickListener {

    private IndexableLayout indexableLayout;
    private SearchView searchView;
    private TextView titleText;
    private ImageView backButton;
    FrameLayout progressLayout;

    SearchFragment searchFragment;

    List<CityEntity> cities;
    private IndexableHeaderAdapter hotCityHeader;

    /**
     * 初始化相关控件
     */
    private void initViews() {
        searchFragment = (SearchFragment) getSupportFragmentManager()
                .findFragmentById(R.id.search_fragment);
        indexableLayout = (IndexableLayout) findViewById(R.id.indexableLayout);
        searchView = (SearchView) findViewById(R.id.searchview);
        progressLayout = (FrameLayout) findViewById(R.id.progress);
        titleText = (TextView) findViewById(R.id.tv_titie);
        backButton = (ImageView) findViewById(R.id.iv_back);

        backButton.setOnClickListener(this);


        ((SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text))
                .setTextSize(getResources().getDimension(R.dimen.dp_5));

        // The same "title" extra is read again in selectCity to choose where the picked city is
        // stored.
        titleText.setText(getIntent().getStringExtra("title"));

        // init IndexableLayout
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));

        // Pinyin is set up with the city lexicon before setDatas below, so the list's index is
        // built under this configuration.
        Pinyin.init(Pinyin.newConfig()
                .with(CnCityDict.getInstance(this)));
        indexableLayout.setCompareMode(0);

        // set Adapter
        IndexableAdapter<CityEntity> indexAdapter = new CityIndexAdapter(this);
        indexableLayout.setAdapter(indexAdapter);

        // set DataSource
        cities = loadCities();
        // The list is also kept in the cities field, so it stays reachable after setup.
        indexAdapter.setDatas(cities, new CityListCallback(this));

        indexableLayout.setOverlayStyle_Center();
        indexAdapter.setOnItemContentClickListener(new CityItemClickListener(this));
        indexAdapter.setOnItemTitleClickListener(new CityHeaderClickListener(this));

        // 添加头部
        hotCityHeader = new HotCityAdapter(this, "热", "热门城市",
                createHotCityList());
        indexableLayout.addHeaderAdapter(hotCityHeader);

        // The one empty entry gives this header exactly one content row.
        List<String> currentCity = loadCurrentCityList();
        CurrentCityAdapter currentCityAdapter = new CurrentCityAdapter(this, "定", "当前城市", currentCity);
        indexableLayout.addHeaderAdapter(currentCityAdapter);
    }

    private List<CityEntity> loadCities() {
        List<CityEntity> cityEntities = new ArrayList<>();
        // Each array string becomes one CityEntity with only its name set, in array order.
        String[] cities = getResources().getStringArray(R.array.city_array);
        for (String name : Arrays.asList(cities)) {
            CityEntity cityEntity = new CityEntity();
            cityEntity.setName(name);
            cityEntities.add(cityEntity);
        }
        return cityEntities;
    }

    /**
     * 初始化搜索界面
     */
    private void initSearch() {
        // Search mode starts hidden; onBackPressed uses isHidden() on this fragment to tell
        // whether search mode is open.
        getSupportFragmentManager().beginTransaction().hide(searchFragment).commit();

        searchView.setOnQueryTextListener(new SearchTextListener(this));
    }


    private List<String> loadCurrentCityList() {
        List<String> currentCities = new ArrayList<>();
        currentCities.add("");
        return currentCities;
    }

    /**
     * HotCityAdapter's binding never reads the entity, so the empty string only sets the row count
     * to one.
     */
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
        // When search is showing, back clears the query without submitting it and hides the
        // fragment, and the activity stays open.
        if (!searchFragment.isHidden()) {
            // Close search mode
            searchView.setQuery(null, false);
            getSupportFragmentManager().beginTransaction().hide(searchFragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_picker);

        initViews();
        initSearch();
    }

    /**
     * The public (View) signature matches a layout click handler; it appends four fixed cities to
     * the hot-city header.
     */
    public void update(View view) {
        List<CityEntity> data = new ArrayList<>();
        data.add(new CityEntity("杭州市"));
        data.add(new CityEntity("北京市"));
        data.add(new CityEntity("上海市"));
        data.add(new CityEntity("广州市"));
        ((SimpleHeaderAdapter) hotCityHeader).addDatas(data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * For example, with title "目的地" a pick of "杭州市" sets AppConfig.endCity, and with "选择城市" it
     * returns result code 111 with a "result" extra. A null or unknown title stores nothing.
     */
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

        // Every path reaches finish(), so the picker closes even when nothing was stored.
        finish();
    }
}
