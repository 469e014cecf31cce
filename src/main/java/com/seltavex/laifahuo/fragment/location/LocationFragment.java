package com.seltavex.laifahuo.fragment.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.adapter.AddressListAdapter;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.base.BaseFragment;
import com.seltavex.laifahuo.bean.LocationListBean;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class LocationFragment extends BaseFragment {

    Context context;
    int type;
    String status;
    RecyclerView recyclerView;
    ArrayList<LocationListBean> locations;
    AddressListAdapter adapter;

    public LocationFragment(Context context, int type, String status){
        this.context = context;
        this.type = type;
        this.status = status;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
    }

    @Override
    public void ea() {
        super.ea();
    }

    @Override
    public void ga() {
        super.ga();
    }

    @Override
    public void ha() {
        super.ha();
    }

    @Override
    public void ia() {
        super.ia();
    }

    @Override
    public void ja() {
        super.ja();
    }

    @Override
    public void ka() {
        super.ka();
        requestLocations();
    }

    @Override
    public void la() {
        super.la();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(context, R.layout.fragment_recyclerview, null);
        recyclerView = view.findViewById(R.id.recyclerview);
        locations = new ArrayList<LocationListBean>();
        adapter = new AddressListAdapter(f(),locations,type);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(m());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        return view;
    }

    private void requestLocations(){
        new Api.LocationList(f(), status).execute(new LocationCallback(this));

    }
}
