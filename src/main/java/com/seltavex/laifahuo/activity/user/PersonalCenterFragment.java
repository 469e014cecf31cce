/*
 * Builds the personal-center tab: onCreateView inflates the layout, creates the loading dialog and
 * wires every entry row to onClick, and each onResume then refreshes the header from the global
 * login flag. When logged in, the stored user type picks driver or shipper wording and whether the
 * car entry shows, and two requests are sent whose callbacks are given this fragment. When logged
 * out, the header falls back to a placeholder. Clicks open the matching screen, and most entries
 * first send a logged-out user to LoginActivity with a toast.
 */
package com.seltavex.laifahuo.activity.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.activity.index.MsgAndAddressActivity;
import com.seltavex.laifahuo.activity.user.car.MyCarActivity;
import com.seltavex.laifahuo.activity.user.setting.InviteActivity;
import com.seltavex.laifahuo.activity.user.setting.SettingActivity;
import com.seltavex.laifahuo.activity.user.wallet.WalletActivity;
import com.seltavex.laifahuo.activity.waybill.FullEvaluationActivity;
import com.seltavex.laifahuo.api.PrefHelper;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api.LetterOneTotal;
import com.seltavex.laifahuo.api.Api.MemberOne;
import com.seltavex.laifahuo.base.BaseFragment;
import com.seltavex.laifahuo.config.AppConfig;
import com.seltavex.laifahuo.view.LoadingDialog;
import com.seltavex.laifahuo.view.RoundImageView;

import com.jauker.widget.BadgeView;
import lib.common.helper.ContextHelper;

/**
 * The suppression covers the constructor that takes a Context; the framework recreates fragments
 * through the no-argument one, which leaves context unset until onCreateView.
 */
@SuppressLint("ValidFragment")
public class PersonalCenterFragment extends BaseFragment implements View.OnClickListener {

    private LinearLayout walletLayout, authenticationLayout, myCarLayout, recommendLayout, feedbackLayout, serviceLayout,
            switchIdentityLayout, settingLayout, personalDataLayout, totalLayout;
    /**
     * Fields without private are visible to any class in this package, including the callbacks
     * that refreshUserInfo hands this fragment.
     */
    LinearLayout affirmLayout;
    RoundImageView headImage;
    private TextView userTypeText;
    TextView nameText, integralText, affirmText, orderTotalText, totalText;
    FrameLayout unreadLayout;
    private LoadingDialog loadingDialog;
    /**
     * Overwritten with the host activity in onCreateView, whichever constructor was used.
     */
    Context context;
    private View myCarBadge;
    ContextHelper helper;
    // 未读消息角标
    BadgeView badgeView;

    /**
     * Used when the framework recreates the fragment; context stays null here until onCreateView
     * fills it in.
     */
    public PersonalCenterFragment() {
        super();
    }

