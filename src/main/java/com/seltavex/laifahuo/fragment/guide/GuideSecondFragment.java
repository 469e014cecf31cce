/*
 * Supplies the second guide page by inflating a fixed layout; it keeps no state and wires no
 * listeners.
 */
package com.seltavex.laifahuo.fragment.guide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltavex.laifahuo.R;

public class GuideSecondFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null root means the layout's own root layout parameters are not applied.
        View view = inflater.inflate(R.layout.fragment_guide_second, null);
        return view;
    }
}
