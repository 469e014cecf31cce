package com.seltavex.laifahuo.fragment.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.adapter.OrderListAdapter;
import com.seltavex.laifahuo.api.ApiRequests;
import com.seltavex.laifahuo.api.RecyclerAnimationHelper;
import com.seltavex.laifahuo.base.BaseFragment;
import com.seltavex.laifahuo.bean.CargoOrderListBean;
import com.seltavex.laifahuo.bean.CarryingOrderBean;
import com.seltavex.laifahuo.bean.DoneOrderListBean;
import com.seltavex.laifahuo.bean.OfferOrderListBean;
import com.seltavex.laifahuo.bean.WaitOrderListBean;
import com.seltavex.laifahuo.config.AppConfig;

import java.util.ArrayList;

@SuppressLint({"ValidFragment"})
public class OrderFragment extends BaseFragment {
    ArrayList<CargoOrderListBean.DataBean> cargoData;
    ArrayList<CargoOrderListBean.DataBean> cargoItems;
    ArrayList<CarryingOrderBean> carryingData;
    ArrayList<CarryingOrderBean> carryingItems;
    CarryingOrderBean carryingBean;
    Context context;
    ArrayList<DoneOrderListBean.DataBean> doneData;
    ArrayList<DoneOrderListBean.DataBean> doneItems;
    Handler handler;
    boolean hasMore;
    private boolean isViewCreated;
    int lastCount;
    OfferOrderListBean offerBean;
    ArrayList<OfferOrderListBean> offerData;
    ArrayList<OfferOrderListBean> offerItems;
    OrderListAdapter orderAdapter;
    private int orderType;
    int page;
    SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    WaitOrderListBean waitBean;
    ArrayList<WaitOrderListBean> waitData;
    ArrayList<WaitOrderListBean> waitItems;

    public OrderFragment(Context context1, int i)
    {
        hasMore = true;
        handler = new Handler();
        page = 1;
        context = context1;
        orderType = i;
    }

    @Override
    public void c(Bundle bundle)
    {
        super.c(bundle);
    }

    @Override
    public void ea()
    {
        super.ea();
    }

    @Override
    public void ga()
    {
        super.ga();
    }

    @Override
    public void ha()
    {
        super.ha();
    }

    @Override
    public void ia()
    {
        super.ia();
    }

    @Override
    public void ja()
    {
        super.ja();
    }

    @Override
    public void ka()
    {
        super.ka();
    }

    @Override
    public void la()
    {
        super.la();
    }

    final void loadData()
    {
        byte byte0;
        byte0 = 4;
        if (orderType != 2 && orderType != 3 && orderType != 4 && orderType != 5)
        {
            if (orderType == 6)
            {
                (new ApiRequests.OfferOrder(f())).execute(new OfferOrderCallback(this));
            } else
            if (orderType == 7)
            {
                (new ApiRequests.WaitOrder(f())).execute(new WaitOrderCallback(this));
            } else
            if (orderType == 8)
            {
                (new ApiRequests.CarryingOrder(f())).execute(new CarryingOrderCallback(this));
            } else
            if (orderType == 9)
            {
                (new ApiRequests.DriverDoneOrder(f(), page)).execute(new DoneOrderCallback(this));
                return;
            }
        } else
        {
            int i = 999;
            switch (orderType)
            {
            case 3:
                i = 2;
                break;

            case 4:
                i = 3;
                break;

            case 2:
                i = 1;
                break;

            case 5:
                i = byte0;
                break;
            }
            (new ApiRequests.CargoOrderList(f(), i, page)).execute(new CargoOrderCallback(this));
            return;
        }
    }

    @Override
    public void b(Bundle bundle)
    {
        super.b(bundle);
        l(true);
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        View view = View.inflate(context, R.layout.fragment_recyclerview, null);
        refreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.swiperereshlayout);
        recyclerView = (RecyclerView)view.findViewById(R.id.recyclerview);
        cargoData = new ArrayList();
        offerData = new ArrayList();
        waitData = new ArrayList();
        carryingData = new ArrayList();
        doneData = new ArrayList();
        cargoItems = new ArrayList();
        offerItems = new ArrayList();
        waitItems = new ArrayList();
        carryingItems = new ArrayList();
        doneItems = new ArrayList();
        orderAdapter = new OrderListAdapter(cargoItems, offerItems, waitItems, carryingItems, doneItems, f(), orderType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(m());
        recyclerView.setLayoutManager(layoutManager);
        orderAdapter.a(true);
        recyclerView.setAdapter(orderAdapter);
        RecyclerAnimationHelper.getInstance().disableAnimations(recyclerView);
        orderAdapter.setLoadState(3);
        recyclerView.setOnScrollListener(new OrderScrollListener(this, layoutManager));
        refreshLayout.setOnRefreshListener(new OrderRefreshListener(this));
        isViewCreated = true;
        refreshData();
        return view;
    }

    public void refreshData()
    {
        page = 1;
        cargoData.clear();
        offerData.clear();
        waitData.clear();
        carryingData.clear();
        doneData.clear();
        loadData();
    }

    @Override
    public void l(boolean flag)
    {
        super.l(flag);
        if (isViewCreated && flag && orderType == 4 && AppConfig.needRefresh)
        {
            refreshData();
            AppConfig.needRefresh = false;
        }
    }
}
