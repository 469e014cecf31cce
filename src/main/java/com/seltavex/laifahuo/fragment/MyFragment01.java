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
    private Context context;

    @SuppressLint("ValidFragment")
    public MyFragment01(Context context) {
        this.context = context;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(context, R.layout.fragment_my01, null);
        return view;
    }

    @Override
    public void a(Activity activity) {
        super.a(activity);
    }

    @Override
    public void b(Bundle saveInstanceState) {
        super.b(saveInstanceState);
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
    public void la() {
        super.la();
    }
}
