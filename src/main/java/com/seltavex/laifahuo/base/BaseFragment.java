/*
 * Shared fragment superclass whose onCreate only forwards to the support-library Fragment and adds
 * no state.
 */
package com.seltavex.laifahuo.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
