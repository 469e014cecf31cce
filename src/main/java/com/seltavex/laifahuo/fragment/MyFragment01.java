/*
 * Fragment that only inflates the fragment_my01 layout; every lifecycle override just delegates to
 * the superclass and adds nothing.
 */
package com.seltavex.laifahuo.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.base.BaseFragment;

@SuppressLint("ValidFragment")
public class MyFragment01 extends BaseFragment {
    /**
     * Context used for inflation: it is set by the second constructor and replaced in onAttach by
     * the hosting activity.
     */
    private Context context;

    /**
     * The framework uses this no-argument constructor when it recreates the fragment, so context
     * stays null until onAttach sets it.
     */
    public MyFragment01() {
    }

    @SuppressLint("ValidFragment")
    public MyFragment01(Context context) {
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the stored context rather than the supplied inflater and attaches to no
        // parent, so container is not used.
        View view = View.inflate(context, R.layout.fragment_my01, null);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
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
    public void onResume() {
        super.onResume();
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
    public void onDestroy() {
        super.onDestroy();
    }
}
