/*
 * Shows one kind of order list, chosen by orderType, in a pull-to-refresh RecyclerView.
 * onCreateView builds the lists and the adapter and then calls refreshOrders. That method resets
 * page to 1, clears the accumulated lists and calls requestOrders, which sends the request
 * matching orderType with a callback holding this fragment. Callbacks in this package write
 * straight into the package-private lists, adapter, hasMore and refreshLayout, so those fields are
 * shared state. The type is also stored in the arguments bundle so a fragment re-created through
 * the no-argument constructor gets it back.
 */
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
import com.seltavex.laifahuo.api.Api;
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
    // Each order kind has a pair of lists. The ...Items list of each pair is the one passed to the
    // adapter, and refreshOrders clears only the other one.
    ArrayList<CargoOrderListBean.DataBean> cargoOrders;
    ArrayList<CargoOrderListBean.DataBean> cargoItems;
    ArrayList<CarryingOrderBean> carryingOrders;
    ArrayList<CarryingOrderBean> carryingItems;
    CarryingOrderBean currentCarryingOrder;
    Context context;
    ArrayList<DoneOrderListBean.DataBean> doneData;
    ArrayList<DoneOrderListBean.DataBean> doneItems;
    Handler handler;
    // Starts true and is reset by the list callbacks from the reply's page numbers.
    boolean hasMore;
    private boolean isViewCreated;
    int lastVisiblePosition;
    OfferOrderListBean currentOfferOrder;
    ArrayList<OfferOrderListBean> offerOrders;
    ArrayList<OfferOrderListBean> offerItems;
    OrderListAdapter adapter;
    private int orderType;
    // This is a 1-based page number sent with the done and cargo list requests, and refreshOrders
    // resets it to 1.
    int page;
    SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    WaitOrderListBean currentWaitOrder;
    ArrayList<WaitOrderListBean> waitOrders;
    ArrayList<WaitOrderListBean> waitItems;

    // The system uses this constructor when it re-creates the fragment. orderType then comes back
    // from the arguments in onCreate.
    public OrderFragment()
    {
        hasMore = true;
        handler = new Handler();
        page = 1;
    }

    // The type goes into the arguments as well as the field so that onCreate can restore it.
    public OrderFragment(Context context, int orderType)
    {
        hasMore = true;
        handler = new Handler();
        page = 1;
        this.context = context;
        this.orderType = orderType;
        Bundle bundle = new Bundle();
        bundle.putInt("orderType", orderType);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Reads the type back from the arguments set by the two-argument constructor, overwriting
        // the field on every creation.
        orderType = getArguments().getInt("orderType");
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Drops every runnable and message still queued on handler so that none runs after the
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    // The four cargo types share one CargoOrderList call with a status code and page. Offer, wait
    // and carrying requests send no page, done requests send page, and any other type sends
    // nothing.
    final void requestOrders()
    {
        if (orderType != OrderListAdapter.TYPE_SELECT_DRIVER && orderType != OrderListAdapter.TYPE_CONFIRM_SHIPMENT && orderType != OrderListAdapter.TYPE_SHIPPING && orderType != OrderListAdapter.TYPE_EVALUATE)
        {
            if (orderType == OrderListAdapter.TYPE_OFFER)
            {
                new Api.OfferOrder(getActivity()).execute(new OfferOrderCallback(this));
            } else
            if (orderType == OrderListAdapter.TYPE_WAIT)
            {
                new Api.WaitOrder(getActivity()).execute(new WaitOrderCallback(this));
            } else
            if (orderType == OrderListAdapter.TYPE_CARRYING)
            {
                new Api.CarryingOrder(getActivity()).execute(new CarryingOrderCallback(this));
            } else
            if (orderType == OrderListAdapter.TYPE_DONE)
            {
                new Api.DriverDoneOrder(getActivity(), page).execute(new DoneOrderCallback(this));
                return;
            }
        } else
        {
            // The cargo types map to statuses as follows: select driver 1, confirm shipment 2,
            // shipping 3, evaluate 4.
            int status = 999;
            switch (orderType)
            {
            case OrderListAdapter.TYPE_CONFIRM_SHIPMENT:
                status = 2;
                break;

            case OrderListAdapter.TYPE_SHIPPING:
                status = 3;
                break;

            case OrderListAdapter.TYPE_SELECT_DRIVER:
                status = 1;
                break;

            case OrderListAdapter.TYPE_EVALUATE:
                status = 4;
                break;
            }
            new Api.CargoOrderList(getActivity(), status, page).execute(new CargoOrderCallback(this));
            return;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // onCreateView has already run by this point, so for the shipping type this can trigger
        // the needRefresh check in setUserVisibleHint.
        setUserVisibleHint(true);
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // onCreateView inflates the layout with this context.
        context = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = View.inflate(context, R.layout.fragment_recyclerview, null);
        refreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.swiperereshlayout);
        recyclerView = (RecyclerView)view.findViewById(R.id.recyclerview);
        cargoOrders = new ArrayList<>();
        offerOrders = new ArrayList<>();
        waitOrders = new ArrayList<>();
        carryingOrders = new ArrayList<>();
        doneData = new ArrayList<>();
        cargoItems = new ArrayList<>();
        offerItems = new ArrayList<>();
        waitItems = new ArrayList<>();
        carryingItems = new ArrayList<>();
        doneItems = new ArrayList<>();
        adapter = new OrderListAdapter(cargoItems, offerItems, waitItems, carryingItems, doneItems, getActivity(), orderType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Must come before setAdapter, because setHasStableIds throws once the adapter has
        // registered observers.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        RecyclerAnimationHelper.getInstance().disableAnimations(recyclerView);
        // Keeps the load-more state hidden until the first reply sets it.
        adapter.setLoadState(OrderListAdapter.LOAD_STATE_HIDDEN);
        recyclerView.setOnScrollListener(new OrderScrollListener(this, layoutManager));
        refreshLayout.setOnRefreshListener(new OrderRefreshListener(this));
        // Until this flag is set, setUserVisibleHint does not refresh, because the lists it would
        // clear only exist after the code above has run.
        isViewCreated = true;
        refreshOrders();
        return view;
    }

    // The ...Items lists bound to the adapter are not cleared here.
    public void refreshOrders()
    {
        page = 1;
        cargoOrders.clear();
        offerOrders.clear();
        waitOrders.clear();
        carryingOrders.clear();
        doneData.clear();
        requestOrders();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the shipping list reacts, and only once the view exists and AppConfig.needRefresh
        // is set. The flag is then cleared, so a single refresh consumes it.
        if (isViewCreated && isVisibleToUser && orderType == OrderListAdapter.TYPE_SHIPPING && AppConfig.needRefresh)
        {
            refreshOrders();
            AppConfig.needRefresh = false;
        }
    }
}
