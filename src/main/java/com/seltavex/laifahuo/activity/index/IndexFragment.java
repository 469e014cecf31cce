/*
 * Builds the home screen: one onClick switch wires the filter, sort, city, cargo, vehicle and date
 * controls, and onActivityResult maps each picker's result back by request code (111 route cities,
 * 222 receiver, 333 sender, 444 goods type). Form input is copied into static AppConfig fields
 * before leaving the screen, so other activities and a rebuilt view read the same values.
 * onCreateView starts the member, phone, truck and location requests behind one loading dialog,
 * which updateLoadState closes only after the DataList, MemberInfo and CarData loads have each
 * reported. EventBus events reload or clear the form, and the goods list is paged through
 * pageIndex, resetAndReload and loadGoodsList.
 */
package com.seltavex.laifahuo.activity.index;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.activity.CityPickerActivity2;
import com.seltavex.laifahuo.activity.user.LoginActivity;
import com.seltavex.laifahuo.adapter.GoodsListAdapter;
import com.seltavex.laifahuo.adapter.MultiSelectAdapter;
import com.seltavex.laifahuo.api.DensityUtils;
import com.seltavex.laifahuo.api.PrefHelper;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.base.BaseFragment;
import com.seltavex.laifahuo.base.MyLinearLayoutManager;
import com.seltavex.laifahuo.bean.FindGoodsListBean;
import com.seltavex.laifahuo.bean.MessageEvent;
import com.seltavex.laifahuo.bean.MultipleSelectionBean;
import com.seltavex.laifahuo.config.AppConfig;
import com.seltavex.laifahuo.view.ClearEditText;
import com.seltavex.laifahuo.view.EllipsizeLayout;
import com.seltavex.laifahuo.view.FilterPopupWindow;
import com.seltavex.laifahuo.view.LoadingDialog;
import com.seltavex.laifahuo.view.SortPopupWindow;

import com.jauker.widget.BadgeView;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The lint check is suppressed because the class has a constructor that takes a Context as well as
 * the no-argument one.
 */
