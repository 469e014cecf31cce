/*
 * Fragment that reuses the fragment_my01 layout and replaces the background of its
 * Fragment01Linear container with the lyh_login_bg2 image.
 */
package com.seltavex.laifahuo.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.base.BaseFragment;

@SuppressLint("ValidFragment")
public class MyFragmentBackground extends BaseFragment{
    private Context context;

    public MyFragmentBackground() {
    }

    public MyFragmentBackground(Context context) {
        this.context = context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The attached context replaces any constructor value, so onCreateView inflates with the
        // host once the fragment is attached.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(context, R.layout.fragment_my01, null);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.Fragment01Linear);
        // This uses the same layout as MyFragment01 and differs only in this background, so edits
        // to fragment_my01 show up in both fragments.
        linearLayout.setBackgroundResource(R.mipmap.lyh_login_bg2);
        return view;
    }

}
