/*
 * Shows a list of locations for one status in a RecyclerView. The constructor stores three things:
 * the context used to inflate the view, a type passed to AddressListAdapter, and a status sent
 * with the Api.LocationList request. onCreateView builds the list and its adapter. onResume sends
 * the request each time the fragment resumes and hands it a LocationCallback bound to this
 * fragment, so the response can reach the shared list and adapter.
 */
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
    /**
     * Created empty in onCreateView and handed to the adapter, so both refer to the same list
     * instance.
     */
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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreateView, so recyclerView, locations and adapter already exist
        // here. Coming back to this fragment sends the request again.
        requestLocations();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with the context from the constructor rather than the inflater
        // argument.
        View view = View.inflate(context, R.layout.fragment_recyclerview, null);
        recyclerView = view.findViewById(R.id.recyclerview);
        locations = new ArrayList<LocationListBean>();
        adapter = new AddressListAdapter(getActivity(),locations,type);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        return view;
    }

    private void requestLocations(){
        new Api.LocationList(getActivity(), status).execute(new LocationCallback(this));

    }
}
