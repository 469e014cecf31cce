/*
 * Hosts the order-list tabs: four OrderFragment pages in a MyViewPager, with header rows that
 * switch pages and a login overlay. onCreateView inflates the layout, and bindViews wires the
 * clicks and attaches FragmentListPagerAdapter to the fragments list, which starts empty. onResume
 * shows or hides the overlay from the global AppConfig.isLogin flag and relabels the bidding
 * header by user type. It also fills the list through loadFragments when the user type changed or
 * AppConfig.needRefresh is set, and loadFragments rebuilds the list in place and notifies the
 * adapter. onClick and selectTab share page positions 0 to 3.
 */
package com.seltavex.laifahuo.activity.waybill;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.adapter.FragmentListPagerAdapter;
import com.seltavex.laifahuo.activity.user.LoginActivity;
import com.seltavex.laifahuo.api.PrefHelper;
import com.seltavex.laifahuo.base.BaseFragment;
import com.seltavex.laifahuo.config.AppConfig;
import com.seltavex.laifahuo.fragment.order.OrderFragment;
import com.seltavex.laifahuo.view.MyViewPager;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class WaybillTabFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Starts at 999, so the first logged-in onResume reloads the pages unless the stored user type
     * is 999 itself; after that it holds the last user type loaded.
     */
    int lastRole = 999;
    private MyViewPager viewPager;
    private LinearLayout allLayout;
    private LinearLayout biddingLayout;
    private LinearLayout waitLayout;
    private LinearLayout transportLayout;
    private LinearLayout completeLayout;
    private TextView allText, biddingText, waitText, transportText, completeText;
    private View allIndicator, biddingIndicator, waitIndicator, transportIndicator,
            completeIndicator;
    private FrameLayout loginLayout;
    private Button loginButton;
    /**
     * Set by the one-argument constructor but replaced with getActivity() in onCreateView, so once
     * the view exists, views and preference reads use the hosting activity.
     */
    private Context context;

    private ArrayList<Fragment> fragments;
    private FragmentListPagerAdapter adapter;
    /**
     * Set once the view exists; setUserVisibleHint can be called before onCreateView, while the
     * views are still null.
     */
    private boolean viewCreated;

    public WaybillTabFragment() {
    }

    public WaybillTabFragment(Context context) {
        this.context = context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = View.inflate(context, R.layout.activity_waybill, null);
        bindViews(view);
        viewCreated = true;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logged-in users see the pages; others get the overlay with the login button and no
        // role-based reload.
        if (AppConfig.isLogin) {
            loginLayout.setVisibility(View.GONE);
            refreshOnRoleChange();
        } else {
            loginLayout.setVisibility(View.VISIBLE);
        }

        // Runs whether or not the user is logged in, since the header label depends only on the
        // stored user type.
        if (PrefHelper.getUserType(context) == 1) {
            biddingText.setText("已出价");
        } else {
            biddingText.setText("待确认");
        }
        // Only reached with the flag still set when logged out, because refreshOnRoleChange clears
        // it for logged-in users. Example: logged in with needRefresh true runs loadFragments once
        // inside refreshOnRoleChange, and this block is skipped. Logged out with the flag set
        // reloads here but leaves lastRole unchanged.
        if (AppConfig.needRefresh) {
            loadFragments();
            AppConfig.needRefresh = false;
        }
    }

    // Reloads the order tabs when the user type changed or a refresh was requested
    private void refreshOnRoleChange() {
        if (lastRole != PrefHelper.getUserType(context) || AppConfig.needRefresh) {
            loadFragments();
            // Stored after the reload, so a later resume with the same user type and no refresh
            // request skips loadFragments.
            lastRole = PrefHelper.getUserType(context);
            AppConfig.needRefresh = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (viewCreated) {
        }
    }

    private void loadFragments() {
        // Clears first so the list holds exactly four pages after each call; the adapter was built
        // on this list in bindViews and is told of the change at the end.
        fragments.clear();
        // The order list types depend on the user type
        if (PrefHelper.getUserType(context) == 1) {
            // Pages are added in tab order, positions 0 to 3, which onClick and selectTab rely on;
            // user type 1 uses list types 6 to 9, every other type 2 to 5.
            fragments.add(new OrderFragment(getContext(), 6));
            fragments.add(new OrderFragment(getContext(), 7));
            fragments.add(new OrderFragment(getContext(), 8));
            fragments.add(new OrderFragment(getContext(), 9));
        } else {
            fragments.add(new OrderFragment(getContext(), 2));
            fragments.add(new OrderFragment(getContext(), 3));
            fragments.add(new OrderFragment(getContext(), 4));
            fragments.add(new OrderFragment(getContext(), 5));
        }
        adapter.notifyDataSetChanged();
    }

    private void bindViews(View view) {
        viewPager = (MyViewPager) view.findViewById(R.id.MyViewPager);
        allLayout = (LinearLayout) view.findViewById(R.id.llt_all);
        biddingLayout = (LinearLayout) view.findViewById(R.id.llt_bidding);
        waitLayout = (LinearLayout) view.findViewById(R.id.llt_wait);
        transportLayout = (LinearLayout) view.findViewById(R.id.llt_transport);
        completeLayout = (LinearLayout) view.findViewById(R.id.llt_complete);
        allText = (TextView) view.findViewById(R.id.tv_all);
        biddingText = (TextView) view.findViewById(R.id.tv_bidding);
        waitText = (TextView) view.findViewById(R.id.tv_wait);
        transportText = (TextView) view.findViewById(R.id.tv_transport);
        completeText = (TextView) view.findViewById(R.id.tv_complete);
        allIndicator = view.findViewById(R.id.view_all);
        biddingIndicator = view.findViewById(R.id.view_bidding);
        waitIndicator = view.findViewById(R.id.view_wait);
        transportIndicator = view.findViewById(R.id.view_transport);
        completeIndicator = view.findViewById(R.id.view_complete);
        loginLayout = (FrameLayout) view.findViewById(R.id.flt_denglu);
        loginButton = (Button) view.findViewById(R.id.btn_denglu);

        allLayout.setOnClickListener(this);
        biddingLayout.setOnClickListener(this);
        waitLayout.setOnClickListener(this);
        transportLayout.setOnClickListener(this);
        completeLayout.setOnClickListener(this);
        loginButton.setOnClickListener(this);

        // Starts empty; pages appear only after loadFragments runs from onResume.
        fragments = new ArrayList<>();

        // The child manager is used because the pages are nested inside this fragment.
        android.support.v4.app.FragmentManager fm = getChildFragmentManager();
        adapter = new FragmentListPagerAdapter(fm, fragments);
        viewPager.setAdapter(adapter);

        // A limit of 5 exceeds the four pages, so the ViewPager keeps every page alive once
        // created instead of destroying offscreen ones.
        viewPager.setOffscreenPageLimit(5);
        viewPager.addOnPageChangeListener(new OrderPageListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the all and bidding headers lead to page 0, so five header rows map onto four
            // pages.
            case R.id.llt_all:
                viewPager.setCurrentItem(0);
                selectTab(0);
                break;
            case R.id.llt_bidding:
                viewPager.setCurrentItem(0);
                selectTab(0);
                break;
            case R.id.llt_wait:
                viewPager.setCurrentItem(1);
                selectTab(1);
                break;
            case R.id.llt_transport:
                viewPager.setCurrentItem(2);
                selectTab(2);
                break;
            case R.id.llt_complete:
                viewPager.setCurrentItem(3);
                selectTab(3);
                break;
            // Opens the login screen; when this fragment resumes, onResume hides the overlay if
            // AppConfig.isLogin is then set.
            case R.id.btn_denglu:
                startActivity(new Intent(context, LoginActivity.class));
                break;
        }
    }


    /**
     * Highlights one of the bidding, wait, transport and complete headers for pages 0 to 3. The
     * chosen text gets the fully opaque #ff333333 gray and a visible indicator. The other three
     * get the same gray at alpha 0x88 and INVISIBLE indicators, which keep their layout space. The
     * all header is never changed, and positions outside 0 to 3 leave every header as it was.
     */
    void selectTab(int position) {
        switch (position) {
            case 0:
                biddingText.setTextColor(Color.parseColor("#ff333333"));
                biddingIndicator.setVisibility(View.VISIBLE);
                waitText.setTextColor(Color.parseColor("#88333333"));
                waitIndicator.setVisibility(View.INVISIBLE);
                transportText.setTextColor(Color.parseColor("#88333333"));
                transportIndicator.setVisibility(View.INVISIBLE);
                completeText.setTextColor(Color.parseColor("#88333333"));
                completeIndicator.setVisibility(View.INVISIBLE);

                break;
            case 1:
                biddingText.setTextColor(Color.parseColor("#88333333"));
                biddingIndicator.setVisibility(View.INVISIBLE);

                waitText.setTextColor(Color.parseColor("#ff333333"));
                waitIndicator.setVisibility(View.VISIBLE);
                transportText.setTextColor(Color.parseColor("#88333333"));
                transportIndicator.setVisibility(View.INVISIBLE);
                completeText.setTextColor(Color.parseColor("#88333333"));
                completeIndicator.setVisibility(View.INVISIBLE);
                break;
            case 2:
                biddingText.setTextColor(Color.parseColor("#88333333"));
                biddingIndicator.setVisibility(View.INVISIBLE);

                waitText.setTextColor(Color.parseColor("#88333333"));
                waitIndicator.setVisibility(View.INVISIBLE);
                transportText.setTextColor(Color.parseColor("#ff333333"));
                transportIndicator.setVisibility(View.VISIBLE);
                completeText.setTextColor(Color.parseColor("#88333333"));
                completeIndicator.setVisibility(View.INVISIBLE);
                break;
            case 3:
                biddingText.setTextColor(Color.parseColor("#88333333"));
                biddingIndicator.setVisibility(View.INVISIBLE);

                waitText.setTextColor(Color.parseColor("#88333333"));
                waitIndicator.setVisibility(View.INVISIBLE);
                transportText.setTextColor(Color.parseColor("#88333333"));
                transportIndicator.setVisibility(View.INVISIBLE);
                completeText.setTextColor(Color.parseColor("#ff333333"));
                completeIndicator.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

}
