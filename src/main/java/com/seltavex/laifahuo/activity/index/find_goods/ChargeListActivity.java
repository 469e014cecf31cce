/*
 * Shows charges in a vertical RecyclerView and starts fetching them as soon as the screen opens.
 * onCreate creates the loading dialog, then wires the back button and the adapter to the charges
 * list, then calls loadCharges. loadCharges shows the dialog and runs Api.GetCharge, which hands
 * the result to a ChargeListCallback that holds this activity. Because loadCharges is public and
 * shows the dialog only when it is not already showing, it can be called again without stacking
 * dialogs.
 */
package com.seltavex.laifahuo.activity.index.find_goods;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.adapter.ChargeAdapter;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.bean.ChargeBean;
import com.seltavex.laifahuo.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ChargeListActivity extends BaseActivity implements View.OnClickListener{
    ChargeAdapter adapter;
    /**
     * The list is created where it is declared, so the adapter built in initViews gets a non-null,
     * empty list before any data arrives.
     */
    List<ChargeBean> charges = new ArrayList<>();

    RecyclerView recyclerView;
    ImageView backButton;
    LoadingDialog loadingDialog;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_list);

        // The dialog is built before loadCharges, which shows it. The message means "please
        // wait...".
        loadingDialog = new LoadingDialog(this,false,"请稍候...");

        // initViews runs before loadCharges so the adapter and the RecyclerView are in place
        // before a load starts.
        initViews();
        loadCharges();
    }

    private void initViews(){
        backButton = (ImageView) findViewById(R.id.iv_back);
        recyclerView = (RecyclerView) findViewById(R.id.rv_charge);

        backButton.setOnClickListener(this);

        adapter = new ChargeAdapter(charges,this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void loadCharges(){
        if(loadingDialog!=null){
            loadingDialog.showIfNotShowing(this);
        }

        Api.GetCharge getCharge = new Api.GetCharge(this);
        // The dialog shown above is not dismissed in this method.
        getCharge.execute(new ChargeListCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