@SuppressLint("ValidFragment")
public class IndexFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set by the Context constructor, then replaced in onCreateView with the host activity, so
     * everything after view creation uses the activity.
     */
    Context context;
    boolean awaitingFirstLocation = true;
    boolean hasMorePages = true;
    Handler handler = new Handler();
    View rootView;
    LinearLayout cityLayout;
    LinearLayout senderCityLayout;
    EditText cityEdit, senderCityEdit;
    ClearEditText senderNameEdit, senderPhoneEdit, senderAddressEdit;
    /**
     * Last province and city returned by the receiver (222) and sender (333) pickers; clearAllData
     * resets all four to empty strings.
     */
    String provinceName, cityName, senderProvince, senderCityName;
    ClearEditText nameEdit, phoneEdit, addressEdit;
    BadgeView badgeView;

    Spinner identitySpinner;
    /**
     * Item list for the loading-time dialog; PublishDialogItemListener is called with the index
     * the user taps.
     */
    String[] timeSlots = {"上午", "下午", "晚上"};
    RecyclerView goodsList;
    GoodsListAdapter goodsAdapter;
    ArrayList<FindGoodsListBean.DataBean> goodsData;
    /**
     * Page number sent with each NoTokenOrderList request; resetAndReload puts it back to 1 before
     * a fresh query.
     */
    int pageIndex = 1;

    LinearLayout takeTalkLayout;
    FrameLayout unreadFrame;
    EllipsizeLayout sortLayout;
    /**
     * Static, so it can be reached without a fragment reference; every initViews call reassigns
     * it, so it points at the most recently built view.
     */
    public static TextView sortText;
    EllipsizeLayout filterItemLayout;
    LinearLayout anchorLayout;
    TextView filterText;
    ImageView filterArrow;
    LinearLayout filterLayout;
    ImageView sortArrow;
    TextView startingPlaceText;
    TextView destinationText;
    EllipsizeLayout startingPlaceLayout;
    EllipsizeLayout destinationLayout;
    LinearLayout typeOfGoodsLayout;
    EditText weightEdit, volumeEdit, priceEdit;
    RadioGroup paymentGroup;
    RadioButton selectedPayment;
    Button nextButton;
    ClearEditText typeOfGoodsEdit;
    /**
     * Kept apart from goodsData, which backs the adapter; resetAndReload empties only this list
     * before requesting page 1.
     */
    ArrayList<FindGoodsListBean.DataBean> pendingGoods;
    LinearLayout carModelLayout;
    LinearLayout carLengthLayout;
    LinearLayout loadingDateLayout;
    LinearLayout specificTimeLayout;
    TextView carModelText;
    TextView carLengthText;
    TextView loadingDateText;
    TextView specificTimeText;
    int lastVisiblePosition;
    /**
     * These three flags are only ever set to true, so once all three loads have reported, any
     * later updateLoadState call closes a showing loading dialog.
     */
    private boolean memberInfoLoaded = false;
    private boolean carDataLoaded = false;
    private boolean dataListLoaded = false;


    /**
     * Created in onCreateView before initLocation runs, because initLocation shows it.
     */
    LoadingDialog loadingDialog;


    public IndexFragment(Context context) {
        this.context = context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == 112) {
            if (AppConfig.startCity.length() > 0 || AppConfig.endCity.length() > 0) {
                resetAndReload();
                if (AppConfig.startCity.length() > 0) {
                    // An empty side falls back to its placeholder label, e.g. start "" and end X
                    // shows the start placeholder and X.
                    startingPlaceText.setText(AppConfig.startCity);
                } else {
                    startingPlaceText.setText("起始地");
                }
                if (AppConfig.endCity.length() > 0) {
                    destinationText.setText(AppConfig.endCity);
                } else {
                    destinationText.setText("目的地");
                }
            }


        } else if (requestCode == 222 && null != data) {
            // Result 111 carries a province and city pair; result 112 carries a full contact
            // (name, phone, city, address), and each extra is applied only when present, so a
            // missing extra leaves its field unchanged.
            if (resultCode == 111) {
                if (data.getStringExtra("province") != null && data.getStringExtra("city") != null) {
                    provinceName = data.getStringExtra("province");
                    cityName = data.getStringExtra("city");
                    // 直辖市只显示城市名
                    if (provinceName.equals("北京市") || provinceName.equals("天津市") || provinceName.equals("上海市") || provinceName.equals("重庆市")) {
                        cityEdit.setText(cityName);
                    } else {
                        // Joined with no separator: province "A" and city "B" give "AB".
                        cityEdit.setText(provinceName + cityName);
                    }
                }
            } else if (resultCode == 112) {
                if (data.getStringExtra("name") != null) {
                    nameEdit.setText(data.getStringExtra("name"));
                }
                if (data.getStringExtra("phone") != null) {
                    phoneEdit.setText(data.getStringExtra("phone"));
                }
                if (data.getStringExtra("city") != null) {
                    cityEdit.setText(data.getStringExtra("city"));
                }
                if (data.getStringExtra("address") != null) {
                    addressEdit.setText(data.getStringExtra("address"));
                }
            }
        } else if (requestCode == 333 && null != data) {
            if (resultCode == 111) {
                // Unlike the receiver branch, the sender fields are null-checked before being
                // written.
                if (senderCityEdit != null && data.getStringExtra("province") != null && data.getStringExtra("city") != null) {
                    senderProvince = data.getStringExtra("province");
                    senderCityName = data.getStringExtra("city");
                    if (senderProvince.equals("北京市") || senderProvince.equals("天津市") || senderProvince.equals("上海市") || senderProvince.equals("重庆市")) {
                        senderCityEdit.setText(senderCityName);
                    } else {
                        senderCityEdit.setText(senderProvince + senderCityName);
                    }
                }
            } else if (resultCode == 112) {
                if (senderNameEdit != null && senderPhoneEdit != null && senderCityEdit != null && senderAddressEdit != null) {
                    if (data.getStringExtra("name") != null) {
                        senderNameEdit.setText(data.getStringExtra("name"));
                    }
                    if (data.getStringExtra("phone") != null) {
                        senderPhoneEdit.setText(data.getStringExtra("phone"));
                    }
                    if (data.getStringExtra("city") != null) {
                        senderCityEdit.setText(data.getStringExtra("city"));
                    }
                    if (data.getStringExtra("address") != null) {
                        senderAddressEdit.setText(data.getStringExtra("address"));
                    }
                }
            }
        } else if (requestCode == 444 && null != data) {
            // Goods-type picker result; the text is written straight into the editable field.
            if (data.getStringExtra("type") != null) {
                typeOfGoodsEdit.setText(data.getStringExtra("type"));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Replaces any Context given to the constructor, so the no-argument constructor used on
        // recreation still ends up with a Context.
        context = getActivity();
        rootView = View.inflate(context, R.layout.activity_index, null);
        // Must exist before initLocation runs, which shows it; the three loads below report back
        // through updateLoadState, which closes it.
        loadingDialog = new LoadingDialog(context, false, "加载中...");
        initViews(rootView);
        // The member, phone and truck requests are started before location; the order in which
        // they finish is not fixed.
        loadMemberInfo();
        loadTruckOptions();
        initLocation();
        // onHiddenChanged does nothing until this flag is set.
        viewCreated = true;
        // Registration here is paired with unregistration in onDestroy, so events keep arriving
        // while the fragment exists, even when it is hidden.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The location client is stopped before being destroyed; it is null only if the view was
        // never created.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The unread count is fetched again on every resume, but only while logged in.
        if (AppConfig.isLogin) {
            new Api.LetterOneTotal(getActivity()).execute(new UnreadBadgeCallback(this));
        }
    }

    private boolean viewCreated;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (viewCreated) {
            if (!hidden) {
                // When the fragment is shown again, any soft keyboard left open over the activity
                // window is closed.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llt_filterItem:
                showFilterPopup();
                break;
            case R.id.llt_sort:
                showSortPopup();
                break;
            case R.id.llt_startingPlace:
                Intent startCityIntent = new Intent();
                startCityIntent.setClass(getContext(), CityPickerActivity2.class);
                startCityIntent.putExtra("title", "起始地");
                // Start and destination share request code 111; onActivityResult reads both cities
                // from AppConfig rather than the Intent.
                startActivityForResult(startCityIntent, 111);
                break;
            case R.id.llt_destination:
                Intent destinationIntent = new Intent();
                destinationIntent.setClass(getContext(), CityPickerActivity2.class);
                destinationIntent.putExtra("title", "目的地");
                startActivityForResult(destinationIntent, 111);
                break;
            case R.id.llt_takeTalk:
                // The takeTalk, goods-type and next branches first copy the same inputs into
                // AppConfig, so the next screen and this view after recreation see current values.
                // Weight and volume are copied only if non-empty and not a lone ".", otherwise
                // AppConfig keeps its old value; valid text is parsed and turned back into a
                // string, so "5" becomes "5.0" and ".5" becomes "0.5".
                AppConfig.cargoType = typeOfGoodsEdit.getText().toString();
                if (weightEdit.getText().toString().length() > 0 && !(weightEdit.getText().toString().equals("."))) {
                    AppConfig.cargoWeight = "" + Double.valueOf(weightEdit.getText().toString());
                }
                if (volumeEdit.getText().toString().length() > 0 && !(volumeEdit.getText().toString().equals("."))) {
                    AppConfig.cargoVolume = "" + Double.valueOf(volumeEdit.getText().toString());
                }
                AppConfig.price = priceEdit.getText().toString();
                // Looks up the checked radio button by id and stores its label as the payment
                // choice.
                selectedPayment = (RadioButton) rootView.findViewById(paymentGroup.getCheckedRadioButtonId());
                AppConfig.payment = selectedPayment.getText().toString();
                startActivity(new Intent(getContext(), TakeTalkActivity.class));
                break;
            case R.id.llt_typeOfGoods:
                AppConfig.cargoType = typeOfGoodsEdit.getText().toString();
                if (weightEdit.getText().toString().length() > 0 && !(weightEdit.getText().toString().equals("."))) {
                    AppConfig.cargoWeight = "" + Double.valueOf(weightEdit.getText().toString());
                }
                if (volumeEdit.getText().toString().length() > 0 && !(volumeEdit.getText().toString().equals("."))) {
                    AppConfig.cargoVolume = "" + Double.valueOf(volumeEdit.getText().toString());
                }
                AppConfig.price = priceEdit.getText().toString();
                selectedPayment = (RadioButton) rootView.findViewById(paymentGroup.getCheckedRadioButtonId());
                AppConfig.payment = selectedPayment.getText().toString();
                Intent goodsTypeIntent = new Intent();
                goodsTypeIntent.setClass(getContext(), TypeOfGoodsActivity.class);
                // Code 444 routes the chosen goods type back into typeOfGoodsEdit.
                startActivityForResult(goodsTypeIntent, 444);
                break;
            case R.id.btn_next:
                AppConfig.cargoType = typeOfGoodsEdit.getText().toString();
                if (weightEdit.getText().toString().length() > 0 && !(weightEdit.getText().toString().equals("."))) {
                    AppConfig.cargoWeight = "" + Double.valueOf(weightEdit.getText().toString());
                }
                if (volumeEdit.getText().toString().length() > 0 && !(volumeEdit.getText().toString().equals("."))) {
                    AppConfig.cargoVolume = "" + Double.valueOf(volumeEdit.getText().toString());
                }
                AppConfig.price = priceEdit.getText().toString();
                selectedPayment = (RadioButton) rootView.findViewById(paymentGroup.getCheckedRadioButtonId());
                AppConfig.payment = selectedPayment.getText().toString();
                // Logged-out users are sent to login, and user type 1 only gets a toast. Everyone
                // else sees the loading dialog while member info is fetched again through
                // ConfirmOrderCallback.
                if (AppConfig.isLogin) {
                    if (PrefHelper.getUserType(context) == 1) {
                        ToastUtil.showShortMessage(context, "司机不能进行此操作");
                    } else {
                        // The dialog is not shown while the activity is finishing.
                        if (!getActivity().isFinishing()) {
                            if (loadingDialog != null) {
                                loadingDialog.showIfNotShowing(context);
                            }
                        }
                        new Api.MemberOne(getActivity()).execute(new ConfirmOrderCallback(this));
                    }
                } else {
                    ToastUtil.showShortMessage(context, "请登录后操作");
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;

            case R.id.flt_unread:
                if (AppConfig.isLogin) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), MsgAndAddressActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtil.showShortMessage(context, "请登录后操作");
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.llt_senderCity:
                Intent senderCityIntent = new Intent();
                senderCityIntent.setClass(context, CityPickerActivity2.class);
                senderCityIntent.putExtra("title", "选择城市");
                // Sender city uses 333 and receiver city uses 222, which is how onActivityResult
                // picks the field set to fill.
                startActivityForResult(senderCityIntent, 333);
                break;
            case R.id.llt_city:
                Intent cityIntent = new Intent();
                cityIntent.setClass(context, CityPickerActivity2.class);
                cityIntent.putExtra("title", "选择城市");
                startActivityForResult(cityIntent, 222);
                break;
            case R.id.llt_carModel:
                // These title strings also act as keys in showPickerDialog and must match its
                // comparisons exactly.
                showPickerDialog("车型（可多选）");
                break;
            case R.id.llt_carLength:
                showPickerDialog("车长（可多选）");
                break;
            case R.id.llt_loadingDate:
                Calendar calendar = Calendar.getInstance();
                // Opens at today's date; Calendar.MONTH is zero-based, which is what
                // DatePickerDialog expects.
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new PublishDateSetListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
            case R.id.llt_specificTime:
                AlertDialog.Builder dialogSpecificTime = new AlertDialog.Builder(context);
                dialogSpecificTime.setTitle("选择装货时间").setItems(timeSlots, new PublishDialogItemListener(this)).show();
                break;
            default:
                break;
        }
    }


    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    /**
     * Both dismiss listeners are built once, when the fragment is constructed, and attached again
     * on every popup show.
     */
    private PopupWindow.OnDismissListener filterDismissListener = new FilterDismissListener(this);
    private PopupWindow.OnDismissListener sortDismissListener = new SortDismissListener(this);

    /**
     * The popup is created on first use at full screen width and height, and its focus listener is
     * attached only then. Each call sets the dismiss listener, shows the popup below filterLayout,
     * and, if it is showing, colours the sort label and turns its arrow up.
     */
    private void showSortPopup() {
        if (sortPopup == null) {
            sortPopup = new SortPopupWindow(getActivity(), DensityUtils.getScreenWidth(getActivity()), DensityUtils.getScreenHeight(getActivity()));
            sortPopup.getContentView().setOnFocusChangeListener(new SortFocusListener(this));
        }
        sortPopup.setOnDismissListener(sortDismissListener);
        sortPopup.setFocusable(true);
        sortPopup.showAsDropDown(filterLayout);
        sortPopup.update();
        if (sortPopup.isShowing()) {
            sortText.setTextColor(getResources().getColor(R.color.deputy_color));
            sortArrow.setImageResource(R.mipmap.lyh_tag_up_ic);
        }
    }

    SortPopupWindow sortPopup;

    private void showFilterPopup() {
        if (filterPopup == null) {
            // Height is the screen height minus the anchor row and the status bar, e.g. 1920 - 200
            // - 72 = 1648 px. It is computed only on first open, so later changes to the anchor
            // height are not picked up.
            filterPopup = new FilterPopupWindow(getActivity(), DensityUtils.getScreenWidth(getActivity()), DensityUtils.getScreenHeight(getActivity()) - anchorLayout.getHeight() - DensityUtils.getStatusBarHeight(getActivity()));
            filterPopup.getContentView().setOnFocusChangeListener(new FilterFocusListener(this));
        }
        filterPopup.setOnDismissListener(filterDismissListener);
        filterPopup.setFocusable(true);
        filterPopup.showAsDropDown(filterLayout);
        filterPopup.update();
        if (filterPopup.isShowing()) {
            filterText.setTextColor(getResources().getColor(R.color.deputy_color));
            filterArrow.setImageResource(R.mipmap.lyh_tag_up_ic);
        }
    }

    FilterPopupWindow filterPopup;

    /**
     * Shows the shared loading dialog, then creates the location client on the application context
     * so it does not hold the activity. Updates are requested every 60000 ms (60 s), and the
     * client is stopped before it is started, so a restart begins cleanly.
     */
    private void initLocation() {
        if (!getActivity().isFinishing()) {
            if (loadingDialog != null && !loadingDialog.isShowing())
                loadingDialog.show();
        }
        locationClient = new AMapLocationClient(context.getApplicationContext());
        locationClient.setLocationListener(locationListener);
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport);
        locationOption.setInterval(60000L);
        if (locationClient != null) {
            locationClient.setLocationOption(locationOption);
            locationClient.stopLocation();
            locationClient.startLocation();
        }
    }


    /**
     * Field initialisers run before onCreateView, so this listener is already set when
     * initLocation attaches it.
     */
    public AMapLocationListener locationListener = new AmapLocationListener(this);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        Log.e("onMessageEvent ", "event: " + event.toString());
        if (event.getStatus() == 0) {
            loadMemberInfo();
            loadTruckOptions();
        } else if (event.getStatus() == 1) {
            clearAllData(1);
        } else if (event.getStatus() == 2) {
            clearAllData(0);
        }
    }

    /**
     * Records which load has finished; an unknown type string sets nothing, but the all-three
     * check still runs.
     */
    void updateLoadState(String type) {
        if (type.equals("DataList")) {
            dataListLoaded = true;
        } else if (type.equals("MemberInfo")) {
            memberInfoLoaded = true;
        } else if (type.equals("CarData")) {
            carDataLoaded = true;
        }
        if (carDataLoaded && memberInfoLoaded && dataListLoaded) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismissSafely(context);
            }
        }
    }

    /**
     * Binds every view, routes clicks through onClick, and restores vehicle and loading-date
     * labels from AppConfig so earlier choices survive a rebuilt view.
     */
    private void initViews(View view) {
        nextButton = (Button) view.findViewById(R.id.btn_next);
        takeTalkLayout = (LinearLayout) view.findViewById(R.id.llt_takeTalk);
        identitySpinner = (Spinner) view.findViewById(R.id.sp_identity);
        goodsList = (RecyclerView) view.findViewById(R.id.rv_findGoods);
        filterLayout = (LinearLayout) view.findViewById(R.id.llt_filter);

        unreadFrame = (FrameLayout) view.findViewById(R.id.flt_unread);
        sortLayout = (EllipsizeLayout) view.findViewById(R.id.llt_sort);
        startingPlaceLayout = (EllipsizeLayout) view.findViewById(R.id.llt_startingPlace);
        destinationLayout = (EllipsizeLayout) view.findViewById(R.id.llt_destination);
        typeOfGoodsLayout = (LinearLayout) view.findViewById(R.id.llt_typeOfGoods);
        typeOfGoodsEdit = (ClearEditText) view.findViewById(R.id.et_typeOfGoods);
        scrollView = (ScrollView) view.findViewById(R.id.scrollView);
        weightEdit = (EditText) view.findViewById(R.id.et_weightOfGoods);
        volumeEdit = (EditText) view.findViewById(R.id.et_volumeOfGoods);
        priceEdit = (EditText) view.findViewById(R.id.et_transportPrices);
        paymentGroup = (RadioGroup) view.findViewById(R.id.rg_payment);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperereshlayout);
        sortText = (TextView) view.findViewById(R.id.tv_sort);
        filterItemLayout = (EllipsizeLayout) view.findViewById(R.id.llt_filterItem);
        anchorLayout = (LinearLayout) view.findViewById(R.id.llt_anchor);
        filterText = (TextView) view.findViewById(R.id.tv_filterItem);
        filterArrow = (ImageView) view.findViewById(R.id.iv_filterItem);
        sortArrow = (ImageView) view.findViewById(R.id.iv_sort);
        startingPlaceText = (TextView) view.findViewById(R.id.tv_startingPlace);
        destinationText = (TextView) view.findViewById(R.id.tv_destination);
        cityLayout = (LinearLayout) view.findViewById(R.id.llt_city);
        senderCityLayout = (LinearLayout) view.findViewById(R.id.llt_senderCity);
        nameEdit = (ClearEditText) view.findViewById(R.id.et_name);
        phoneEdit = (ClearEditText) view.findViewById(R.id.et_phone);
        cityEdit = (EditText) view.findViewById(R.id.et_city);
        addressEdit = (ClearEditText) view.findViewById(R.id.et_address);
        senderNameEdit = (ClearEditText) view.findViewById(R.id.et_senderName);
        senderPhoneEdit = (ClearEditText) view.findViewById(R.id.et_senderPhone);
        senderCityEdit = (EditText) view.findViewById(R.id.et_senderCity);
        senderAddressEdit = (ClearEditText) view.findViewById(R.id.et_senderAddress);
        carModelLayout = (LinearLayout) view.findViewById(R.id.llt_carModel);
        carLengthLayout = (LinearLayout) view.findViewById(R.id.llt_carLength);
        loadingDateLayout = (LinearLayout) view.findViewById(R.id.llt_loadingDate);
        specificTimeLayout = (LinearLayout) view.findViewById(R.id.llt_specificTime);
        loadingDateText = (TextView) view.findViewById(R.id.tv_loadingDate);
        specificTimeText = (TextView) view.findViewById(R.id.tv_specificTime);
        carModelText = (TextView) view.findViewById(R.id.tv_carModel);
        carLengthText = (TextView) view.findViewById(R.id.tv_carLength);
        cityLayout.setOnClickListener(this);
        senderCityLayout.setOnClickListener(this);
        carModelLayout.setOnClickListener(this);
        carLengthLayout.setOnClickListener(this);
        loadingDateLayout.setOnClickListener(this);
        specificTimeLayout.setOnClickListener(this);
        carModelText.setText(AppConfig.trainType);
        carLengthText.setText(AppConfig.trainLong);
        loadingDateText.setText(AppConfig.loadingDate);
        specificTimeText.setText(AppConfig.loadingTime);

        weightEdit.setOnFocusChangeListener(new WeightFocusListener(this));
        volumeEdit.setOnFocusChangeListener(new VolumeFocusListener(this));
        nextButton.setOnClickListener(this);
        takeTalkLayout.setOnClickListener(this);
        unreadFrame.setOnClickListener(this);
        sortLayout.setOnClickListener(this);
        startingPlaceLayout.setOnClickListener(this);
        destinationLayout.setOnClickListener(this);
        typeOfGoodsLayout.setOnClickListener(this);
        filterItemLayout.setOnClickListener(this);
        badgeView = new BadgeView(context);
        goodsData = new ArrayList<>();
        pendingGoods = new ArrayList<>();
        goodsAdapter = new GoodsListAdapter(goodsData, getActivity());
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(getActivity());
        goodsList.setLayoutManager(linearLayoutManager);
        goodsList.setAdapter(goodsAdapter);
        // The adapter starts with its load state hidden; LoadMoreScrollListener gets the same
        // layout manager so it can follow the scroll position.
        goodsAdapter.setLoadState(GoodsListAdapter.STATE_HIDDEN);
        goodsList.setOnScrollListener(new LoadMoreScrollListener(this, linearLayoutManager));
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        identitySpinner.setOnItemSelectedListener(new TabSelectListener(this));
        // For stored user types 1 and 0, the spinner is moved to its second entry, with animation.
        if (PrefHelper.getUserType(context) == 1 || PrefHelper.getUserType(context) == 0) {
            identitySpinner.setSelection(1, true);
        }
    }

    /**
     * Action 1 also clears receiver name and phone; any other value keeps them. Payment goes back
     * to rb_payNow, and both city codes in AppConfig are emptied.
     */
    private void clearAllData(int action) {
        Log.e("clearAllData", "清除");
        typeOfGoodsEdit.setText("");
        weightEdit.setText("");
        volumeEdit.setText("");
        priceEdit.setText("");
        paymentGroup.check(R.id.rb_payNow);
        if (action == 1) {
            nameEdit.setText("");
            phoneEdit.setText("");
        }
        cityEdit.setText("");
        addressEdit.setText("");
        senderNameEdit.setText("");
        senderPhoneEdit.setText("");
        senderCityEdit.setText("");
        senderAddressEdit.setText("");
        carModelText.setText("");
        carLengthText.setText("");
        loadingDateText.setText("");
        specificTimeText.setText("");
        provinceName = "";
        cityName = "";
        senderProvince = "";
        senderCityName = "";
        AppConfig.receiverCityCode = "";
        AppConfig.senderCityCode = "";
        // optionAdapter stays null until the first vehicle picker dialog has been opened.
        if (optionAdapter != null) {
            optionAdapter.clearSelectedMap();
        }
        // The select flag on every shared vehicle option is reset, so the next picker dialog
        // starts with nothing marked, and the stored selection and its text are cleared as well.
        if (!AppConfig.carModelOptions.isEmpty()) {
            for (MultipleSelectionBean bean : AppConfig.carModelOptions) {
                bean.setSelect(false);
            }
        }
        if (!AppConfig.carLengthOptions.isEmpty()) {
            for (MultipleSelectionBean bean : AppConfig.carLengthOptions) {
                bean.setSelect(false);
            }
        }
        AppConfig.selectedCarOptions.clear();
        AppConfig.selectedCarText = "";
    }

    /**
     * Used when the system recreates the fragment; context is then filled in by onCreateView.
     */
    public IndexFragment() {

    }

    private void loadMemberInfo() {
        // The member and phone requests run side by side, each with its own callback.
        new Api.MemberOne(getActivity()).execute(new MemberInfoCallback(this));
        new Api.Phone(getActivity()).execute(new PhoneCallback(this));

    }

    private void loadTruckOptions() {
        new Api.GetTrucks(getActivity()).execute(new CarDataCallback(this));
    }

    MultiSelectAdapter optionAdapter;
    GridView optionGrid;
    ScrollView scrollView;
    SwipeRefreshLayout refreshLayout;


    /**
     * Builds a bottom-aligned dialog with a grid of options. The title decides which shared
     * AppConfig list backs the grid. Only the two titles used in onClick select a list; any other
     * string leaves optionAdapter as it was.
     */
    private void showPickerDialog(final String title) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.ActionSheetDialogStyle);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_fill_in_information, null);
        dialogBuilder.setView(dialogView);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
        optionGrid = (GridView) dialogView.findViewById(R.id.gv_gridView);
        TextView completeBtn = (TextView) dialogView.findViewById(R.id.tv_complete);

        dialogBuilder.setCancelable(true);
        dialogBuilder.create();
        final AlertDialog dialog = dialogBuilder.show();
        Window window = dialog.getWindow();
        // An empty BitmapDrawable replaces the default window background, so only the inflated
        // layout is drawn.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        tvTitle.setText(title);
        if (title.equals("车型（可多选）")) {
            optionAdapter = new MultiSelectAdapter(AppConfig.carModelOptions, context, 1);
        } else if (title.equals("车长（可多选）")) {
            optionAdapter = new MultiSelectAdapter(AppConfig.carLengthOptions, context, 1);
        }
        optionGrid.setAdapter(optionAdapter);
        // The listener is given both the title and the dialog.
        completeBtn.setOnClickListener(new VehicleSelectListener(this, title, dialog));
    }

    final void resetAndReload() {
        // Starting from page 1 with pendingGoods emptied makes the next response begin a new
        // result set rather than continue the old one.
        pageIndex = 1;
        pendingGoods.clear();
        loadGoodsList();
    }

    final void loadGoodsList() {
        // The literal 全国 is sent as an empty city; e.g. startCity 全国 with endCity X sends
        // deliveryCity "" and arrivalCity X.
        String deliveryCity = AppConfig.startCity.equals("全国") ? "" : AppConfig.startCity;
        String arrivalCity = AppConfig.endCity.equals("全国") ? "" : AppConfig.endCity;
        // Every filter is read from static AppConfig at call time, together with the current
        // pageIndex, so changes made elsewhere apply to the next request.
        new Api.NoTokenOrderList(getActivity(), deliveryCity, arrivalCity, AppConfig.selectedDate, AppConfig.selectedTrucksType, AppConfig.selectedTrucksLength, AppConfig.startCityLevel, AppConfig.endCityLevel, pageIndex)
                .execute(new GoodsListCallback(this));
    }
}
