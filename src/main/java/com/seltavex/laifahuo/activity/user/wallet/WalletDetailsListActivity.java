/*
 * Shows the wallet transaction history as a paged list. onCreate builds the views and requests
 * page 1. Each successful PayList reply appends its items, advances currentPage and sets hasMore
 * by comparing the loaded count with the server total. A scroll listener requests the next page
 * when the last row is visible, scrolling is idle and hasMore is set. The adapter's footer state
 * shows hidden, loading, more or end.
 */
package com.seltavex.laifahuo.activity.user.wallet;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.adapter.WalletDetailsAdapter;
import com.seltavex.laifahuo.api.Api.ApiCallback;
import com.seltavex.laifahuo.api.Api.PayList;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.bean.PayListBean;

import java.util.ArrayList;

public class WalletDetailsListActivity extends BaseActivity implements View.OnClickListener {

    RecyclerView recyclerView;

    ImageView backButton;

    WalletDetailsAdapter adapter;

    /**
     * Created here and handed to the adapter, so items added to it appear after
     * notifyDataSetChanged.
     */
    ArrayList<PayListBean.DataBean> payList;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wallet_details_list);

        initViews();
        loadList();
    }



    /**
     * Prevents overlapping loads. It is cleared before a page request starts and set again only
     * when a reply says more remain or the request fails.
     */
    boolean hasMore=false;

    Handler handler=new Handler();

    /**
     * The 1-based number of the next page to request. It grows only after a successful reply, so a
     * page that fails is requested again.
     */
    int currentPage = 1;


    final void loadList() {


        new PayList(this,currentPage).execute(new ApiCallback() {
            @Override
            public void onSuccess(String message, String data) {


                PayListBean payListBean=new Gson().fromJson(data,PayListBean.class);

                payList.addAll(payListBean.getData());

                adapter.notifyDataSetChanged();

                currentPage ++;

                // For example, if the server reports a total of 25 and the list holds 20 after
                // this reply, more remain and the footer invites loading; once it holds 25, the
                // footer shows the end.
                if(payList.size()>=payListBean.getTotal()){
                    hasMore=false;
                    adapter.setFooterState(WalletDetailsAdapter.STATE_END);
                }else{
                    hasMore=true;
                    adapter.setFooterState(WalletDetailsAdapter.STATE_PULL_TO_LOAD);
                }

            }

            @Override
            public void onFailure(String message, String data) {

                Toast.makeText(WalletDetailsListActivity.this, message, Toast.LENGTH_SHORT).show();

                // Setting hasMore lets the next idle scroll at the bottom retry the same page.
                hasMore=true;
                adapter.setFooterState(WalletDetailsAdapter.STATE_PULL_TO_LOAD);

            }
        });
    }

    int totalCount;

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        recyclerView = (RecyclerView) findViewById(R.id.rv_detail);

        backButton.setOnClickListener(this);

        payList=new ArrayList<>();

        adapter=new WalletDetailsAdapter(payList,this);

        final LinearLayoutManager llm=new LinearLayoutManager(this);

        recyclerView.setLayoutManager(llm);

        recyclerView.setAdapter(adapter);

        adapter.setFooterState(WalletDetailsAdapter.STATE_HIDDEN);

        // Loads the next page once the last item is visible and scrolling has stopped
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(llm.findLastVisibleItemPosition()==adapter.getItemCount()-1 &&hasMore &&newState==RecyclerView.SCROLL_STATE_IDLE){
                    // Clearing hasMore first stops further idle scroll events from queuing another
                    // load during the one-second delay.
                    hasMore=false;
                    adapter.setFooterState(WalletDetailsAdapter.STATE_LOADING);

                    // Only the last position is redrawn, so the new footer state appears without
                    // rebinding every row.
                    adapter.notifyItemChanged(adapter.getItemCount()-1);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadList();
                        }
                    },1000);

                }

            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
