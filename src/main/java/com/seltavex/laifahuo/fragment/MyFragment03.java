/*
 * Fragment that inflates fragment_my03 and hooks the MyLoginBtn image up to a LoginClickListener
 * built with this fragment; that click hook is its only behaviour here.
 */
package com.seltavex.laifahuo.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.seltavex.laifahuo.MyApplication;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.base.BaseFragment;

@SuppressLint("ValidFragment")
public class MyFragment03 extends BaseFragment {
    /**
     * Overwritten with the host context in onAttach, so a value passed to the second constructor
     * only matters before attachment.
     */
    Context context;
    String versionCode;
    String versionName;
    String versionDesc;
    String versionPath;
    String forceUpdate;
    private MyApplication application;
    private boolean loggedIn = false;

    public MyFragment03() {
    }

    public MyFragment03(Context context) {
        this.context = context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(context, R.layout.fragment_my03, null);
        ImageView loginButton = (ImageView) view.findViewById(R.id.MyLoginBtn);
        // The cast above assumes MyLoginBtn is an ImageView in fragment_my03; the listener
        // receives this fragment itself.
        loginButton.setOnClickListener(new LoginClickListener(this));
        return view;
    }
}
