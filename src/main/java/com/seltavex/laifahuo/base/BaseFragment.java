package com.seltavex.laifahuo.base;

import android.os.Bundle;
import android.support.annotation.G;
import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {

    @Override
    public void c(@G Bundle savedInstanceState) {
        super.c(savedInstanceState);
    }
}
