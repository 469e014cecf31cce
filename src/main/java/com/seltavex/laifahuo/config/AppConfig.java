package com.seltavex.laifahuo.config;

import com.seltavex.laifahuo.bean.MultipleSelectionBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 全局配置与页面之间共享的数据
 */
public class AppConfig {

    // 接口请求成功的返回码
    public static final String SUCCESS_CODE = "200";

    // 强制更新时版本弹窗的动作
    public static final String FORCE_UPDATE_ACTION = "force_update";

    // 服务器地址（启动时由 noToken/getURL 取得）
    public static String serverUrl = "";
    // 图片地址前缀
    public static String imageBaseUrl = "http://app.freight-portal.example/";

    // 是否已登录
    public static boolean isLogin = false;
    // 身份或登录状态变化后，页面需要刷新
    public static boolean needRefresh = false;

    // 发货单
    public static String cargoType = "";
    public static String cargoWeight = "";
    public static String cargoVolume = "";
    public static String price = "";
    public static String payment = "";
    public static String remarks = "";
    public static String trainType = "";
    public static String trainLong = "";
    public static String loadingDate = "";
    public static String loadingTime = "";
    public static String shipper = "";
    public static String shipperPhone = "";
    public static String shipperProvince = "";
    public static String shipperCity = "";
    public static String shipperAddress = "";
    public static String delivery = "";
    public static String deliveryPhone = "";
    public static String deliveryProvince = "";
    public static String deliveryCity = "";
    public static String deliveryAddress = "";
    public static List<File> images = new ArrayList<>();

    // 定位：经纬度与所在城市
    public static String latitude = "0";
    public static String longitude = "0";
    public static String cityName = "";
    public static String regionName = "";

    // 找货：起始地、目的地（0 城市，1 省）
    public static String startCity = "";
    public static String endCity = "";
    public static int startCityLevel = 0;
    public static int endCityLevel = 0;

    // 找货：筛选（装货日期、车型、车长）与排序
    public static ArrayList<MultipleSelectionBean> truckTypes = new ArrayList<>();
    public static ArrayList<MultipleSelectionBean> truckLengths = new ArrayList<>();
    public static String selectedDate = "";
    public static String selectedTrucksType = "";
    public static String selectedTrucksLength = "";
    public static String savedTrucksType = "";
    public static String savedTrucksLength = "";
    public static String filterSelection = "";
    public static String savedFilterSelection = "";
    public static String sortSelection = "";
    public static String savedSortSelection = "";

    // 发货：车型、车长的选项
    public static ArrayList<MultipleSelectionBean> carModelOptions = new ArrayList<>();
    public static ArrayList<MultipleSelectionBean> carLengthOptions = new ArrayList<>();
    public static List<String> selectedCarOptions = new ArrayList<>();
    public static String selectedCarText = "";
    public static String receiverCityCode = "";
    public static String senderCityCode = "";
}
