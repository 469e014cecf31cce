/*
 * Drill-down city picker: it loads the area list from the city.json asset into a grid whose
 * CityListAdapter tracks a level. The back text moves up one level and adjusts the breadcrumb
 * labels. The nationwide and current-location shortcuts finish at level 0. setResultAndFinish
 * reads the "title" extra to pick the AppConfig fields or result code, and in "选择城市" mode it can
 * refuse a province-level pick.
 */
package com.seltavex.laifahuo.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.adapter.CityListAdapter;
import com.seltavex.laifahuo.api.AssetJsonReader;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.base.BaseSimpleActivity;
import com.seltavex.laifahuo.bean.CityEntity;
import com.seltavex.laifahuo.config.AppConfig;
import com.seltavex.laifahuo.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class CityPickerActivity2 extends BaseSimpleActivity implements View.OnClickListener {

    List<CityEntity> cities;

    CityListAdapter cityAdapter;

    MyGridView cityGrid;
    TextView backText, provinceText, cityText, countryText, locationText, titleText;
    ImageView backButton;
    LinearLayout locationLayout;

    /**
     * 初始化相关控件
     */
    private void initViews() {
        titleText = (TextView) findViewById(R.id.tv_titie);
        backButton = (ImageView) findViewById(R.id.iv_back);
        cityGrid = (MyGridView) findViewById(R.id.gv_city);
        backText = (TextView) findViewById(R.id.tv_back);
        provinceText = (TextView) findViewById(R.id.tv_province);
        cityText = (TextView) findViewById(R.id.tv_city);
        countryText = (TextView) findViewById(R.id.tv_country);
        locationLayout = (LinearLayout) findViewById(R.id.llt_location);
        locationText = (TextView) findViewById(R.id.tv_location);

        backButton.setOnClickListener(this);
        backText.setOnClickListener(this);
        countryText.setOnClickListener(this);
        locationText.setOnClickListener(this);

        titleText.setText(getIntent().getStringExtra("title"));

        // In "选择城市" mode the nationwide and location shortcuts are hidden, so a result has to come
        // from the grid.
        if (getIntent().getStringExtra("title").equals("选择城市")) {
            countryText.setVisibility(View.GONE);
            locationLayout.setVisibility(View.GONE);
        }

        // set DataSource
        cities = loadCities();

        // The location shortcut shows AppConfig.cityName, and a tap on it returns this text as the
        // city at level 0.
        locationText.setText(AppConfig.cityName);

        // set Adapter
        cityAdapter = new CityListAdapter(cities, this);
        cityAdapter.setOnCitySelectedListener(new CitySelectListener(this));
        cityGrid.setAdapter(cityAdapter);
    }

    private List<CityEntity> loadCities() {
        List<CityEntity> cityEntities = new ArrayList<>();

        // The whole asset must be one JSON array; Gson maps each element to a CityEntity in file
        // order.
        JsonArray array = new JsonParser().parse(new AssetJsonReader().readJson(this, "city.json")).getAsJsonArray();

        Gson gson = new Gson();
        for (JsonElement json : array) {
            CityEntity cityEntity = gson.fromJson(json, CityEntity.class);
            cityEntities.add(cityEntity);
        }
        return cityEntities;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_back:
                // Moves up one level only when level > 1. For example, going 3 to 2 keeps back
                // visible and clears the city label, while going 2 to 1 hides back and both
                // breadcrumb labels and shows the nationwide option again.
                if (cityAdapter.getLevel() > 1) {
                    cityAdapter.setLevel(cityAdapter.getLevel() - 1);
                    if (cityAdapter.getLevel() > 1) {
                        backText.setVisibility(View.VISIBLE);
                        if (cityAdapter.getLevel() == 2) {
                            cityText.setText("");
                        }
                    } else {
                        backText.setVisibility(View.GONE);
                        provinceText.setVisibility(View.GONE);
                        cityText.setVisibility(View.GONE);

                        countryText.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.tv_country:
                // Nationwide is sent as city "全国" with an empty province and level 0.
                setResultAndFinish("", "全国", 0);
                break;
            case R.id.tv_location:
                setResultAndFinish("", locationText.getText().toString(), 0);
                break;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_picker2);

        initViews();
    }

    /**
     * At level 0 the city string is stored; at any other level the province is stored, and the
     * level goes into the matching *Level field. For example, start with ("", "全国", 0) sets
     * startCity to "全国" and startCityLevel to 0. Start and destination reply with code 112 and
     * both extras.
     */
    void setResultAndFinish(String province, String city, int level) {
        if (getIntent().getStringExtra("title") != null) {
            if (getIntent().getStringExtra("title").equals("起始地")) {
                if (level == 0) {
                    AppConfig.startCity = city;
                } else {
                    AppConfig.startCity = province;
                }
                AppConfig.startCityLevel = level;
                Intent intent = new Intent();
                intent.putExtra("province", province);
                intent.putExtra("city", city);
                setResult(112, intent);
                finish();
            } else if (getIntent().getStringExtra("title").equals("目的地")) {
                if (level == 0) {
                    AppConfig.endCity = city;
                } else {
                    AppConfig.endCity = province;
                }
                AppConfig.endCityLevel = level;
                Intent intent = new Intent();
                intent.putExtra("province", province);
                intent.putExtra("city", city);
                setResult(112, intent);
                finish();
            } else if (getIntent().getStringExtra("title").equals("选择城市")) {
                // A level-1 pick is refused unless the province is one of the four listed
                // municipalities. For example, "北京市" at level 1 returns code 111, while any other
                // province shows a toast and steps the grid up.
                if (level == 1 && !province.equals("北京市") && !province.equals("天津市")
                        && !province.equals("上海市") && !province.equals("重庆市")) {
                    ToastUtil.showShortMessage(this, "请选择具体城市");
                    // This step-up logic is the same as the tv_back branch in onClick, so the two
                    // must change together.
                    if (cityAdapter.getLevel() > 1) {
                        cityAdapter.setLevel(cityAdapter.getLevel() - 1);
                        if (cityAdapter.getLevel() > 1) {
                            backText.setVisibility(View.VISIBLE);
                            if (cityAdapter.getLevel() == 2) {
                                cityText.setText("");
                            }
                        } else {
                            backText.setVisibility(View.GONE);
                            provinceText.setVisibility(View.GONE);
                            cityText.setVisibility(View.GONE);

                            countryText.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("province", province);
                    intent.putExtra("city", city);
                    // Code 111 tells this mode's reply apart from the 112 used for start and
                    // destination.
                    setResult(111, intent);

                    finish();
                }
            } else {
                // An unrecognized title closes the picker with no result set.
                finish();
            }
        } else {
            finish();
        }
    }
}