    public PersonalCenterFragment(Context context) {
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    // Shows the entries for the current identity and loads profile and unread count when logged in
    private void refreshUserInfo() {
        // Reads the global flag on every call rather than caching it, so logging in or out
        // elsewhere takes effect on the next resume.
        if (AppConfig.isLogin) {
            if (PrefHelper.getUserType(context) == 1) {
                userTypeText.setText("我是司机");
                myCarLayout.setVisibility(View.VISIBLE);
                myCarBadge.setVisibility(View.VISIBLE);
            } else {
                userTypeText.setText("我是货主");
                myCarLayout.setVisibility(View.GONE);
                myCarBadge.setVisibility(View.GONE);
            }
            // Each request gets its own callback holding this fragment, through which the response
            // can reach the package-visible views.
            new MemberOne(getActivity()).execute(new UserInfoCallback(this));
            new LetterOneTotal(getActivity()).execute(new UnreadCallback(this));
        } else {
            // The logged-out state resets the avatar and shows "not logged in". The affirm row is
            // hidden with INVISIBLE, so it keeps its space, and the identity label is cleared.
            headImage.setImageResource(R.mipmap.lyh_default_user_head);
            nameText.setText("未登录");
            affirmLayout.setVisibility(View.INVISIBLE);
            userTypeText.setText("");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host activity becomes the context for inflation, the dialog, the helper objects and
        // every Intent built in onClick.
        context = getActivity();
        // Inflated with no parent, so the root's layout parameters from container are not applied
        // and nothing is attached here; the returned view is attached by the fragment manager.
        View view = View.inflate(context, R.layout.activity_personal_center, null);
        loadingDialog = new LoadingDialog(context, false, "请稍候...");
        initViews(view);

        return view;
    }

    private void initViews(View view) {
        // Each id must exist in activity_personal_center; a lookup that returns null would make
        // the setOnClickListener calls below throw.
        walletLayout = (LinearLayout) view.findViewById(R.id.llt_walletOver);
        authenticationLayout = (LinearLayout) view.findViewById(R.id.llt_authentication);
        myCarLayout = (LinearLayout) view.findViewById(R.id.llt_myCar);
        recommendLayout = (LinearLayout) view.findViewById(R.id.llt_recommendFriends);
        feedbackLayout = (LinearLayout) view.findViewById(R.id.llt_feedback);
        serviceLayout = (LinearLayout) view.findViewById(R.id.llt_service);
        switchIdentityLayout = (LinearLayout) view.findViewById(R.id.llt_switchIdentity);
        settingLayout = (LinearLayout) view.findViewById(R.id.llt_setting);
        personalDataLayout = (LinearLayout) view.findViewById(R.id.llt_personalData);
        userTypeText = (TextView) view.findViewById(R.id.tv_userType);
        unreadLayout = (FrameLayout) view.findViewById(R.id.flt_unread);
        headImage = (RoundImageView) view.findViewById(R.id.iv_header);
        nameText = (TextView) view.findViewById(R.id.tv_name);
        integralText = (TextView) view.findViewById(R.id.tv_integral);
        affirmText = (TextView) view.findViewById(R.id.tv_affirm);
        orderTotalText = (TextView) view.findViewById(R.id.tv_orderTotal);
        totalText = (TextView) view.findViewById(R.id.tv_total);
        totalLayout = (LinearLayout) view.findViewById(R.id.llt_total);
        affirmLayout = (LinearLayout) view.findViewById(R.id.llt_affirm);
        myCarBadge = view.findViewById(R.id.view_myCar);

        // All eleven rows share this fragment as their listener; onClick tells them apart by view
        // id.
        walletLayout.setOnClickListener(this);
        authenticationLayout.setOnClickListener(this);
        myCarLayout.setOnClickListener(this);
        recommendLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        serviceLayout.setOnClickListener(this);
        switchIdentityLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        personalDataLayout.setOnClickListener(this);
        unreadLayout.setOnClickListener(this);
        totalLayout.setOnClickListener(this);

        helper = new ContextHelper(context);
        badgeView = new BadgeView(context);
    }

    @Override
    public void onClick(View v) {
        // Nine of the eleven entries require login and otherwise toast "please log in first" and
        // open LoginActivity; only service center and settings open regardless of login state.
        switch (v.getId()) {
            case R.id.llt_walletOver:
                if (AppConfig.isLogin) {
                    startActivity(new Intent(context, WalletActivity.class));
                } else {
                    ToastUtil.showShortMessage(context, "请登录后操作");
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.llt_authentication:
                if (AppConfig.isLogin) {
                    startActivity(new Intent(context, AuthenticationActivity.class));
                } else {
                    ToastUtil.showShortMessage(context, "请登录后操作");
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            // The login check still matters here, because refreshUserInfo's logged-out branch
            // leaves this row's visibility as it was.
            case R.id.llt_myCar:
                if (AppConfig.isLogin) {
                    startActivity(new Intent(context, MyCarActivity.class));
                } else {
                    ToastUtil.showShortMessage(context, "请登录后操作");
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.llt_recommendFriends:
                if (AppConfig.isLogin) {
                    startActivity(new Intent(context, InviteActivity.class));
                } else {
                    ToastUtil.showShortMessage(context, "请登录后操作");
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.llt_feedback:
                if (AppConfig.isLogin) {
                    startActivity(new Intent(context, FeedBackActivity.class));
                } else {
                    ToastUtil.showShortMessage(context, "请登录后操作");
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.llt_service:
                startActivity(new Intent(context, ServiceCenterActivity.class));
                break;
            case R.id.llt_switchIdentity:
                if (AppConfig.isLogin) {
                    startActivity(new Intent(context, SwitchIdentityActivity.class));
                } else {
                    ToastUtil.showShortMessage(context, "请登录后操作");
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.llt_setting:
                startActivity(new Intent(context, SettingActivity.class));
                break;
            case R.id.llt_personalData:
                if (AppConfig.isLogin) {
                    startActivity(new Intent(context, PersonalDataActivity.class));
                } else {
                    ToastUtil.showShortMessage(context, "请登录后操作");
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.flt_unread:
                if (AppConfig.isLogin) {
                    Intent intent = new Intent();
                    // Uses getContext() rather than the cached context; both are the host activity
                    // while the fragment is attached.
                    intent.setClass(getContext(), MsgAndAddressActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtil.showShortMessage(context, "请登录后操作");
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.llt_total:
                if (AppConfig.isLogin) {
                    Intent intent = new Intent(context, FullEvaluationActivity.class);
                    // The stored member id must be a decimal integer string, since
                    // Integer.parseInt throws NumberFormatException otherwise; e.g. "42" is passed
                    // as the int 42 under the key "by_id".
                    intent.putExtra("by_id", Integer.parseInt(PrefHelper.getMemberId(context)));
                    startActivity(intent);
                } else {
                    ToastUtil.showShortMessage(context, "请登录后操作");
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            // Ids not registered in initViews fall through here and are ignored.
            default:
                break;
        }
    }
}
