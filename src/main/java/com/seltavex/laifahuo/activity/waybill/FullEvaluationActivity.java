/*
 * Shows every evaluation of one user, given by the by_id extra, as a paged and refreshable list.
 * initViews creates dataList, hands it to EvaluationAdapter, and attaches LoadMoreScrollListener
 * and RefreshListener, both of which receive this activity. loadEvaluations requests the page held
 * in pageIndex and passes the result to RemarkListCallback. pageIndex, hasMore and handler are
 * package-visible fields of the activity.
 */
package com.seltavex.laifahuo.activity.waybill;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.adapter.EvaluationAdapter;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.bean.RemarkAllBean;

import java.util.ArrayList;

/**
 * 全部评价
 */
public class FullEvaluationActivity extends BaseActivity implements View.OnClickListener{

    ImageView backButton;
    TextView avgsText;
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    EvaluationAdapter adapter;
    ArrayList<RemarkAllBean.DataBean> dataList;

    int lastVisiblePosition;//列表中最后一个可见条目的位置

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_evaluation);
        initViews();
        loadEvaluations();
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        avgsText = (TextView) findViewById(R.id.tv_avgs);
        recyclerView = (RecyclerView) findViewById(R.id.rv_evaluate);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperereshlayout);

        backButton.setOnClickListener(this);

        // This same list instance is handed to the adapter and kept in dataList.
        dataList = new ArrayList<>();
        adapter = new EvaluationAdapter(dataList,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        recyclerView.setOnScrollListener(new LoadMoreScrollListener(this,layoutManager));
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    final void loadEvaluations() {//评价内容的接口
        // Requests page pageIndex for by_id, which defaults to 999 when absent; the first call,
        // from onCreate, asks for page 1.
        new Api.RemarkAllList(this,getIntent().getIntExtra("by_id",999),pageIndex)
                .execute(new RemarkListCallback(this));
    }


    Handler handler = new Handler();
    /**
     * Starts at 1, the page fetched by the first loadEvaluations call.
     */
    int pageIndex=1;//当前页码
    /**
     * Starts true, before any page has loaded.
     */
    boolean hasMore=true;//是否还有更多数据
}
